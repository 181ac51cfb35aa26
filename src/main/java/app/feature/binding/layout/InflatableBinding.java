/*
 * Abstract binding type for layout ee7: inflate creates the view through
 * ViewDataBinding.inflateInternal with the default binding component and casts the result to this
 * type. The constructor passes the component, root view and field count on to ViewDataBinding.
 */
package app.feature.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public abstract class InflatableBinding extends ViewDataBinding {

    @NonNull
    public static InflatableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return (InflatableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ee7, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public InflatableBinding(Object component, View decorView, int localFieldCount,
        LinearLayout vollVB5, ImageView zil) {
        super(component, decorView, localFieldCount);
    }
}
