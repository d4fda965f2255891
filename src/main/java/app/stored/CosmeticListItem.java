/*
 * Immutable row model for a stored cosmetic, carrying its dates as epoch milliseconds together
 * with the moment treated as today. The expiry flag is computed once in the constructor from
 * daysLeft, so it reflects the todayTimeMillis passed in rather than the clock at the time it is
 * read. equals and hashCode cover every constructor value, and id and name must be non-null.
 */
package app.stored;

import org.joda.time.DateTime;
import org.joda.time.Days;

import kotlin.jvm.internal.Intrinsics;

public final class CosmeticListItem {
    public final String id;
    public final String name;
    public final int iconResId;
    public final int quantity;
    public final long regDate;
    public final long endDate;

    public final String color;
    public final String imageUrl;

    public final long todayTimeMillis;
    /**
     * Derived, and not compared in equals: it follows from endDate and todayTimeMillis, which are
     * compared, so equal items always agree on it.
     */
    public final boolean expired;

    public CosmeticListItem(String id, String name, int iconResId, int quantity,
                            long regDate, long endDate, long todayTimeMillis,
                            String color, String imageUrl) {
        // Rejects a null id or name by throwing, which lets hashCode call their hashCode without
        // null checks; color and imageUrl may be null.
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
        this.expired = daysLeft() <= 0;
    }

    /**
     * Counts whole days from todayTimeMillis to endDate, dropping partial days, with both instants
     * read in the default time zone; the result is negative once the end date has passed. Example:
     * an end 36 hours ahead gives 1, but 20 hours ahead gives 0, so that item already counts as
     * expired.
     */
    public final int daysLeft() {
        final DateTime today = new DateTime(todayTimeMillis);
        final DateTime endDateTime = new DateTime(endDate);
        final Days daysDiff = Days.daysBetween(today, endDateTime);
        return daysDiff.getDays();
    }

    @Override
    public String toString() {
        return "ListCosmetic(id=" + id + ", name=" + name + ", iconResId="
                + iconResId + ", quantity=" + quantity
                + ", regDate=" + regDate + ", endDate=" + endDate + ", todayTimeMillis=" + todayTimeMillis
                + ", color=" + color + ", imageUrl=" + imageUrl + ')';
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CosmeticListItem)) return false;

        CosmeticListItem other2 = (CosmeticListItem) other;

        if (!Intrinsics.areEqual(this.id, other2.id)) return false;
        if (!Intrinsics.areEqual(this.name, other2.name)) return false;
        if (this.iconResId != other2.iconResId) return false;
        if (this.quantity != other2.quantity) return false;
        if (this.regDate != other2.regDate) return false;
        if (this.endDate != other2.endDate) return false;
        if (this.todayTimeMillis != other2.todayTimeMillis) return false;
        if (!Intrinsics.areEqual(this.color, other2.color)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, other2.imageUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + iconResId;
        result = result * 31 + quantity;
        result = result * 31 + (int) (regDate ^ (regDate >>> 32));
        result = result * 31 + (int) (endDate ^ (endDate >>> 32));
        result = result * 31 + (int) (todayTimeMillis ^ (todayTimeMillis >>> 32));
        result = result * 31 + (color == null ? 0 : color.hashCode());
        result = result * 31 + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }
}
