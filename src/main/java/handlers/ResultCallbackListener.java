/*
 * Completion listener for a sign-out task. A failure is logged first, then the callback receives
 * the success flag and false.
 */
package handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public final class ResultCallbackListener implements OnCompleteListener<Void> {
    public final Function2 callback;
    public final int kind;

    public ResultCallbackListener(Function2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    // Hands the sign-out result on: (succeeded, no new sign-in started).
    @Override
    public void onComplete(Task<Void> task) {
        if (!task.isSuccessful()) {
            Timber.e("signOut fail " + task.getException());
        }
        // The callback also runs on failure, so it alone decides what a failed sign-out means.
        callback.invoke(task.isSuccessful(), false);
    }
}
