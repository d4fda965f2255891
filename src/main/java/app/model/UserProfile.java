/*
 * Immutable user record of an optional uid, display name and email plus an anonymous flag. It has
 * field-by-field equals and hashCode and a check for whether the user counts as registered.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserProfile {
   public final String uid;
   public final String displayName;
   public final String email;
   public final boolean isAnonymous;

   public final String toString() {
      return "User(uid=" + this.uid + ", displayName=" + this.displayName + ", email=" + this.email + ", isAnonymous=" + this.isAnonymous + ')';
   }

   public UserProfile(String uid, String displayName, String email, boolean isAnonymous) {
      super();
      this.uid = uid;
      this.displayName = displayName;
      this.email = email;
      this.isAnonymous = isAnonymous;
   }

   // True for a non-anonymous user whose uid is neither null nor blank.
   public final boolean isRegisteredUser() {
      // Blank means null, empty or only whitespace as Kotlin's isBlank defines it, so a uid of
      // three spaces counts as blank.
      String userId = this.uid;
      boolean blankUid;
      if (userId != null && !StringsKt.isBlank(userId)) {
         blankUid = false;
      } else {
         blankUid = true;
      }

      // The uid test comes first, and the anonymous flag matters only for a non-blank uid: uid
      // "u1" with isAnonymous false gives true, and with isAnonymous true gives false.
      if (!blankUid) {
         return !this.isAnonymous;
      } else {
         return false;
      }
   }

   /**
    * Null uid, displayName or email fields count as equal when both sides are null.
    */
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof UserProfile)) {
         return false;
      } else {
         UserProfile other = (UserProfile)o;
         if (!Intrinsics.areEqual(this.uid, other.uid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
         } else {
            return this.isAnonymous == other.isAnonymous;
         }
      }
   }

   /**
    * Null strings hash as 0 and the boolean as 1 or 0, folded with multiplier 31 in the same field
    * order that equals uses.
    */
   public final int hashCode() {
      String text = this.uid;
      int result;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      text = this.displayName;
      int displayNameHash;
      if (text == null) {
         displayNameHash = 0;
      } else {
         displayNameHash = text.hashCode();
      }

      text = this.email;
      int emailHash;
      if (text == null) {
         emailHash = 0;
      } else {
         emailHash = text.hashCode();
      }

      result = (result * 31 + displayNameHash) * 31 + emailHash;
      int anonymousHash = this.isAnonymous ? 1 : 0;

      return anonymousHash + result * 31;
   }
}
