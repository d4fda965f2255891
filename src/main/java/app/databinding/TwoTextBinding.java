package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.stored.StateGroupHeader;

public abstract class TwoTextBinding extends ViewDataBinding
{
    public static final int EMPTY_FLAG = 0x0;
    public final TextView firstText;
    public final TextView secondText;
    public StateGroupHeader item;

    public TwoTextBinding(Object object, View view, TextView first, TextView second)
    {
        super(object, view, 0);
        firstText = first;
        secondText = second;
    }

    public abstract void setItem(StateGroupHeader item);
}
