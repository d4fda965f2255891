package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

import viewmodel.ViewModelScopeKt;
import coroutines.CoroutineLauncher;
import ui.addtemplate.SaveTemplateContinuation;
import textadapters.TextBindingAdapter;
import adapters.BindingAdapters;
import listeners.ClickListener;
import flow.MutableStateValue;
import flow.MutableValueSource;
import flow.StateValue;
import flow.ValueSource;
import items.IconItem;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.shared.model.Icon;
import com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowScrollView;

public final class AddTemplateFragmentBinding extends AbstractAddTemplateBinding implements ClickListener.ClickCallback {
    public static final SparseIntArray viewIds;
    public final FrameLayout contentFrame;
    public final AppCompatTextView countText;
    public final ClickListener clickListener;
    public InverseBindingListener nameCallback;
    public long dirtyFlags;

    public AddTemplateFragmentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private AddTemplateFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (FrameLayout) bindings[9],
                (AppCompatImageView) bindings[3],
                (AppCompatEditText) bindings[2],
                (AppCompatImageView) bindings[5],
                (Button) bindings[1],
                (ShadowScrollView) bindings[10],
                (ImageView) bindings[8],
                (Toolbar) bindings[7]);
        LinearLayout container = (LinearLayout) bindings[11];

        nameCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String string;
                AddTemplateViewModel viewModel;
                string = TextBindingAdapter.getText(nameEditText);
                viewModel = AddTemplateFragmentBinding.this.viewModel;
                if ((viewModel == null ? null : 1) != null) {
                    MutableStateValue selectedIcon = viewModel.selectedIconState;
                    if ((selectedIcon == null ? null : 1) != null) {
                        selectedIcon.setValue(string);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.countText = (AppCompatTextView) bindings[4];
        this.countText.setTag(null);
        this.contentFrame = (FrameLayout) bindings[6];
        this.contentFrame.setTag(null);
        this.nameEditText.setTag(null);
        this.categoryIconView.setTag(null);
        this.saveButton.setTag(null);
        this.setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 7);
        viewIds.put(R.id.shadow, 8);
        viewIds.put(R.id.banner_container, 9);
        viewIds.put(com.facebook.stetho.R.id.scrollView, 10);
        viewIds.put(R.id.container, 11);
    }

    @Override
    public final void executeBindings() {
        boolean boolValue;
        AddTemplateViewModel viewModel;
        int selectedTypeIcon;
        Icon icon;
        IconItem selectedTypeValue;
        StateValue isSaveEnabled;
        MutableStateValue isLoading;
        MutableStateValue selectedIconState;
        StateValue selectedTypeState;
        int counter;
        int categoryIcon;
        String selectedIconValue;
        int loadingVisibility;
        LiveData<Icon> liveData;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        counter = 0;
        selectedTypeIcon = 0;
        categoryIcon = 0;
        boolValue = false;
        selectedIconValue = null;
        loadingVisibility = 0;
        selectedTypeValue = null;
        icon = null;

        if ((0x7fL & dirtyFlags) != 0L && (0x61L & dirtyFlags) != 0L) {
            isLoading = viewModel != null ? viewModel.isLoading : null;
            n_2.a(this, 0, isLoading);
            Boolean safe = isLoading != null ? (Boolean) isLoading.getValue() : null;
            boolValue = ViewDataBinding.safeUnbox(safe);
            if ((0x61L & dirtyFlags) != 0L) {
                dirtyFlags |= boolValue ? 0x100L : 0x80L;
            }
            loadingVisibility = boolValue ? 0 : 8;
        }

        if ((0x60L & dirtyFlags) != 0L) {
            if (viewModel != null) counter = viewModel.counter;
        }

        if ((0x62L & dirtyFlags) != 0L) {
            isSaveEnabled = viewModel != null ? viewModel.isSaveEnabled : null;
            n_2.a(this, 1, isSaveEnabled);
            Boolean enableValue = isSaveEnabled != null ? (Boolean) isSaveEnabled.getValue() : null;
            boolValue = ViewDataBinding.safeUnbox(enableValue);
        }

        if ((0x64L & dirtyFlags) != 0L) {
            liveData = viewModel != null ? viewModel.icon : null;
            updateLiveDataRegistration(2, liveData);
            if (liveData != null) icon = liveData.getValue();
            if (icon != null) selectedTypeIcon = icon.getResId();
        }

        if ((0x68L & dirtyFlags) != 0L) {
            selectedIconState = viewModel != null ? viewModel.selectedIconState : null;
            n_2.a(this, 3, selectedIconState);
            if (selectedIconState != null) selectedIconValue = (String) selectedIconState.getValue();
        }

        if ((0x70L & dirtyFlags) != 0L) {
            selectedTypeState = viewModel != null ? viewModel.selectedTypeState : null;
            n_2.a(this, 4, selectedTypeState);
            if (selectedTypeState != null) selectedTypeValue = (IconItem) selectedTypeState.getValue();
            if (selectedTypeValue != null) categoryIcon = selectedTypeValue.iconResId;
        }

        if ((0x64L & dirtyFlags) != 0L) {
            BindingAdapters.setImageRes(this.closeButton, selectedTypeIcon);
        }

        if ((0x60L & dirtyFlags) != 0L) {
            this.countText.setText(counter);
        }

        if ((0x61L & dirtyFlags) != 0L) {
            this.contentFrame.setVisibility(loadingVisibility);
        }

        if ((0x68L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.nameEditText, selectedIconValue);
        }

        if ((0x40L & dirtyFlags) != 0L) {
            TextBindingAdapter.setTextWatcher(this.nameEditText, this.nameCallback);
            this.saveButton.setOnClickListener(this.clickListener);
        }

        if ((0x70L & dirtyFlags) != 0L) {
            BindingAdapters.setImageRes(this.categoryIconView, categoryIcon);
        }

        if ((0x62L & dirtyFlags) != 0L) {
            this.saveButton.setEnabled(boolValue);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object state, int flag) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            return false;
                        }
                        return onFieldChangeSelectedTypeState((ValueSource) state, flag);
                    }
                    return onFieldChangeSelectedIconState((MutableValueSource) state, flag);
                }
                return onFieldChangeIcon((y_2) state, flag);
            }
            return onFieldChangeIsSaveEnabled((ValueSource) state, flag);
        }
        return onFieldChangeIsLoading((ValueSource) state, flag);
    }

    private boolean onFieldChangeIsLoading(ValueSource state, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeIsSaveEnabled(ValueSource state, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeIcon(y_2 state, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeSelectedIconState(MutableValueSource state, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeSelectedTypeState(ValueSource state, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        if (index == 4) {
            setTemplateViewModel((AddTemplateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setTemplateViewModel(AddTemplateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        AddTemplateViewModel viewModel = this.viewModel;
        if ((viewModel == null ? null : 1) != null) {
            CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(viewModel), null, 0, new SaveTemplateContinuation(viewModel, null),
                    3);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
