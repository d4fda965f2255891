/*
 * Tells whether the language of the first configured locale is Korean.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleKt {
    public static final boolean isKoreanLocale(final Context context) {
        final int sdkInt = Build.VERSION.SDK_INT;
        Configuration configuration = context.getResources().getConfiguration();
        // API 24 and later keep an ordered LocaleList whose first entry is the primary locale;
        // earlier versions only have the single locale field.
        Locale locale = sdkInt >= 24 ? configuration.getLocales().get(0) : configuration.locale;
        // Only the language is compared, so Korean with any region matches.
        return Intrinsics.areEqual(locale.getLanguage(), Locale.KOREAN.getLanguage());
    }
}
