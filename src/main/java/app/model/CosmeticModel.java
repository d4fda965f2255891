/*
 * Immutable value of a title, an image URL and an optional brand, with field-by-field equals,
 * hashCode and toString.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CosmeticModel {
   public final String title;
   public final String imageUrl;
   public final String brand;

   /**
    * title and imageUrl are dereferenced directly, so hashCode throws NullPointerException if
    * either is null; only brand falls back to 0.
    */
   public final int hashCode() {
      int result = this.title.hashCode();
      String text = this.imageUrl;
      // Combines the hashes as (title*31 + imageUrl)*31 + brand, in the same field order that
      // equals uses.
      result = (text.hashCode() + result * 31) * 31;
      text = this.brand;
      int brandHash;
      if (text == null) {
         brandHash = 0;
      } else {
         brandHash = text.hashCode();
      }

      return result + brandHash;
   }

   public final String toString() {
      return "Image(title=" + this.title + ", imageUrl=" + this.imageUrl + ", brand=" + this.brand + ')';
   }

   public CosmeticModel(String title, String imageUrl, String brand) {
      super();
      this.title = title;
      this.imageUrl = imageUrl;
      this.brand = brand;
   }

   /**
    * Compares title, imageUrl and brand without dereferencing them, so unlike hashCode this never
    * throws on null fields.
    */
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CosmeticModel)) {
         return false;
      } else {
         CosmeticModel other = (CosmeticModel)o;
         if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.brand, other.brand);
         }
      }
   }
}
