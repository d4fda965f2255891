/*
 * Completion listener for linking a Firebase credential to the current user, reporting the outcome
 * through a Boolean callback. A link that succeeds with a user gives true. On a collision with an
 * existing account, it deletes the current user and signs in with the same credential instead,
 * handing the callback to SignInListener. Any other failure gives false.
 */
package app.ui2;

import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LinkCredentialListener implements OnCompleteListener {
   public final Function1 callback;
   public final AuthHelper authHelper;
   public final AuthCredential firebaseCredential;

   @Override
   public final void onComplete(Task task) {
      Function1 callback = this.callback;
      AuthHelper authHelper = this.authHelper;
      AuthCredential credential = this.firebaseCredential;
      if (task.isSuccessful()) {
         AuthResult result = (AuthResult)task.getResult();
         // A successful task still counts as a failure when its result, or the result's user, is
         // null.
         if ((result != null ? result.getUser() : null) != null) {
            Timber.d("Link with credential success");
            callback.invoke(Boolean.TRUE);
         } else {
            callback.invoke(Boolean.FALSE);
            Timber.e("Link with credential fail user is null");
         }
      } else {
         Exception exception = task.getException();
         StringBuilder message = new StringBuilder("Link with credential fail ");
         message.append(task.getException());
         Timber.e(message.toString());
         // On a collision this listener does not invoke the callback itself; SignInListener does
         // that once sign-in completes, and it also receives this failed link task.
         if (exception instanceof FirebaseAuthUserCollisionException) {
            FirebaseUser user = authHelper.getCurrentUser();
            if (user != null) {
               user.delete();
            }

            FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(new SignInListener(authHelper, callback, task));
         } else {
            callback.invoke(Boolean.FALSE);
         }
      }
   }

   public LinkCredentialListener(Function1 callback, AuthHelper authHelper, AuthCredential firebaseCredential) {
      super();
      this.callback = callback;
      this.authHelper = authHelper;
      this.firebaseCredential = firebaseCredential;
   }
}
