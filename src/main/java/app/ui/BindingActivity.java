/*
 * Inflates the constructor's layout as the content view through data binding in onCreate and
 * stores the result in binding, which is null until onCreate runs. Making this Activity the
 * lifecycle owner lets LiveData in the layout update with it.
 */
package app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingActivity<B extends ViewDataBinding> extends AppCompatActivity {

    public final int layoutResId;
    public B binding;

    public BindingActivity(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding b = DataBindingUtil.setContentView(this, this.layoutResId);
        b.setLifecycleOwner(this);
        this.binding = (B) b;
    }
}
