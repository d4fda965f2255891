/*
 * Immutable value for one stored cosmetic in the gallery layout, with equality, hashing and text
 * form covering every constructor field. Whether it is expired is fixed at construction by
 * comparing endDate with the supplied todayTimeMillis, not with the live clock.
 */
package app.stored;

import org.joda.time.DateTime;
import org.joda.time.Days;

import hashing.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryCosmetic {

    public final String id;
    public final String name;
    public final int iconResId;
    public final int quantity;
    public final long regDate;
    public final boolean expired;
    public final long endDate;
    /**
     * The reference "now" for expiry. Because equals includes it, the same cosmetic built on a
     * different day is a different value.
     */
    public final long todayTimeMillis;
    public final String color;
    public final String imageUrl;

    public GalleryCosmetic(
            String id,
            String name,
            int iconResId,
            int quantity,
            long regDate,
            long endDate,
            long todayTimeMillis,
            String color,
            String imageUrl
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.iconResId = iconResId;
        this.quantity = quantity;
        this.regDate = regDate;
        this.endDate = endDate;
        this.todayTimeMillis = todayTimeMillis;
        this.color = color;
        this.imageUrl = imageUrl;
        // Must follow the assignments above, because getDaysRemaining reads todayTimeMillis and
        // endDate. Zero days counts as expired, so an end 12 hours after todayTimeMillis already
        // gives true.
        this.expired = getDaysRemaining() <= 0;
    }

    /**
     * Counts whole days from todayTimeMillis to endDate in the default time zone and drops any
     * partial day. For example, 36 hours apart gives 1, 12 hours gives 0, and an end before today
     * gives a negative count.
     */
    public final int getDaysRemaining() {
        return Days.daysBetween(new DateTime(todayTimeMillis), new DateTime(endDate)).getDays();
    }

    @Override
    public final int hashCode() {
        int a = HashHelper.combine(this.name, this.id.hashCode() * 31, 31);
        long regDate = this.regDate;
        // Each long is folded to an int by xoring its high and low 32 bits, so 0x100000001 becomes
        // 0. expired is left out because it follows from endDate and todayTimeMillis.
        int i = (((((a + this.iconResId) * 31) + this.quantity) * 31) + ((int) (regDate ^ (regDate >>> 32)))) * 31;
        long endDate = this.endDate;
        int i2 = (i + ((int) (endDate ^ (endDate >>> 32)))) * 31;
        long todayTimeMillis = this.todayTimeMillis;
        int i3 = (i2 + ((int) (todayTimeMillis ^ (todayTimeMillis >>> 32)))) * 31;
        String str = this.color;
        // A null color or imageUrl adds 0, matching the null-tolerant comparison in equals.
        int hashCode = (i3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.imageUrl;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GalleryCosmetic(id=").append(this.id).append(", name=").append(this.name).append(", iconResId=").append(this.iconResId).append(", quantity=").append(this.quantity).append(", regDate=").append(this.regDate).append(", endDate=").append(this.endDate).append(", todayTimeMillis=").append(this.todayTimeMillis).append(", color=").append(this.color).append(", imageUrl=");
        return sb.append(this.imageUrl).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryCosmetic)) {
            return false;
        }
        GalleryCosmetic galleryCosmetic = (GalleryCosmetic) obj;
        // Compares every field except expired, which equal inputs always make equal.
        return Intrinsics.areEqual(this.id, galleryCosmetic.id) && Intrinsics.areEqual(this.name, galleryCosmetic.name) && this.iconResId == galleryCosmetic.iconResId && this.quantity == galleryCosmetic.quantity && this.regDate == galleryCosmetic.regDate && this.endDate == galleryCosmetic.endDate && this.todayTimeMillis == galleryCosmetic.todayTimeMillis && Intrinsics.areEqual(this.color, galleryCosmetic.color) && Intrinsics.areEqual(this.imageUrl, galleryCosmetic.imageUrl);
    }
}
