/*
 * Abstract data-binding holder for layout R.layout.tga that exposes a root container, an icon and
 * two text views as final fields. inflate has the library build the concrete subclass with the
 * default component.
 */
package app.binding.mapper7.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public abstract class ListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView titleText;

    /**
     * The argument order is title text, container, icon, subtitle, which differs from the field
     * order. Subclasses must pass the views in this sequence.
     */
    public ListItemBinding(Object obj, View view, int i, TextView textView, LinearLayoutCompat linearLayoutCompat, AppCompatImageView imageView, TextView textView2) {
        super(obj, view, i);
        this.titleText = textView;
        this.container = linearLayoutCompat;
        this.icon = imageView;
        this.subtitle = textView2;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The cast relies on the library mapping R.layout.tga to a ListItemBinding subclass; z
        // controls attachment to viewGroup.
        return (ListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.tga, viewGroup, z,
                DataBindingUtil.getDefaultComponent());
    }
}
