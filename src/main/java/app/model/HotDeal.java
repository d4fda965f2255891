/*
 * Immutable value describing one deal: an int id, title, image URL, time and link strings, a
 * sold-out flag and an optional list of tags. equals checks the id first, then the four strings,
 * the flag and the tag list. hashCode folds the same fields in that order with multiplier 31.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HotDeal {
   public final int dealId;
   public final String title;
   public final String imageUrl;
   public final String time;
   public final String link;
   public final boolean isSoldOut;
   public final List<String> tags;
   /**
    * The four string fields are dereferenced directly, so hashCode throws NullPointerException if
    * any of them is null; only tags may be null, and it then hashes to 0.
    */
   public final int hashCode() {
      int id = this.dealId;
      String text = this.title;
      int result = (text.hashCode() + id * 31) * 31;
      text = this.imageUrl;
      result = (text.hashCode() + result) * 31;
      text = this.time;
      result = (text.hashCode() + result) * 31;
      text = this.link;
      result = (text.hashCode() + result) * 31;
      boolean soldOut = this.isSoldOut;
      int soldOutHash;
      // The flag contributes 1 when sold out and 0 otherwise.
      if (soldOut) {
         soldOutHash = 1;
      } else {
         soldOutHash = 0;
      }

      List<String> tagList = this.tags;
      int tagsHash;
      if (tagList == null) {
         tagsHash = 0;
      } else {
         // A List hash depends on its elements in order, so the same tags in a different order
         // hash differently; this matches equals, which also compares lists by order.
         tagsHash = tagList.hashCode();
      }

      return (result + soldOutHash) * 31 + tagsHash;
   }
   public final String toString() {
      return "HotDeal(id=" + this.dealId + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", time=" + this.time + ", link=" + this.link + ", isSoldOut=" + this.isSoldOut + ", tags=" + this.tags + ')';
   }
   public HotDeal(int dealId, String title, String imageUrl, String time, String link, boolean isSoldOut, List<String> tags) {
      super();
      this.dealId = dealId;
      this.title = title;
      this.imageUrl = imageUrl;
      this.time = time;
      this.link = link;
      this.isSoldOut = isSoldOut;
      this.tags = tags;
   }
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof HotDeal)) {
         return false;
      } else {
         HotDeal other = (HotDeal)o;
         if (this.dealId != other.dealId) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, other.link)) {
            return false;
         } else if (this.isSoldOut != other.isSoldOut) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tags, other.tags);
         }
      }
   }
}
