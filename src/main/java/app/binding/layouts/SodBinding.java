/*
 * Exposes the views of the sod layout as typed final fields: an icon, a RecyclerView list, and
 * label, summary and footer text. inflate creates the layout through the data binding runtime for
 * R.layout.sod and casts the result. The constructor, called by the generated subclass, stores the
 * views it receives.
 */
package app.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dlsj.ydqxz.R;

public abstract class SodBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView summaryView;

    /**
     * The argument order must match the call in SodBindingImpl, which passes views taken from
     * fixed slots of the mapBindings array.
     */
    public SodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconView, RecyclerView listView,
            TextView labelView, TextView summaryView, View dividerView,
            TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.listView = listView;
        this.labelView = labelView;
        this.summaryView = summaryView;
        this.footerView = footerView;
    }

    @NonNull
    public static SodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast depends on the runtime returning a SodBinding subclass for R.layout.sod, built
        // with the default DataBindingComponent.
        return (SodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sod, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
