/*
 * Header value for a group of stored items: a title resource id and a count. The label is built
 * once from the count, so a count of 3 gives (3). It is left out of equals and hashCode because it
 * follows from quantity.
 */
package app.stored;

public final class StateGroupHeader {
    public final int titleId;
    public final int quantity;
    public final String label;

    public StateGroupHeader(int titleId, int quantity) {
        this.titleId = titleId;
        this.quantity = quantity;
        label = String.format("(%s)", new Object[]{quantity});
    }

    @Override
    public String toString() {
        return "StateGroupHeader(titleId=" + titleId + ", quantity=" + quantity + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StateGroupHeader)) return false;

        StateGroupHeader other2 = (StateGroupHeader) other;
        if (this.titleId != other2.titleId) return false;
        if (this.quantity != other2.quantity) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return titleId * 31 + quantity;
    }
}
