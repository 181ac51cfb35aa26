/*
 * Abstract binding base for layout gjh that holds five view references supplied by a subclass
 * constructor. It also offers a static inflate that creates the binding for that layout through
 * the default DataBindingComponent.
 */
package app.ui.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;
import com.galririx.chart.LineChartView;

public abstract class DetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LineChartView banner;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    public DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LineChartView banner, View dividerView, TextView titleText,
                               TextView subtitleText, TextView descriptionText) {
        // The local field count goes straight to ViewDataBinding; DetailContentBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    /** The day's AQI level label (the subtitle view). */
    @NonNull
    public TextView getWeekText() {
        // Returns the same view as the subtitleText field.
        return subtitleText;
    }

    @NonNull
    public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Whichever binding the registered mappers produce for R.layout.gjh is cast to this type,
        // and attachToRoot decides whether the inflated view is added to root.
        return (DetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gjh, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
