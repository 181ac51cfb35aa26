/*
 * Declares the view fields of the binding for layout R.layout.yl and the static factories that
 * create it. The inflate overloads without a component pass DataBindingUtil's default component to
 * their deprecated counterparts, which inflate R.layout.yl through
 * ViewDataBinding.inflateInternal. bind follows the same pattern for a view that is already
 * inflated. A concrete subclass supplies the three views through the constructor.
 */
package app.ui.binding.layout2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public abstract class LayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields; the
     * views are stored in the order given, so callers must pass title, subtitle, then the root
     * layout.
     */
    public LayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textView,
            TextView textView1, LinearLayoutCompat linearLayoutCompat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = textView;
        this.subtitleText = textView1;
        this.rootLayout = linearLayoutCompat;
    }
    @NonNull
    public static LayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<LayoutBindingBase>inflateInternal(inflater, R.layout.yl, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<LayoutBindingBase>inflateInternal(inflater, R.layout.yl, null, false, component);
    }
    public static LayoutBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the mapper registered for R.layout.yl produces a
        // LayoutBindingBase subclass.
        return (LayoutBindingBase)bind(component, view, R.layout.yl);
    }
}
