/*
 * Click action that opens the template screen for the currently selected category. It reads the
 * selection from the AddFragment's view model, navigates through a generated action that carries
 * the category id, then logs an analytics event. It returns Unit, as a no-argument Kotlin
 * function.
 */
package app.ui.list;

import androidx.navigation.fragment.NavHostFragment;

import app.nav.ContextCompatHelper;

import com.mivivia.cosmetics.ui.add.AddFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NavigateToCategoryAction extends Lambda implements Function0 {

    public final AddFragment fragment;

    @Override
    public final Object invoke() {
        AddFragment addFragment = this.fragment;
        int index = AddFragment.DEFAULT_INDEX;
        String categoryId = (String)addFragment.getViewModel().getSelectedCategory().getValue();
        // A null selection fails here, before any navigation, so the action must be used only
        // after a category has been chosen.
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        ActionAddFragmentToAddTemplateFragment action = new ActionAddFragmentToAddTemplateFragment(categoryId);
        ContextCompatHelper.navigateByAction(NavHostFragment.findNavController(addFragment), action);
        addFragment.getViewModel().getAnalyticsHelper().logEvent("new_cosmetic_by_category", null);
        return Unit.INSTANCE;
    }
    public NavigateToCategoryAction(AddFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
