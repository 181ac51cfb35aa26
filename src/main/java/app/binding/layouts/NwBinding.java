/*
 * Holds typed references to the views of the nw layout, so callers reach its title, subtitle and
 * content container directly. inflate creates the layout through the data binding runtime and
 * casts the binding it returns; the constructor only stores the views it is handed.
 */
package app.binding.layouts;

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

public abstract class NwBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public NwBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, LinearLayoutCompat contentLayout,
            TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static NwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast relies on the data binding runtime producing a NwBinding subclass for
        // R.layout.nw, and the default component is used because none is passed in.
        return (NwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
