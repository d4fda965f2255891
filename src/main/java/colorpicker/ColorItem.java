/*
 * Value type for one list color, holding its string and whether it is a custom color. Equality,
 * hashing and the text form all cover both fields.
 */
package colorpicker;

public final class ColorItem {
    public final String colorString;
    public final boolean isCustom;

    public ColorItem(String colorString, boolean isCustom) {
        this.colorString = colorString;
        this.isCustom = isCustom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorItem)) {
            return false;
        }
        ColorItem colorItem = (ColorItem) obj;
        // areEqual treats two null strings as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.colorString, colorItem.colorString)) {
            return false;
        }
        return this.isCustom == colorItem.isCustom;
    }

    @Override
    public final int hashCode() {
        String str = this.colorString;
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        int custom = this.isCustom ? 1 : 0;
        // The ternary yields custom itself, so the hash is the string hash times 31, plus 1 when
        // custom. For a null string with isCustom true, that gives 0*31+1 = 1.
        return hash + (custom != 0 ? 1 : custom);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Color(colorString=");
        builder.append(this.colorString);
        builder.append(", isCustom=");
        builder.append(this.isCustom);
        builder.append(')');
        return builder.toString();
    }
}
