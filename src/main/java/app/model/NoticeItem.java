/*
 * Immutable value of six optional strings: title, message, update time, link, link text and image
 * URL. The no-argument constructor leaves all six null. equals and hashCode both treat null as an
 * ordinary value, comparing with Intrinsics.areEqual and hashing null as 0.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeItem {
   public final String title;
   public final String message;
   public final String updatedAt;
   public final String link;
   public final String linkText;
   public final String imageUrl;
   /**
    * Builds an all-null instance; it equals any other all-null NoticeItem and hashes to 0.
    */
   public NoticeItem() {
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null);
   }
   /**
    * Every field is null-checked before hashing, so any field may be null without hashCode
    * throwing.
    */
   public final int hashCode() {
      String text = this.title;
      int titleHash;
      if (text == null) {
         titleHash = 0;
      } else {
         titleHash = text.hashCode();
      }

      text = this.message;
      int messageHash;
      if (text == null) {
         messageHash = 0;
      } else {
         messageHash = text.hashCode();
      }

      text = this.updatedAt;
      int updatedAtHash;
      if (text == null) {
         updatedAtHash = 0;
      } else {
         updatedAtHash = text.hashCode();
      }

      text = this.link;
      int linkHash;
      if (text == null) {
         linkHash = 0;
      } else {
         linkHash = text.hashCode();
      }

      text = this.linkText;
      int linkTextHash;
      if (text == null) {
         linkTextHash = 0;
      } else {
         linkTextHash = text.hashCode();
      }

      text = this.imageUrl;
      int imageUrlHash;
      if (text == null) {
         imageUrlHash = 0;
      } else {
         imageUrlHash = text.hashCode();
      }

      // Horner form over the six hashes in declaration order, with int overflow wrapping: when
      // only message is set, to a string with hash h, the result is h*31^4.
      return ((((titleHash * 31 + messageHash) * 31 + updatedAtHash) * 31 + linkHash) * 31 + linkTextHash) * 31 + imageUrlHash;
   }
   public final String toString() {
      return "Notice(title=" + this.title + ", message=" + this.message + ", updatedAt=" + this.updatedAt + ", link=" + this.link + ", linkText=" + this.linkText + ", imageUrl="
         + this.imageUrl
         + ')';
   }
   /**
    * Stores each argument as given; no field is required.
    */
   public NoticeItem(String title, String message, String updatedAt, String link, String linkText, String imageUrl) {
      super();
      this.title = title;
      this.message = message;
      this.updatedAt = updatedAt;
      this.link = link;
      this.linkText = linkText;
      this.imageUrl = imageUrl;
   }
   /**
    * Fields are compared in declaration order and the first mismatch returns false; nulls on both
    * sides count as equal.
    */
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof NoticeItem)) {
         return false;
      } else {
         NoticeItem other = (NoticeItem)o;
         if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, other.link)) {
            return false;
         } else if (!Intrinsics.areEqual(this.linkText, other.linkText)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.imageUrl, other.imageUrl);
         }
      }
   }
}
