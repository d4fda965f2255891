/*
 * Holds a shared continuation for the sign-out chain. The private constructor keeps the class from
 * being instantiated.
 */
package callbacks;

import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskCallbacks {
    // Ignores a cancelled disable-auto-sign-in (no saved account to disable); any other failure propagates.
    public static final Continuation<Void, Void> SIGN_OUT_CONTINUATION = new Continuation<Void, Void>() {
        @Override
        public Void then(Task<Void> task) {
            Exception e = task.getException();
            if (e instanceof ApiException && ((ApiException) e).getStatusCode() == CommonStatusCodes.CANCELED) {
                Log.w("AuthUI", "Could not disable auto-sign in, maybe there are no SmartLock accounts available?", e);
                return null;
            }
            // getResult rethrows a failed task's exception wrapped in RuntimeExecutionException,
            // so the chained task fails too. On success it yields null for Void.
            return task.getResult();
        }
    };

    private TaskCallbacks() {
    }
}
