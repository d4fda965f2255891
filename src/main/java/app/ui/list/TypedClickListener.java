/*
 * One click listener that serves three targets, chosen by type. Type 0 closes the host activity of
 * an AddFragment. Type 1 shows a date picker for a DetailFragment that starts at today's midnight.
 * Any other type calls an image picker holder's onClick. The target must be an instance of the
 * class that its type expects, since each branch casts it.
 */
package app.ui.list;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.imagepicker.ImagePickerViewHolder;
import app.ui2.DialogsKt;

import com.mivivia.cosmetics.ui.add.AddFragment;
import com.mivivia.cosmetics.ui.detail.DetailFragment;

import app.detail.coroutines.OpenDateChangeLambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class TypedClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddFragment addFragment = (AddFragment) this.target;
                int index = AddFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addFragment, "this$0");
                // finish the host activity
                Activity activity = addFragment.getActivity();
                // A detached fragment has no activity, so the click then does nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                //date picker
                DetailFragment detailFragment = (DetailFragment) this.target;
                int i2 = DetailFragment.NO_INDEX;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                FragmentActivity activity2 = detailFragment.getActivity();
                detailFragment.getViewModel();
                // Calendar fields 14, 13, 12 and 11 are millisecond, second, minute and hour of
                // day, so zeroing them gives the start of today in the default time zone.
                Calendar instance = Calendar.getInstance();
                instance.set(14, 0);
                instance.set(13, 0);
                instance.set(12, 0);
                instance.set(11, 0);
                long timeInMillis = instance.getTimeInMillis();
                Calendar instance2 = Calendar.getInstance();
                instance2.setTimeInMillis(timeInMillis);
                // The picker opens at that midnight, and OpenDateChangeLambda receives the date
                // chosen for the DetailFragment.
                DialogsKt.showDatePicker(activity2, instance2, new OpenDateChangeLambda(detailFragment));
                return;
            default:
                ImagePickerViewHolder imagePickerViewHolder = (ImagePickerViewHolder) this.target;
                int i3 = ImagePickerViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(imagePickerViewHolder, "this$0");
                // Image picker rows run their holder's no-argument callback.
                imagePickerViewHolder.onClick.invoke();
                return;
        }
    }

    public TypedClickListener(Object target, int i) {
        this.type = i;
        this.target = target;
    }
}
