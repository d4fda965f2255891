/*
 * Typed navigation arguments for the detail screen. fromBundle rebuilds them from a Bundle and
 * throws IllegalArgumentException when cosmeticId is missing or null or when isEdit is missing.
 * equals, hashCode and toString give value semantics over both fields.
 */
package app.detail.coroutines;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DetailFragmentArgs implements NavArgs {
  public final String cosmeticId;

  public final boolean isEdit;

  public DetailFragmentArgs(String cosmeticId, boolean isEdit) {
    this.cosmeticId = cosmeticId;
    this.isEdit = isEdit;
  }

  public static DetailFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Sets the class loader so values read from the bundle resolve against this app's classes.
    bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
    String cosmeticId;
    // Both keys are required and there is no default, so an absent key throws rather than falling
    // back.
    if (bundle.containsKey("cosmeticId")) {
      cosmeticId = bundle.getString("cosmeticId");
        if (cosmeticId == null) {
      throw new IllegalArgumentException("Argument \"cosmeticId\" is marked as non-null but was passed a null value.");
    }
    } else {
      throw new IllegalArgumentException("Required argument \"cosmeticId\" is missing and does not have an android:defaultValue");
      }
    boolean isEdit;
    if (bundle.containsKey("isEdit")) {
      isEdit = bundle.getBoolean("isEdit");
    } else {
      throw new IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue");
      }
    return new DetailFragmentArgs(cosmeticId, isEdit);
  }

  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof DetailFragmentArgs))
      return false;
    DetailFragmentArgs object = (DetailFragmentArgs) other;
    if (!Intrinsics.areEqual(this.cosmeticId, object.cosmeticId))
      return false;
    if (this.isEdit != object.isEdit)
      return false;
    return true;
  }

  public int hashCode() {
    // Assumes a non-null cosmeticId, which fromBundle guarantees; for cosmeticId "a" (hash 97) and
    // isEdit true the result is 97 * 31 + 1 = 3008.
    int result = this.cosmeticId.hashCode();
    result = result * 31 + (this.isEdit ? 1 : 0);
    return result;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DetailFragmentArgs(cosmeticId=");
    sb.append(this.cosmeticId);
    sb.append(", isEdit=");
    sb.append(this.isEdit);
    sb.append(')');
    return sb.toString();
  }
}
