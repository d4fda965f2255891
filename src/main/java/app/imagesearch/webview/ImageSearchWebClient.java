package app.imagesearch.webview;

import app.auth2.o3_2;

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

import og.n_2;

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

      ji.a_2.a.a("shouldOverrideUrlLoading " + host);
      this.owner.resetSearch();
      return true;
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      ji.a_2.a.a("onPageStarted " + url);
      this.owner.pendingQuery = url;
      ImageSearchWebViewViewModel viewModel = this.owner.getViewModel();
      pg.f_2.c(o3_2.f(viewModel), null, 0, new SetLoadingStateContinuation(viewModel, null), 3);
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      ji.a_2.a.a("onPageFinished " + url);
      String pendingQuery = this.owner.pendingQuery;
      // The finished page is not the one that was started.
      boolean urlChanged = pendingQuery != null && !pendingQuery.equals(url);

      if (urlChanged) {
         this.owner.resetSearch();
         if (url != null && n_2.K(url, "#imgrc=", true)) {
            ji.a_2.a.a("onPageFinished reload");
            if (view != null) {
               view.loadUrl("https://www.google.com/search?q="
                       + Uri.encode(String.valueOf(((ImageSearchWebViewBindingBase) this.owner.getBinding()).searchView.getQuery()))
                       + "&tbm=isch");
            }
         } else if (view != null && view.canGoBack()) {
            ji.a_2.a.a("onPageFinished canGoBack");
            view.goBack();
         } else {
            ji.a_2.a.a("onPageFinished unknown case");
         }
      }

      if (!((Boolean) this.owner.getViewModel().isError.getValue())) {
         ImageSearchWebViewViewModel viewModel = this.owner.getViewModel();
         pg.f_2.c(o3_2.f(viewModel), null, 0, new SetSuccessStateContinuation(viewModel, null), 3);
      }

   }

   @Override
   public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      ji.a_2.a.c("onReceivedError " + (error != null ? Integer.valueOf(error.getErrorCode()) : null));
      ImageSearchWebViewViewModel viewModel = this.owner.getViewModel();
      pg.f_2.c(o3_2.f(viewModel), null, 0, new SetErrorStateContinuation(viewModel, null), 3);
   }

   @Override
   public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
      super.onReceivedHttpError(view, request, errorResponse);
      ji.a_2.a.c("onReceivedHttpError " + (errorResponse != null ? Integer.valueOf(errorResponse.getStatusCode()) : null));
   }

   @Override
   public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      super.onReceivedSslError(view, handler, error);
      ji.a_2.a.c("onReceivedSslError " + (error != null ? Integer.valueOf(error.getPrimaryError()) : null));
   }
}
