/*
 * Receives the result of a One Tap beginSignIn call. On success, it starts the returned pending
 * intent from the fragment with requestCode, so the outcome comes back to that fragment. The
 * two-argument constructor defaults to 101, sign-in. Callers pass 102 for re-authentication.
 */
package listeners;

import android.content.IntentSender;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class GoogleSignInListener implements OnCompleteListener<BeginSignInResult> {
    public static final int REQUEST_CODE_SIGN_IN = 101;
    public static final int REQUEST_CODE_REAUTHENTICATE = 102;

    public final Function1 onEnd;
    public final Fragment fragment;
    public final int requestCode;

    public GoogleSignInListener(Function1 onEnd, Fragment fragment) {
        this(onEnd, fragment, REQUEST_CODE_SIGN_IN);
    }

    public GoogleSignInListener(Function1 onEnd, Fragment fragment, int requestCode) {
        this.onEnd = onEnd;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    // Opens the One Tap sheet; its result comes back to the fragment with the request code
    // (101 sign-in, 102 re-authentication). onEnd, if any, is called only when the sheet cannot be shown.
    @Override
    public void onComplete(Task<BeginSignInResult> task) {
        if (task.isSuccessful()) {
            try {
                // Returning right after the launch skips the onEnd call below. A
                // SendIntentException falls through to it.
                fragment.startIntentSenderForResult(task.getResult().getPendingIntent().getIntentSender(),
                        requestCode, null, 0, 0, 0, null);
                return;
            } catch (IntentSender.SendIntentException e) {
                Timber.e("Couldn't start One Tap UI: " + e.getLocalizedMessage());
            }
        } else {
            Timber.e("beginSignIn fail " + task.getException());
        }
        if (onEnd != null) {
            // The argument is always false, because this point is reached only when the sheet
            // could not be started.
            onEnd.invoke(false);
        }
    }
}
