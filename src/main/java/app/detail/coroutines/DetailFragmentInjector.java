/*
 * Component interface that injects a DetailFragment; InjectableDetailFragment calls it once on
 * attach.
 */
package app.detail.coroutines;

import com.mivivia.cosmetics.ui.detail.DetailFragment;

public interface DetailFragmentInjector {
  void inject(DetailFragment detailFragment);
}
