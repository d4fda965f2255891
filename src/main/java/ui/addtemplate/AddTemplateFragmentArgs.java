/*
 * Typed navigation arguments for the add-template screen, holding one required categoryId.
 * fromBundle reads the id from a Bundle and rejects both a missing key and a null value, so an
 * instance built that way always has a non-null categoryId. Equality, hashing and toString use
 * that field alone.
 */
package ui.addtemplate;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavArgs;

public final class AddTemplateFragmentArgs implements NavArgs {
   public final String categoryId;

   public AddTemplateFragmentArgs(String categoryId) {
      this.categoryId = categoryId;
   }

   public static final AddTemplateFragmentArgs fromBundle(Bundle bundle) {
      // The class loader is set before reading so any unparcelling uses this app's classes.
      bundle.setClassLoader(AddTemplateFragmentArgs.class.getClassLoader());
      // A missing key and a key mapped to null fail with different messages, telling a caller
      // which mistake was made.
      if (!bundle.containsKey("categoryId")) {
         throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
      } else {
         String value = bundle.getString("categoryId");
         if (value == null) {
            throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
         } else {
            return new AddTemplateFragmentArgs(value);
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddTemplateFragmentArgs)) {
         return false;
      } else {
         AddTemplateFragmentArgs that = (AddTemplateFragmentArgs)other;
         return !Objects.equals(this.categoryId, that.categoryId) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Relies on a non-null categoryId, which fromBundle ensures but the public constructor does
      // not check.
      return this.categoryId.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AddTemplateFragmentArgs(categoryId=");
      builder.append(this.categoryId);
      builder.append(')');
      return builder.toString();
   }
}
