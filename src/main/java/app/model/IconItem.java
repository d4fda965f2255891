/*
 * Fixed set of entries, each pairing a month count with a drawable resource id; NONE uses -1 as
 * its month count and has its own drawable.
 */
package app.model;

import com.mivivia.cosmetics.R;

public enum IconItem {
   NONE(-1, R.drawable.pao_none),
   M1(1, R.drawable.pao_m1),
   M3(3, R.drawable.pao_m3),
   M6(6, R.drawable.pao_m6),
   M9(9, R.drawable.pao_m9),
   M12(12, R.drawable.pao_m12),
   M18(18, R.drawable.pao_m18),
   M24(24, R.drawable.pao_m24),
   M36(36, R.drawable.pao_m36);

   public final int months;
   public final int imageRes;
   private IconItem(int months, int imageRes) {
      this.months = months;
      this.imageRes = imageRes;
   }
}
