/*
 * Carries the one navigation argument of the icon screen, the icon id, and rebuilds it from a
 * Bundle. Equality, hash code and the text form all depend on that id alone, so two instances with
 * equal ids are interchangeable.
 */
package icon;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Safe args of the icon fragment.
 *
 * */
public final class IconFragmentArgs implements androidx.navigation.NavArgs {
    @NonNull 
	public final String iconId;

    public IconFragmentArgs(@NonNull String iconId) {
        this.iconId = iconId;
    }

    @NonNull
    public static final IconFragmentArgs fromBundle(@NonNull Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(IconFragmentArgs.class.getClassLoader());
        String iconId;
        // A missing key and a key mapped to null are both rejected with IllegalArgumentException,
        // so a returned instance always holds a non-null id. For example, a bundle mapping iconId
        // to "a1" yields an object whose toString is IconFragmentArgs(iconId=a1).
        if (bundle.containsKey("iconId")) {
            iconId = bundle.getString("iconId");
            if (iconId == null) {
                throw new IllegalArgumentException("Argument \"iconId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"iconId\" is missing and does not have an android:defaultValue");
        }
        return new IconFragmentArgs(iconId);
    }

    @Override
	public int hashCode() {
        return iconId.hashCode();
    }

    @Override
	public boolean equals(@Nullable Object other) {
		// 1. 동일 인스턴스인지 확인
        if (this == other) {
            return true;
        }
        // 2. 같은 타입인지 캐스팅 가능성 확인
        if (!(other instanceof IconFragmentArgs)) {
            return false;
        }
        IconFragmentArgs mo = (IconFragmentArgs) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(iconId, mo.iconId)) {
            return false;
        }
        return true;
    }

    @NonNull
    @Override
    public String toString() {
        return "IconFragmentArgs(iconId=" + iconId + ')';
    }
}
