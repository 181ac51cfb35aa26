/*
 * Abstract data-binding class for a card layout with three images and two texts. Every inflate and
 * bind factory goes through the framework with layout R.layout.jw_. Each one returns the concrete
 * binding that the registered mapper creates for that layout.
 */
package app.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public abstract class CardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * The parameters come in a different order from the field list, and each is stored by name, so
     * callers must follow this signature's order.
     */
    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowImage, TextView subtitleText, ImageView backgroundImage, TextView titleText, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.backgroundImage = backgroundImage;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument and three-argument overloads supply the default binding component. They
        // then delegate to the deprecated overloads that take a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.jw_, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, layout parameters that depend on a parent are not
        // applied to the inflated card.
        return (CardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.jw_, null, false, component);
    }
    public static CardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws if the mapper returns a different binding type for this layout.
        return (CardBinding)bind(component, view, R.layout.jw_);
    }
}
