package app.ui2;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import functions.ClickCallback;

import intrinsics.Intrinsics;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final ClickCallback callback;

    public DateSelectionListener(final ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(final Object date) {
        final ClickCallback callback = this.callback;
        final Long it = (Long) date;
        Intrinsics.checkNotNullParameter(callback, "$onPositiveButtonClick");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        callback.invoke(it);
    }
}
