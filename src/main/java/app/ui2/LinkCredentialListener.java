package app.ui2;

import com.google.firebase.auth.FirebaseAuth;

import auth.user.AuthCollisionException;
import auth.user.AuthCredential;
import auth.user.AuthResult;
import auth.user.AuthUser;

import callback.ClickCallback;

import logging.Logger;

import tasks.OnCompleteListener;
import tasks.Task;

public final class LinkCredentialListener implements OnCompleteListener {
   public final ClickCallback callback;
   public final AuthHelper authHelper;
   public final AuthCredential firebaseCredential;

   @Override
   public final void onComplete(Task task) {
      ClickCallback callback = this.callback;
      AuthHelper authHelper = this.authHelper;
      AuthCredential credential = this.firebaseCredential;
      if (task.isSuccessful()) {
         AuthResult result = (AuthResult)task.getResult();
         if ((result != null ? result.getUser() : null) != null) {
            Logger.LOG.debug("Link with credential success");
            callback.invoke(Boolean.TRUE);
         } else {
            callback.invoke(Boolean.FALSE);
            Logger.LOG.error("Link with credential fail user is null");
         }
      } else {
         Exception exception = task.getException();
         StringBuilder message = new StringBuilder("Link with credential fail ");
         message.append(task.getException());
         Logger.LOG.error(message.toString());
         if (exception instanceof AuthCollisionException) {
            AuthUser user = authHelper.getCurrentUser();
            if (user != null) {
               user.deleteAccount();
            }

            FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(new SignInListener(authHelper, callback, task));
         }
      }
   }

   public LinkCredentialListener(ClickCallback callback, AuthHelper authHelper, AuthCredential firebaseCredential) {
      super();
      this.callback = callback;
      this.authHelper = authHelper;
      this.firebaseCredential = firebaseCredential;
   }
}
