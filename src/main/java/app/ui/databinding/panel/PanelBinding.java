/*
 * Declares the typed view references for the panel layout, three text views, an icon and a
 * LinearLayoutCompat, which a subclass constructor fills once the view tree has been mapped into
 * an array.
 */
package app.ui.databinding.panel;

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

public abstract class PanelBinding extends ViewDataBinding {


    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView actionView;

    /**
     * Parameters arrive in field order, so a subclass must pass its mapped views in exactly this
     * sequence.
     */
    public PanelBinding(Object obj, View view, int i, TextView textView, LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.titleView = textView;
        this.contentLayout = linearLayoutCompat;
        this.iconView = appCompatImageView;
        this.subtitleView = textView2;
        this.actionView = textView3;
    }

    /**
     * Inflates R.layout.zxi through the data-binding framework with the default component; z
     * decides whether the inflated view is attached to viewGroup.
     */
    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (PanelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.zxi, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
