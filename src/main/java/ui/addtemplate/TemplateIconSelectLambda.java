/*
 * Single-argument callback for the add-template fragment. Given an index as a Number, it launches
 * a coroutine in the view model's scope that calls changePeriod with that index. It returns Unit
 * without waiting for that work.
 */
package ui.addtemplate;

import com.mivivia.cosmetics.ui.add.template.AddTemplateFragment;
import com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;


public final class TemplateIconSelectLambda extends Lambda implements Function1 {
    public final AddTemplateFragment fragment;

    @Override
    public final Object invoke(Object index) {
        // The index arrives boxed; a non-Number argument throws ClassCastException.
        int i = ((Number) index).intValue();
        AddTemplateFragment fragment = this.fragment;
        int defaultIndex = AddTemplateFragment.DEFAULT_INDEX;
        AddTemplateViewModel vm = fragment.getViewModel();
        // The work is tied to viewModelScope, so it is cancelled when the view model is cleared,
        // not when the fragment's view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ChangePeriodContinuationKt.changePeriod(vm, i, continuation));
        return Unit.INSTANCE;
    }

    public TemplateIconSelectLambda(AddTemplateFragment addTemplateFragment) {
        super(1);
        this.fragment = addTemplateFragment;
    }
}
