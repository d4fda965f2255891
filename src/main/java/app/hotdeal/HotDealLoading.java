/*
 * Marker for a paging placeholder row that carries the page number it stands for. Equality and the
 * hash depend only on page, so two markers for page 3 are equal and both hash to 3.
 */
package app.hotdeal;

public final class HotDealLoading {
    public final int page;

    public HotDealLoading(int page) {
        this.page = page;
    }

    @Override
    public final String toString() {
        return "HotDealLoading(page=" + page + ')';
    }

    @Override
    public final int hashCode() {
        return page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HotDealLoading)) return false;
        HotDealLoading loading = (HotDealLoading) other;
        return page == loading.page;
    }
}
