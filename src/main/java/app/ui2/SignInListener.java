package app.ui2;

import callback.ClickCallback;

import logging.Logger;

import tasks.OnCompleteListener;
import tasks.Task;

public final class SignInListener implements OnCompleteListener {
   public final AuthHelper authHelper;
   public final ClickCallback callback;
   public final Task authResult;

   @Override
   public final void onComplete(Task task) {
      AuthHelper authHelper = this.authHelper;
      ClickCallback callback = this.callback;
      Task linkTask = this.authResult;
      Boolean success;
      if (task.isSuccessful()) {
         Logger.Tree log = Logger.LOG;
         log.debug("signInWithCredential success");
         if (authHelper.getCurrentUser() != null) {
            log.debug("signInWithCredential success");
            success = Boolean.TRUE;
         } else {
            log.error("signInWithCredential fail user is null");
            success = Boolean.FALSE;
         }
      } else {
         StringBuilder message = new StringBuilder("signInWithCredential:failure ");
         message.append(linkTask.getException());
         Logger.LOG.error(message.toString());
         success = Boolean.FALSE;
      }

      callback.invoke(success);
   }

   public SignInListener(AuthHelper authHelper, ClickCallback callback, Task authResult) {
      super();
      this.authHelper = authHelper;
      this.callback = callback;
      this.authResult = authResult;
   }
}
