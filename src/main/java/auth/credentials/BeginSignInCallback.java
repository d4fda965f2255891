package auth.credentials;

import tasks.TaskSource;

/** Callback for begin_sign_in. */
public final class BeginSignInCallback extends BeginSignInCallbackStub {
  public final TaskSource taskSource;

  public BeginSignInCallback(TaskSource taskSource) {
    this.taskSource = taskSource;
  }
}
