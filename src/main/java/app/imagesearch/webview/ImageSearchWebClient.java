/*
 * Drives the image search WebView: it logs each page callback through Timber and mirrors the
 * page's progress into the fragment's view model by launching loading, success and error state
 * updates in the view model's coroutine scope. The URL passed to onPageStarted is stored on the
 * owning fragment as pendingQuery and compared in onPageFinished; a mismatch resets the search and
 * then reloads the results page for the current query, steps back in history, or only logs. Link
 * taps never navigate, because shouldOverrideUrlLoading consumes every one of them.
 */
package app.imagesearch.webview;

import androidx.lifecycle.ViewModelKt;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.databinding.ImageSearchWebViewBindingBase;

import com.mivivia.cosmetics.ui.image.webview.ImageSearchWebViewFragment;
import com.mivivia.cosmetics.ui.image.webview.ImageSearchWebViewViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

public final class ImageSearchWebClient extends WebViewClient {
   public final ImageSearchWebViewFragment owner;

   public ImageSearchWebClient(ImageSearchWebViewFragment owner) {
      this.owner = owner;
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      String host = null;
      if (request != null) {
         Uri url = request.getUrl();
         if (url != null) {
            host = url.getHost();
         }
      }

      Timber.Forest.d("shouldOverrideUrlLoading " + host);
      this.owner.resetSearch();
      // Returning true cancels the WebView's own navigation, so a tapped link leaves the current
      // page loaded and only the search is reset.
      return true;
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      Timber.Forest.d("onPageStarted " + url);
      // Shared with onPageFinished, which compares it against the URL that actually finished.
      this.owner.pendingQuery = url;
      ImageSearchWebViewViewModel viewModel = this.owner.getViewModel();
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SetLoadingStateContinuationKt.setLoadingState(viewModel, continuation));
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      Timber.Forest.d("onPageFinished " + url);
      String pendingQuery = this.owner.pendingQuery;
      // The finished page is not the one that was started.
      boolean urlChanged = pendingQuery != null && !pendingQuery.equals(url);

      // For example, starting at a page and finishing at that page's URL with an #imgrc= fragment
      // appended counts as changed; with no pendingQuery recorded, this block is skipped.
      if (urlChanged) {
         this.owner.resetSearch();
         // The match ignores case; the reload rebuilds an image results search from the search
         // view's current query, encoded with Uri.encode.
         if (url != null && StringsKt.contains(url, "#imgrc=", true)) {
            Timber.Forest.d("onPageFinished reload");
            if (view != null) {
               view.loadUrl("https://www.google.com/search?q="
                       + Uri.encode(String.valueOf(((ImageSearchWebViewBindingBase) this.owner.getBinding()).search.getQuery()))
                       + "&tbm=isch");
            }
         } else if (view != null && view.canGoBack()) {
            Timber.Forest.d("onPageFinished canGoBack");
            view.goBack();
         } else {
            Timber.Forest.d("onPageFinished unknown case");
         }
      }

      // Success is launched only while the error flag reads false, so a load that has already
      // recorded an error is not marked successful.
      if (!((Boolean) this.owner.getViewModel().isError().getValue())) {
         ImageSearchWebViewViewModel viewModel = this.owner.getViewModel();
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SetSuccessStateContinuationKt.setSuccessState(viewModel, continuation));
      }

   }

   @Override
   public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      Timber.Forest.e("onReceivedError " + (error != null ? Integer.valueOf(error.getErrorCode()) : null));
      ImageSearchWebViewViewModel viewModel = this.owner.getViewModel();
      // Sets the error state for any failure the WebView reports, without looking at which request
      // failed.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SetErrorStateContinuationKt.setErrorState(viewModel, continuation));
   }

   @Override
   public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
      super.onReceivedHttpError(view, request, errorResponse);
      Timber.Forest.e("onReceivedHttpError " + (errorResponse != null ? Integer.valueOf(errorResponse.getStatusCode()) : null));
   }

   @Override
   public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // The default handler cancels the load; this override only adds a log line, as does the HTTP
      // error handler above.
      super.onReceivedSslError(view, handler, error);
      Timber.Forest.e("onReceivedSslError " + (error != null ? Integer.valueOf(error.getPrimaryError()) : null));
   }
}
