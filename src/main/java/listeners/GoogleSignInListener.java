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

    public final Function1 onEnd;
    public final Fragment fragment;

    public GoogleSignInListener(Function1 onEnd, Fragment fragment) {
        this.onEnd = onEnd;
        this.fragment = fragment;
    }

    // Opens the One Tap sheet; its result comes back to the fragment with request code 101.
    // onEnd is called only when the sheet cannot be shown.
    @Override
    public void onComplete(Task<BeginSignInResult> task) {
        if (task.isSuccessful()) {
            try {
                fragment.startIntentSenderForResult(task.getResult().getPendingIntent().getIntentSender(),
                        REQUEST_CODE_SIGN_IN, null, 0, 0, 0, null);
                return;
            } catch (IntentSender.SendIntentException e) {
                Timber.e("Couldn't start One Tap UI: " + e.getLocalizedMessage());
            }
        } else {
            Timber.e("beginSignIn fail " + task.getException());
        }
        onEnd.invoke(false);
    }
}
