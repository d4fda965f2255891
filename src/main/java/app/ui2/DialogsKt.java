package app.ui2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import collections.CollectionUtils;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.SingleDateSelector;
import com.mivivia.cosmetics.R;

import core.Unit;

import app.databinding.RecyclerBinding;

import delegates.DelegateAdapter;

import dialogs.DialogBuilder;

import functions.ClickCallback;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import lambdas.Lambda;

import models.IconItem;

import viewholders.ItemViewDelegate;

public final class DialogsKt {
    public static final void showDatePicker(final FragmentActivity activity, final Calendar selectedDate, final ClickCallback onPositiveButtonClick) {
        if (activity == null) {
            return;
        }
        TimeZone defaultTimeZone = TimeZone.getDefault();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(1971, 0, 1);
        SingleDateSelector datePicker = new SingleDateSelector();
        Long selectedTime = selectedDate.getTimeInMillis() + (long) defaultTimeZone.getOffset(selectedDate.getTimeInMillis());
        CalendarConstraints.Builder calendarConstraintsBuilder = new CalendarConstraints.Builder();
        calendarConstraintsBuilder.start = calendar.getTimeInMillis();
        CalendarConstraints constraints = calendarConstraintsBuilder.build();
        if (selectedTime != null) {
            datePicker.select(selectedTime);
        }
        // Open at the selected month when it is in range, else at the current month or the earliest allowed one.
        if (constraints.openAt == null) {
            Month openAt = null;
            if (!((ArrayList) datePicker.getSelectedDays()).isEmpty()) {
                long timeInMillis = ((Long) ((ArrayList) datePicker.getSelectedDays()).iterator().next()).longValue();
                Month selectedMonth = Month.create(timeInMillis);
                if (!(selectedMonth.compareTo(constraints.start) < 0 || selectedMonth.compareTo(constraints.end) > 0)) {
                    openAt = selectedMonth;
                }
            }
            if (openAt == null) {
                openAt = Month.current();
                if (openAt.compareTo(constraints.start) < 0 || openAt.compareTo(constraints.end) > 0) {
                    openAt = constraints.start;
                }
            }
            constraints.openAt = openAt;
        }
        MaterialDatePicker picker = new MaterialDatePicker<>();
        Bundle arg = new Bundle();
        arg.putInt("OVERRIDE_THEME_RES_ID", R.style.MaterialCalendarTheme);
        arg.putParcelable("DATE_SELECTOR_KEY", datePicker);
        arg.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
        arg.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_date_header_title);
        arg.putCharSequence("TITLE_TEXT_KEY", null);
        arg.putInt("INPUT_MODE_KEY", 0);
        picker.setArguments(arg);
        DateSelectionListener clickListener = new DateSelectionListener(onPositiveButtonClick);
        picker.onPositiveButtonClickListeners.add(clickListener);
        picker.show(activity.getSupportFragmentManager(), "date_picker");
    }

    public static final void showListDialog(final Activity activity, final ClickCallback onItemClickedCallback) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        int layoutFlag = RecyclerBinding.layoutFlag;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        RecyclerBinding binding = (RecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.list_dialog_view, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(activity.layoutInflater)");
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setTitle(R.string.period_after_opening);
        View root = binding.getRoot();
        builder.params.view = root;
        final AlertDialog dialog = builder.create();

        final class ItemClickCallback extends Lambda implements ClickCallback {
            @Override
            public final Object invoke(Object interest) {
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
        delegateAdapter.submitList(CollectionUtils.toList(IconItem.values()));
        recyclerView.setAdapter(delegateAdapter);
        dialog.show();
    }
}
