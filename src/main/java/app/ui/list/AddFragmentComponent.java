package app.ui.list;

import com.mivivia.cosmetics.ui.add.AddFragment;

/**
 * Injects the dependencies of an {@link AddFragment} (its AdManager).
 */
public interface AddFragmentComponent {
    void inject(AddFragment fragment);
}
