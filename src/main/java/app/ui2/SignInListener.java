/*
 * Completion listener for a Firebase sign-in with a credential, used after a link collision. It
 * invokes the callback once per completion, passing true only when the task succeeded and the
 * helper then reports a current user.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SignInListener implements OnCompleteListener {
   public final AuthHelper authHelper;
   public final Function1 callback;
   /**
    * Holds the earlier link task, which is read only for the failure log message.
    */
   public final Task authResult;

   @Override
   public final void onComplete(Task task) {
      AuthHelper authHelper = this.authHelper;
      Function1 callback = this.callback;
      Task linkTask = this.authResult;
      Boolean success;
      if (task.isSuccessful()) {
         Timber.Tree log = Timber.Forest;
         log.d("signInWithCredential success");
         // Success is judged by the helper's current user rather than by the task result, so a
         // completed task with no signed-in user gives false.
         if (authHelper.getCurrentUser() != null) {
            log.d("signInWithCredential success");
            success = Boolean.TRUE;
         } else {
            log.e("signInWithCredential fail user is null");
            success = Boolean.FALSE;
         }
      } else {
         StringBuilder message = new StringBuilder("signInWithCredential:failure ");
         message.append(linkTask.getException());
         Timber.e(message.toString());
         success = Boolean.FALSE;
      }

      callback.invoke(success);
   }

   public SignInListener(AuthHelper authHelper, Function1 callback, Task authResult) {
      super();
      this.authHelper = authHelper;
      this.callback = callback;
      this.authResult = authResult;
   }
}
