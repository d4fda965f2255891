/*
 * Turns the end of an anonymous Firebase sign-in into one Boolean for a one-argument callback and
 * logs which way it went.
 */
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class TaskCompleteListener implements OnCompleteListener<AuthResult> {
    public final FirebaseAuth auth;
    public final Function1 callback;
    public final int kind;

    public TaskCompleteListener(FirebaseAuth auth, Function1 callback, int kind) {
        this.auth = auth;
        this.callback = callback;
        this.kind = kind;
    }

    // Anonymous sign-in finished: true when it succeeded and a user is signed in.
    @Override
    public void onComplete(Task<AuthResult> task) {
        boolean success;
        if (task.isSuccessful()) {
            // A task can succeed and still leave no current user; that case also counts as a
            // failure.
            success = auth.getCurrentUser() != null;
            if (success) {
                Timber.d("signInAnonymously success");
            } else {
                Timber.e("signInAnonymously fail user is null");
            }
        } else {
            // The exception is joined into the message text rather than passed as a throwable, so
            // no stack trace is logged.
            Timber.e("signInAnonymously fail " + task.getException());
            success = false;
        }
        // Reached once per completion on every path, with false for any kind of failure.
        callback.invoke(success);
    }
}
