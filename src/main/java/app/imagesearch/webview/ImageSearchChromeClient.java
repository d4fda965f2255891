/*
 * WebChromeClient with no overrides, so every callback keeps platform defaults.
 */
package app.imagesearch.webview;

import android.webkit.WebChromeClient;

public final class ImageSearchChromeClient extends WebChromeClient {
}
