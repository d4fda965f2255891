/*
 * Binds the settings screen to a SettingsViewModel. Three boolean state flows on the model control
 * whether the sign-in, sign-out, delete-account and loading views are shown, and eleven click
 * listeners start coroutines in the model's scope. The state lives in the dirtyFlags bit set:
 * setViewModel, invalidateAll and flow emissions reported through onFieldChange each set a bit and
 * request a rebind. executeBindings takes and clears those bits, then refreshes only the views
 * whose mask matches. Bits 0x1, 0x2 and 0x4 stand for the guest, loading and signed-in flows, 0x8
 * for a new model and 0x10 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.settings.ui.AnnouncementClickedCoroutine;
import app.settings.ui.ContactUsClickedCoroutine;
import app.settings.ui.DeleteAccountClickedCoroutine;
import app.settings.ui.OslClickedCoroutine;
import app.settings.ui.PrivacyPolicyClickedCoroutine;
import settings.RecommendationClickedCoroutine;
import app.settings.ui.AboutClickedCoroutine;
import app.settings.ui.ReviewClickedCoroutine;
import app.settings.ui.ShareClickedCoroutine;
import app.settings.ui.SignInClickedCoroutine;
import settings.SignOutClickedCoroutine;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.settings.SettingsViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowScrollView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelKt;
import adapters.BindingAdapters;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import listeners.ClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SettingsFragmentBindingImpl extends SettingsFragmentBinding implements ClickListener.ClickCallback
{
    /**
     * Maps layout ids to slots 18 to 22 in the array that mapBindings fills. Slots 0 to 17 are
     * filled from the layout's own binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        final SparseIntArray viewsWithIds = sViewsWithIds;
        viewsWithIds.put(R.id.toolbar, 18);
        viewsWithIds.put(R.id.shadow, 19);
        viewsWithIds.put(R.id.banner_container, 20);
        viewsWithIds.put(R.id.settings_scroll, 21);
        viewsWithIds.put(R.id.settings_layout, 22);
    }

    public final LinearLayout removeAdsLayout;
    public final TextView shareText;
    public final TextView privacyPolicyText;
    public final TextView oslText;
    public final TextView deleteAccountText;
    public final TextView signInText;
    public final View signOutDivider;
    public final TextView signOutText;
    public final FrameLayout loadingLayout;
    public final ImageView noticesIcon;
    public final LinearLayout noticesLayout;
    public final ImageView contactIcon;
    public final LinearLayout contactContainer;
    public final ImageView recommendationIcon;
    public final LinearLayout recommendationContainer;
    public final ImageView reviewIcon;
    public final TextView reviewText;
    /**
     * Listeners are built once and reused across every rebind; their numbers run from 1 to 11.
     */
    public final ClickListener mCallback11;
    public final ClickListener mCallback8;
    public final ClickListener mCallback6;
    public final ClickListener mCallback4;
    public final ClickListener mCallback2;
    public final ClickListener mCallback10;
    public final ClickListener mCallback9;
    public final ClickListener mCallback7;
    public final ClickListener mCallback5;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with the
     * single full-refresh bit 0x10.
     */
    public long dirtyFlags = -1;

    public SettingsFragmentBindingImpl(DataBindingComponent bindings, View root)
    {
        // Slot count 23 covers indices 0 to 22, the highest being settings_layout at 22.
        this(bindings, root, mapBindings(bindings, root, 23, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private SettingsFragmentBindingImpl(DataBindingComponent bindings, View root, Object[] objects)
    {
        // The four views with layout ids go to the base class. The rest are kept here and have
        // their tags cleared once mapBindings has found them.
        super(bindings, root,
                (FrameLayout) objects[20],
                (ShadowScrollView) objects[21],
                (ImageView) objects[19],
                (Toolbar) objects[18]);
        ((ConstraintLayout) objects[0]).setTag(null);
        removeAdsLayout = (LinearLayout) objects[1];
        removeAdsLayout.setTag(null);
        shareText = (TextView) objects[10];
        shareText.setTag(null);
        privacyPolicyText = (TextView) objects[11];
        privacyPolicyText.setTag(null);
        oslText = (TextView) objects[12];
        oslText.setTag(null);
        deleteAccountText = (TextView) objects[13];
        deleteAccountText.setTag(null);
        signInText = (TextView) objects[14];
        signInText.setTag(null);
        signOutDivider = (View) objects[15];
        signOutDivider.setTag(null);
        signOutText = (TextView) objects[16];
        signOutText.setTag(null);
        loadingLayout = (FrameLayout) objects[17];
        loadingLayout.setTag(null);
        noticesIcon = (ImageView) objects[2];
        noticesIcon.setTag(null);
        noticesLayout = (LinearLayout) objects[3];
        noticesLayout.setTag(null);
        contactIcon = (ImageView) objects[4];
        contactIcon.setTag(null);
        contactContainer = (LinearLayout) objects[5];
        contactContainer.setTag(null);
        recommendationIcon = (ImageView) objects[6];
        recommendationIcon.setTag(null);
        recommendationContainer = (LinearLayout) objects[7];
        recommendationContainer.setTag(null);
        reviewIcon = (ImageView) objects[8];
        reviewIcon.setTag(null);
        reviewText = (TextView) objects[9];
        reviewText.setTag(null);
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Each listener carries the number that onClick switches on, so the number given here
        // decides which coroutine a tap on its view starts.
        mCallback11 = new ClickListener(this, 11);
        mCallback8 = new ClickListener(this, 8);
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 10);
        mCallback9 = new ClickListener(this, 9);
        mCallback7 = new ClickListener(this, 7);
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Runs last, after every field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    /**
     * Stores the model and marks bit 0x8, so all three flow blocks re-read and re-register against
     * the new model. Listeners are not reset, since onClick reads mViewModel when a tap happens.
     */
    @Override
    public final void setViewModel(SettingsViewModel viewModel)
    {
        this.mViewModel = viewModel;

        synchronized (this)
        {
            dirtyFlags |= 0x8;
        }

        notifyPropertyChanged(0x4);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row lead to a single pass.
        super.requestRebind();
    }

    /**
     * Accepts only variable id 4; any other id returns false and changes nothing. A value that is
     * not a SettingsViewModel throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean valid;
        if (0x4 == variableId)
        {
            setViewModel((SettingsViewModel) variable);
            valid = true;
        }

        else
        {
            valid = false;
        }

        return valid;
    }

    /**
     * Each group of views is guarded by a mask of the bits that can change it. For example, an
     * emission from the loading flow sets only 0x2; 0x2 & 0x19 and 0x2 & 0x1c are zero, so only
     * loadingLayout is updated.
     */
    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        SettingsViewModel viewModel;
        int guestVisibility;
        int memberVisibility;
        int loadingVisibility;
        int signedInVisibility;

        // Takes and clears the bits under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        viewModel = this.mViewModel;

        if ((dirtyFlags & 0x1fL) != 0)
        {
            // Mask 0x19 is the guest flow bit 0x1 plus the new-model bit 0x8 and the full-refresh
            // bit 0x10.
            long dirtyFlag1 = dirtyFlags & 0x19L;

            if (dirtyFlag1 != 0)
            {
                // With no view model the flow is null, slot 0 watches nothing, and safeUnbox turns
                // the null into false. The screen then shows its non-guest state: sign-in hidden,
                // sign-out shown.
                StateFlow isGuest = viewModel != null ? viewModel.isGuest() : null;
                // Registering the flow under slot 0 routes its emissions to onFieldChange with
                // localFieldId 0, which sets bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isGuest);
                boolean guest = ViewDataBinding.safeUnbox(isGuest != null ? (Boolean) isGuest.getValue() : null);

                if (dirtyFlag1 != 0)
                {
                    if (guest)
                    {
                        dirtyFlags |= 0x40;
                        dirtyFlags |= 0x1000L;
                    }

                    else
                    {
                        dirtyFlags |= 0x20;
                        dirtyFlags |= 0x800L;
                    }
                }

                // A guest value of true shows signInText and hides the sign-out divider and text;
                // false does the reverse.
                guestVisibility = guest ? View.VISIBLE : View.GONE;
                memberVisibility = guest ? View.GONE : View.VISIBLE;
            }

            else
            {
                // These zero defaults equal View.VISIBLE but are never applied, because the views
                // they feed are only updated when the same mask 0x19 matches.
                guestVisibility = 0;
                memberVisibility = 0;
            }

            // Mask 0x1a pairs the loading flow bit 0x2 with 0x8 and 0x10.
            long dirtyFlag2 = dirtyFlags & 0x1aL;

            if (dirtyFlag2 != 0)
            {
                MutableStateFlow isLoading = viewModel != null ? viewModel.isLoading() : null;
                // Slot 1 sends this flow's emissions back as bit 0x2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0x1, isLoading);
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);

                if (dirtyFlag2 != 0)
                {
                    if (loading)
                        dirtyFlags |= 0x400;

                    else
                        dirtyFlags |= 0x200;
                }

                // A true loading value shows loadingLayout; false, or a missing flow, sets it to
                // GONE.
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            }

            else
            {
                loadingVisibility = 0;
            }

            // Mask 0x1c pairs the signed-in flow bit 0x4 with 0x8 and 0x10. Its result only
            // decides whether deleteAccountText is shown.
            long dirtyFlag3 = dirtyFlags & 0x1cL;

            if (dirtyFlag3 != 0)
            {
                StateFlow isSignedIn = viewModel != null ? viewModel.isSignedIn() : null;
                // Slot 2 sends this flow's emissions back as bit 0x4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0x2, isSignedIn);
                boolean signedIn = ViewDataBinding.safeUnbox(isSignedIn != null ? (Boolean) isSignedIn.getValue() : null);

                if (dirtyFlag3 != 0)
                {
                    if (signedIn)
                        dirtyFlags |= 0x100;

                    else
                        dirtyFlags |= 0x80;
                }

                signedInVisibility = signedIn ? View.VISIBLE : View.GONE;
            }

            else
            {
                signedInVisibility = 0;
            }
        }

        else
        {
            // Reached only when no bit in 0x1f is set, in which case none of the visibility
            // updates below run either.
            loadingVisibility = 0;
            guestVisibility = 0;
            signedInVisibility = 0;
            memberVisibility = 0;
        }

        // Listeners and icons are set only on a full refresh, bit 0x10, normally once after
        // construction. Later model changes don't need them again, because the listeners look up
        // mViewModel when tapped.
        if ((dirtyFlags & 0x10) != 0)
        {
            this.removeAdsLayout.setOnClickListener(this.mCallback1);
            this.shareText.setOnClickListener(this.mCallback6);
            this.privacyPolicyText.setOnClickListener(this.mCallback7);
            this.oslText.setOnClickListener(this.mCallback8);
            this.deleteAccountText.setOnClickListener(this.mCallback9);
            this.signInText.setOnClickListener(this.mCallback10);
            this.signOutText.setOnClickListener(this.mCallback11);
            BindingAdapters.setDrawable(this.noticesIcon, AppCompatResources.getDrawable(this.noticesIcon.getContext(), R.drawable.settings_notices));
            this.noticesLayout.setOnClickListener(this.mCallback2);
            BindingAdapters.setDrawable(this.contactIcon, AppCompatResources.getDrawable(this.contactIcon.getContext(), R.drawable.settings_contact_us));
            this.contactContainer.setOnClickListener(this.mCallback3);
            BindingAdapters.setDrawable(this.recommendationIcon, AppCompatResources.getDrawable(this.recommendationIcon.getContext(), R.drawable.settings_recommendation));
            this.recommendationContainer.setOnClickListener(this.mCallback4);
            BindingAdapters.setDrawable(this.reviewIcon, AppCompatResources.getDrawable(this.reviewIcon.getContext(), R.drawable.settings_review));
            this.reviewText.setOnClickListener(this.mCallback5);
        }

        if ((dirtyFlags & 0x1cL) != 0)
            this.deleteAccountText.setVisibility(signedInVisibility);

        // Mask 0x19 is the same one that computed guestVisibility and memberVisibility, so the
        // values applied here were always computed in this pass.
        if ((dirtyFlags & 0x19L) != 0)
        {
            this.signInText.setVisibility(guestVisibility);
            this.signOutDivider.setVisibility(memberVisibility);
            this.signOutText.setVisibility(memberVisibility);
        }

        if ((dirtyFlags & 0x1aL) != 0)
            this.loadingLayout.setVisibility(loadingVisibility);
    }

    /**
     * Dispatches on the listener number. For example, 1 (removeAdsLayout) starts
     * AboutClickedCoroutine and 7 (privacyPolicyText) starts PrivacyPolicyClickedCoroutine. The
     * other numbers follow the pairing of listener fields to views set in executeBindings.
     */
    @Override
    public final void onClick(int id)
    {
        // Read at tap time, so a tap before setViewModel, or after the model is set to null, does
        // nothing.
        SettingsViewModel viewModel = this.mViewModel;
        boolean hasViewModel;

        switch (id)
        {
            case 1:
                hasViewModel = viewModel != null;

                // Launched in the view model's scope with default start, so the work is scheduled
                // at once and is cancelled when the view model is cleared.
                if (hasViewModel)
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AboutClickedCoroutine(viewModel, null));

                break;

            case 2:
                hasViewModel = viewModel != null;

                if (hasViewModel)
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnnouncementClickedCoroutine(viewModel, null));

                break;

            case 3:
                hasViewModel = viewModel != null;

                if (hasViewModel)
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactUsClickedCoroutine(viewModel, null));

                break;

            case 4:
                hasViewModel = viewModel != null;

                if (hasViewModel)
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecommendationClickedCoroutine(viewModel, null));

                break;

            case 5:
                hasViewModel = viewModel != null;

                if (hasViewModel)
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewClickedCoroutine(viewModel, null));

                break;

            case 6:
                hasViewModel = viewModel != null;

                if (hasViewModel)
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareClickedCoroutine(viewModel, null));

                break;

            case 7:
                hasViewModel = viewModel != null;

                // Only this case also passes the root view's context into the coroutine.
                if (hasViewModel)
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrivacyPolicyClickedCoroutine(viewModel, getRoot().getContext(), null));

                break;

            case 8:
                hasViewModel = viewModel != null;

                if (hasViewModel)
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OslClickedCoroutine(viewModel, null));

                break;

            case 9:
                hasViewModel = viewModel != null;

                if (hasViewModel)
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAccountClickedCoroutine(viewModel, null));

                break;

            case 10:
                hasViewModel = viewModel != null;

                if (hasViewModel)
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignInClickedCoroutine(viewModel, null));

                break;

            case 11:
                hasViewModel = viewModel != null;

                if (hasViewModel)
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignOutClickedCoroutine(viewModel, null));

                break;

            // Numbers outside 1 to 11 are ignored.
            default:
                break;
        }
    }

    /**
     * True while any bit is set, including right after construction, when invalidateAll has left
     * 0x10.
     */
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return dirtyFlags != 0;
        }
    }

    /**
     * Assigns 0x10 rather than ORing it in. No pending change is lost, because every mask in
     * executeBindings includes 0x10, so a full refresh updates every view.
     */
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 0x10;
        }

        requestRebind();
    }

    /**
     * Maps flow slots to dirty bits: slot 0 to 0x1, slot 1 to 0x2 and slot 2 to 0x4. Only fieldId
     * 0, the whole-object change id, counts; any other slot or field id returns false. Returning
     * true tells the base class that the change matters, so it schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        StateFlow objectObservableField;

        if (localFieldId != 0)
        {
            if (localFieldId != 1)
            {
                if (localFieldId != 2)
                    return false;

                objectObservableField = (StateFlow) object;

                if (fieldId != 0)
                    return false;

                synchronized (this)
                {
                    this.dirtyFlags |= 0x4;
                }

                return true;
            }

            objectObservableField = (StateFlow) object;

            if (fieldId != 0)
                return false;

            synchronized (this)
            {
                this.dirtyFlags |= 0x2;
            }

            return true;
        }

        objectObservableField = (StateFlow) object;

        if (fieldId != 0)
            return false;

        synchronized (this)
        {
            this.dirtyFlags |= 0x1;
        }

        return true;
    }
}
