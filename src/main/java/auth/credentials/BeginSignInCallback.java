/*
 * Holds the task source that BeginSignInCallbackStub.dispatchTransaction completes when the
 * sign-in service replies to a request.
 */
package auth.credentials;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Callback for begin_sign_in. */
public final class BeginSignInCallback extends BeginSignInCallbackStub {
  public final TaskCompletionSource taskSource;

  public BeginSignInCallback(TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }
}
