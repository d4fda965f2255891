/*
 * Detaches an AdWebView from its parent ViewGroup and switches it into overlay mode. It records
 * the layout params, the parent, the child index and the host context as they were. If the parent
 * is missing or is not a ViewGroup, construction throws OverlayException before anything is
 * removed.
 */
package app.ads.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import ads.binder.AdWebView;

public final class WebViewPlaceholder {
	public final ViewGroup.LayoutParams layoutParams;
	public final ViewGroup parent;
	public final Context context;
	public final int index;

	public WebViewPlaceholder(AdWebView webView) throws OverlayException {
		this.layoutParams = webView.getLayoutParams();
		ViewParent parent = webView.getParent();
		this.context = webView.getHostContext();
		if (parent == null || !(parent instanceof ViewGroup)) {
			throw new OverlayException("Could not get the parent of the WebView for an overlay.");
		}
		this.parent = (ViewGroup) parent;
		// The index has to be read before removeView, because after removal the view is no longer
		// a child of the parent.
		this.index = this.parent.indexOfChild(webView.getView());
		this.parent.removeView(webView.getView());
		webView.setOverlayMode(true);
	}
}
