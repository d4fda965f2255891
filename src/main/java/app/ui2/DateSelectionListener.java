/*
 * Adapts a Kotlin callback to the Material date picker's confirm-button listener and passes the
 * picker's selection to it as a Long.
 */
package app.ui2;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 callback;

    public DateSelectionListener(final Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(final Object date) {
        final Function1 callback = this.callback;
        // A selection that is not a Long fails with ClassCastException here.
        final Long it = (Long) date;
        Intrinsics.checkNotNullParameter(callback, "$onPositiveButtonClick");
        // A null selection throws before the callback runs.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        callback.invoke(it);
    }
}
