/*
 * The fragment's generated component is cast to this hook, which injects into a HotDealFragment.
 */
package app.hotdeal;

import com.mivivia.cosmetics.ui.hotdeal.HotDealFragment;

public interface FragmentInjector {
    void inject(HotDealFragment fragment);
}
