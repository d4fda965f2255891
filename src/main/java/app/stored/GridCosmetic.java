/*
 * Immutable value for one stored cosmetic in the grid layout. It holds the same fields as the
 * gallery value and provides field-by-field equality, hashing and text form. expired is derived
 * once in the constructor from endDate and todayTimeMillis, so it reflects the day the value was
 * built rather than the moment it is read.
 */
package app.stored;

import org.joda.time.DateTime;
import org.joda.time.Days;

import hashing.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class GridCosmetic
{
    public final String id;
    public final String name;
    public final int iconResId;
    public final int quantity;

    public final long regDate;

    public final long endDate;

    /**
     * Reference time for expiry. It is part of equals and hashCode, so values built on different
     * days differ.
     */
    public final long todayTimeMillis;

    public final String color;
    public final String imageUrl;

    /**
     * True when no whole day remains. It is left out of equals and hashCode because it follows
     * from endDate and todayTimeMillis.
     */
    public final boolean expired;

    public GridCosmetic(String id, String name, int iconResId, int quantity, long regDate, long endDate, long todayTimeMillis, String color, String imageUrl)
    {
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
        // Must come after the assignments it reads. An end 20 hours after todayTimeMillis leaves 0
        // days, so the cosmetic is already expired.
        this.expired = getDaysRemaining() <= 0;
    }

    /**
     * Whole days between the two instants in the default time zone, with partial days dropped. For
     * example, 48 hours gives 2, 47 hours gives 1, and an end already past gives a negative value.
     */
    public final int getDaysRemaining()
    {
        return Days.daysBetween(new DateTime(this.todayTimeMillis), new DateTime(this.endDate)).getDays();
    }

    @Override
    public final int hashCode()
    {
        int hashCode = this.id.hashCode() * 31;
        int nameHash = HashHelper.combine(this.name, hashCode, 31);
        long regDate = this.regDate;
        // Each long is reduced to an int by xoring its upper and lower 32 bits before the
        // 31-multiplier fold, so a regDate of 0x100000001 contributes 0.
        int i = (((((nameHash + this.iconResId) * 31) + this.quantity) * 31) + ((int) (regDate ^ (regDate >>> 32)))) * 31;
        long endDate = this.endDate;
        int i2 = (i + ((int) (endDate ^ (endDate >>> 32)))) * 31;
        long todayTimeMillis = this.todayTimeMillis;
        int i3 = (i2 + ((int) (todayTimeMillis ^ (todayTimeMillis >>> 32)))) * 31;
        String str = this.color;
        // A null color or imageUrl adds 0, which keeps hashing consistent with the null-tolerant
        // checks in equals.
        int hashCode2 = (i3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.imageUrl;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString()
    {
        StringBuilder b = new StringBuilder("GridCosmetic(id=");
        b.append(this.id);
        b.append(", name=");
        b.append(this.name);
        b.append(", iconResId=");
        b.append(this.iconResId);
        b.append(", quantity=");
        b.append(this.quantity);
        b.append(", regDate=");
        b.append(this.regDate);
        b.append(", endDate=");
        b.append(this.endDate);
        b.append(", todayTimeMillis=");
        b.append(this.todayTimeMillis);
        b.append(", color=");
        b.append(this.color);
        b.append(", imageUrl=");
        return b.append(this.imageUrl).append(')').toString();
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridCosmetic)) {
            return false;
        }
        GridCosmetic gridCosmetic = (GridCosmetic)other;
        // Fields are compared in declaration order and the first mismatch returns false. expired
        // is skipped because equal inputs give equal expiry.
        if (!Intrinsics.areEqual(this.id, gridCosmetic.id)) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, gridCosmetic.name)) {
            return false;
        } else if (this.iconResId != gridCosmetic.iconResId) {
            return false;
        } else if (this.quantity != gridCosmetic.quantity) {
            return false;
        } else if (this.regDate != gridCosmetic.regDate) {
            return false;
        } else if (this.endDate != gridCosmetic.endDate) {
            return false;
        } else if (this.todayTimeMillis != gridCosmetic.todayTimeMillis) {
            return false;
        } else if (!Intrinsics.areEqual(this.color, gridCosmetic.color)) {
            return false;
        } else if (!Intrinsics.areEqual(this.imageUrl, gridCosmetic.imageUrl)) {
            return false;
        } else {
         return true;
        }
    }
}
