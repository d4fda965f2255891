/*
 * A suspend lambda run after sign-in. It reads the auth helper's current user; with a user it
 * updates the view model, shows a toast with the account's email and navigates up. With no user it
 * does nothing and the screen stays.
 */
package ui.auth.listeners;

import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.auth.FirebaseUser;
import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.auth.AuthFragment;
import com.mivivia.cosmetics.ui.auth.AuthViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// After the Google sign-in screen succeeded: stores the signed-in user, says so, and leaves the screen.
public final class AuthCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthFragment fragment;

    public AuthCoroutine(AuthFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed input result is rethrown before the user is read.
        ResultKt.throwOnFailure(result);
        FirebaseUser user = fragment.getAuthHelper().getCurrentUser();
        if (user != null) {
            ((AuthViewModel) fragment.viewModel.getValue()).updateUser(user);
            fragment.showToast(fragment.getString(R.string.sign_in_with_account_message, user.getEmail()));
            // Navigation is the last step, after the fragment's strings and view model have been
            // used.
            NavHostFragment.findNavController(fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a new instance tied to the new continuation and the same fragment.
        return new AuthCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AuthCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
