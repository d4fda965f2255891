/*
 * Shows two dialogs. One is a Material date picker that opens at a given Calendar and reports the
 * confirmed day. The other is a list dialog showing every IconItem in a RecyclerView, which passes
 * the clicked value to a callback and then dismisses itself.
 */
package app.ui2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.ArraysKt;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.mivivia.cosmetics.R;

import kotlin.Unit;

import app.databinding.RecyclerBinding;

import delegates.DelegateAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.Lambda;

import app.model.IconItem;

import viewholders.ItemViewDelegate;

public final class DialogsKt {
    /**
     * Does nothing when activity is null. The picker opens at selectedDate, cannot browse before
     * the start set on the UTC calendar below, and passes the confirmed selection to
     * onPositiveButtonClick as a Long through DateSelectionListener.
     */
    public static final void showDatePicker(final FragmentActivity activity, final Calendar selectedDate, final Function1 onPositiveButtonClick) {
        if (activity == null) {
            return;
        }
        TimeZone defaultTimeZone = TimeZone.getDefault();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Calendar months count from 0; only year, month and day are set, so the time of day stays
        // at the current time.
        calendar.set(1971, 0, 1);
        MaterialDatePicker.Builder<Long> datePicker = MaterialDatePicker.Builder.datePicker();
        // Adds the local zone's offset at that instant so the picker, which works in UTC
        // milliseconds, shows the local day. For example, local midnight at UTC+9 is 15:00 UTC on
        // the previous day; adding 9 hours gives midnight UTC on the same local day.
        Long selectedTime = selectedDate.getTimeInMillis() + (long) defaultTimeZone.getOffset(selectedDate.getTimeInMillis());
        CalendarConstraints.Builder calendarConstraintsBuilder = new CalendarConstraints.Builder();
        calendarConstraintsBuilder.setStart(calendar.getTimeInMillis());
        CalendarConstraints constraints = calendarConstraintsBuilder.build();
        if (selectedTime != null) {
            datePicker.setSelection(selectedTime);
        }
        // build() opens the calendar at the selected month when it is in range, else at the current month or the earliest allowed one.
        MaterialDatePicker picker = datePicker.setCalendarConstraints(constraints).setTheme(R.style.MaterialCalendarTheme)
                .setTitleText(R.string.mtrl_picker_date_header_title).setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR).build();
        DateSelectionListener clickListener = new DateSelectionListener(onPositiveButtonClick);
        picker.addOnPositiveButtonClickListener(clickListener);
        // The tag identifies the picker fragment in the activity's FragmentManager.
        picker.show(activity.getSupportFragmentManager(), "date_picker");
    }

    /**
     * Inflates the list layout and puts it in a Material alert dialog titled with the
     * period-after-opening string. The RecyclerView is filled with every IconItem through a single
     * ItemViewDelegate, and a click passes an int to onItemClickedCallback before dismissing the
     * dialog.
     */
    public static final void showListDialog(final Activity activity, final Function1 onItemClickedCallback) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        int layoutFlag = RecyclerBinding.INIT_FLAG;
        RecyclerBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.list_dialog_view, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(activity.layoutInflater)");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle(R.string.period_after_opening);
        View root = binding.getRoot();
        builder.setView(root);
        // The dialog is created before the click callback so that ItemClickCallback can capture it
        // and dismiss it.
        final AlertDialog dialog = builder.create();

        final class ItemClickCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object interest) {
                // The delegate reports clicks as a Number, which is turned into an int before the
                // callback.
                final int it = ((Number) interest).intValue();
                onItemClickedCallback.invoke(it);
                dialog.dismiss();
                return Unit.INSTANCE;
            }

            public ItemClickCallback() {
                super(1);
            }
        }

        ItemViewDelegate listAdapter = new ItemViewDelegate(new ItemClickCallback(), 1);
        RecyclerView recyclerView = binding.recyclerView;
        DelegateAdapter adapter = new DelegateAdapter(2);
        adapter.addDelegate(listAdapter);
        ListAdapter delegateAdapter = adapter.build();
        // The list order is IconItem's declaration order.
        delegateAdapter.submitList(ArraysKt.toList(IconItem.values()));
        recyclerView.setAdapter(delegateAdapter);
        dialog.show();
    }
}
