/*
 * Abstract data-binding class for the neo layout. Its constructor fills five typed child-view
 * references once. inflate builds the concrete subclass through the data-binding runtime with the
 * default component.
 */
package app.weather.databinding.neo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public abstract class NeoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView cityNameView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView maxTempView;
    @NonNull
    public final TextView minTempView;
    @NonNull
    public final AppCompatTextView tempView;

    /**
     * Parameter order differs from field order. Callers must pass cityNameView, tempView,
     * iconView, minTempView, then maxTempView. localFieldCount is the number of observed fields
     * the base class tracks.
     */
    public NeoLayoutBinding(Object bindingComponent, View view, int localFieldCount,
                               TextView cityNameView, AppCompatTextView tempView, AppCompatImageView iconView, TextView minTempView, TextView maxTempView) {
        super(bindingComponent, view, localFieldCount);
        this.cityNameView = cityNameView;
        this.tempView = tempView;
        this.iconView = iconView;
        this.minTempView = minTempView;
        this.maxTempView = maxTempView;
    }

    @NonNull
    public static NeoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The cast works because AppDataBinderMapper returns NeoLayoutBindingImpl for R.layout.neo
        // when the root tag matches. A mismatched tag throws there instead.
        return (NeoLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.neo, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
