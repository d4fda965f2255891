/*
 * Turns an Icon constant name into its resource id; names that match no constant get
 * Icon.UNKNOWN's id.
 */
package app.ui2;

import com.mivivia.cosmetics.shared.model.Icon;

import kotlin.Result;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class IconKt {
    public static final int resolveIconResId(final String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Object e;
        try {
            e = Icon.valueOf(name).getResId();
        } catch (Throwable e2) {
            e = ResultKt.createFailure(e2);
        }
        Integer unknownResId = Icon.UNKNOWN.getResId();
        if (e instanceof Result.Failure) {
            e = unknownResId;
        }
        return ((Number) e).intValue();
    }
}
