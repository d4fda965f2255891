package ui.addtemplate;

import com.mivivia.cosmetics.ui.add.template.AddTemplateFragment;
import com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel;

import coroutinescope.CoroutineBuilders;

import functions.Function1;

import lambdas.Lambda;

import stdlib.Unit;

import viewmodelscope.ViewModelScopes;

public final class TemplateIconSelectLambda extends Lambda implements Function1 {
    public final AddTemplateFragment fragment;

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        AddTemplateFragment fragment = this.fragment;
        int defaultIndex = AddTemplateFragment.DEFAULT_INDEX;
        AddTemplateViewModel vm = fragment.getViewModel();
        CoroutineBuilders.launch(ViewModelScopes.viewModelScope(vm), null, 0, new SelectPositionCoroutine(vm, i, null), 3);
        return Unit.INSTANCE;
    }

    public TemplateIconSelectLambda(AddTemplateFragment addTemplateFragment) {
        super(1);
        this.fragment = addTemplateFragment;
    }
}
