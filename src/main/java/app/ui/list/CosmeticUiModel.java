/*
 * Immutable UI wrapper pairing a cosmetic with a display name and an isNew flag, with value
 * equality over all three fields.
 */
package app.ui.list;

import com.mivivia.cosmetics.shared.model.Cosmetic;

import kotlin.jvm.internal.Intrinsics;

public final class CosmeticUiModel {
    public final Cosmetic cosmetic;
    public final String name;
    public final boolean isNew;

    public CosmeticUiModel(Cosmetic cosmetic, String name, boolean isNew) {
        this.cosmetic = cosmetic;
        this.name = name;
        this.isNew = isNew;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CosmeticUiModel(cosmetic=");
        sb.append(cosmetic);
        sb.append(", name=");
        sb.append(name);
        sb.append(", isNew=");
        sb.append(isNew);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CosmeticUiModel)) {
            return false;
        }
        CosmeticUiModel other2 = (CosmeticUiModel)other;
        // areEqual compares with null handled, so equals works even when a field is null.
        if (!Intrinsics.areEqual(cosmetic, other2.cosmetic)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other2.name)) {
            return false;
        }
        if (this.isNew != other2.isNew) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hash combines the fields in order with multiplier 31, and cosmetic and name must be
        // non-null here. Example: cosmetic hash 2, name hash 5, isNew true gives 2*31=62, then
        // (5+62)*31=2077, plus 1 for 2078.
        int hash = cosmetic.hashCode() * 31;
        int combined = (name.hashCode() + hash) * 31;
        int flag = isNew ? 1 : 0;
        if (flag != 0) flag = 1;
        return combined + flag;
    }
}
