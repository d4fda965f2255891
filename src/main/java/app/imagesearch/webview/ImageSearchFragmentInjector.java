/*
 * Contract the Hilt component is cast to for injecting the fragment.
 */
package app.imagesearch.webview;

import com.mivivia.cosmetics.ui.image.webview.ImageSearchWebViewFragment;

public interface ImageSearchFragmentInjector {
   void injectFragment(ImageSearchWebViewFragment fragment);
}
