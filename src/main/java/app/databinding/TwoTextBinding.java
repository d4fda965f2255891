/*
 * Base binding for a group header row with two text views and a StateGroupHeader item set through
 * setItem.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.mivivia.cosmetics.R;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.stored.StateGroupHeader;

public abstract class TwoTextBinding extends ViewDataBinding
{
    public static final int EMPTY_FLAG = 0x0;
    public final TextView firstText;
    public final TextView secondText;
    public StateGroupHeader mItem;

    public TwoTextBinding(Object object, View view, TextView first, TextView second)
    {
        super(object, view, 0);
        firstText = first;
        secondText = second;
    }

    public abstract void setItem(StateGroupHeader item);

    public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates state_group_header_item with no binding component. The result is cast to this
        // type, so the layout's binding must be a TwoTextBinding or the cast fails.
        return ViewDataBinding.inflateInternal(inflater, R.layout.state_group_header_item, root, attachToRoot, null);
    }
}
