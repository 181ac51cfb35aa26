/*
 * Abstract binding for the plant pager screen: the TitleToolbar, the ViewPager2 and the ad
 * container are found by id at construction, and inflation is left to the data-binding mapper.
 */
package app.databinding.mapper5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

/** Binding of the plant pager (layout o0m): title bar, pager and ad container. */
public abstract class PlantPagerBinding extends ViewDataBinding {

    @NonNull
    public final TitleToolbar toolbar;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final FrameLayout container;

    protected PlantPagerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The lookup assigns to a TitleToolbar field, so the view with this id must be a
        // TitleToolbar or a ClassCastException follows.
        this.toolbar = root.findViewById(R.id.plant_toolbar);
        this.pager = root.findViewById(R.id.plant_pager);
        this.container = root.findViewById(R.id.plant_ad_container);
    }

    @NonNull
    public static PlantPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.o0m with the default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.o0m, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
