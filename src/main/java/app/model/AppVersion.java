/*
 * Immutable value holding a latest and a minimum version, each as a name string and an Integer
 * code, any of which may be null. equals compares the four fields in order with Kotlin's null-safe
 * Intrinsics.areEqual. hashCode folds the same four fields with multiplier 31, using 0 for a null
 * field, so equal instances always hash equally.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersion {
   public final String latestVersionName;
   public final Integer latestVersionCode;
   public final String minimumVersionName;
   public final Integer minimumVersionCode;
   /**
    * Builds an instance with all four fields null; such an instance hashes to 0 and equals any
    * other all-null AppVersion.
    */
   public AppVersion() {
      this((String)null, (Integer)null, (String)null, (Integer)null);
   }
   public final String toString() {
      return "AppVersion(latestVersionName="
         + latestVersionName
         + ", latestVersionCode="
         + latestVersionCode
         + ", minimumVersionName="
         + minimumVersionName
         + ", minimumVersionCode="
         + minimumVersionCode
         + ')';
   }
   /**
    * Stores the arguments as given with no validation; a code is not checked against its name, and
    * the minimum is not checked against the latest.
    */
   public AppVersion(final String latestVersionName, final Integer latestVersionCode, final String minimumVersionName, final Integer minimumVersionCode) {
      super();
      this.latestVersionName = latestVersionName;
      this.latestVersionCode = latestVersionCode;
      this.minimumVersionName = minimumVersionName;
      this.minimumVersionCode = minimumVersionCode;
   }

   /**
    * Two AppVersions are equal only when all four fields match, with two nulls counting as a
    * match.
    */
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AppVersion)) {
         return false;
      } else {
         AppVersion other = (AppVersion)o;
         if (!Intrinsics.areEqual(this.latestVersionName, other.latestVersionName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.latestVersionCode, other.latestVersionCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.minimumVersionName, other.minimumVersionName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.minimumVersionCode, other.minimumVersionCode);
         }
      }
   }

   public final int hashCode() {
      String name = this.latestVersionName;
      int latestNameHash;
      if (name == null) {
         latestNameHash = 0;
      } else {
         latestNameHash = name.hashCode();
      }

      Integer code = this.latestVersionCode;
      int latestCodeHash;
      if (code == null) {
         latestCodeHash = 0;
      } else {
         latestCodeHash = code.hashCode();
      }

      name = this.minimumVersionName;
      int minimumNameHash;
      if (name == null) {
         minimumNameHash = 0;
      } else {
         minimumNameHash = name.hashCode();
      }

      code = this.minimumVersionCode;
      int minimumCodeHash = 0;
      if (code != null) {
         minimumCodeHash = code.hashCode();
      }

      // Example: with only latestVersionCode set to 5, this gives ((0*31 + 5)*31 + 0)*31 + 0 =
      // 4805.
      return ((latestNameHash * 31 + latestCodeHash) * 31 + minimumNameHash) * 31 + minimumCodeHash;
   }
}
