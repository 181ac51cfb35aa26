/*
 * Abstract data-binding holder for layout R.layout.oog that exposes the layout's title text, view
 * pager and two image views as final fields. inflate asks the data-binding library to build the
 * concrete subclass for that layout with the default component.
 */
package app.binding.mapper7.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dlsj.ydqxz.R;

public abstract class BannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 pager;

    /**
     * The arguments arrive in a different order from the field declarations: text view, pager,
     * then the left and right icons. Subclasses must pass them in exactly this order.
     */
    public BannerBinding(Object obj, View view, int i, TextView textView, ViewPager2 viewPager2, ImageView imageView, ImageView imageView2) {
        super(obj, view, i);
        this.titleText = textView;
        this.pager = viewPager2;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The cast holds only if the library maps R.layout.oog to a BannerBinding subclass; z
        // decides whether the inflated view is attached to viewGroup.
        return (BannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.oog, viewGroup, z,
                DataBindingUtil.getDefaultComponent());
    }
}
