/*
 * Abstract binding for the plant list layout: the constructor looks up the banner, grid and ad
 * container by id once, and inflate goes through the data-binding machinery, leaving the choice of
 * concrete subclass to the data-binding mapper.
 */
package app.databinding.mapper5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

/** Binding of the plant list (layout g_5): the plant banner, the plant grid and the ad container. */
public abstract class BannerBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout container;

    /**
     * localFieldCount comes from the subclass; each view is found once and held in a final field.
     */
    protected BannerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.banner = root.findViewById(R.id.plant_banner);
        this.recyclerView = root.findViewById(R.id.plant_list);
        this.container = root.findViewById(R.id.plant_ad_container);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is whatever binding the mapper creates for R.layout.g_5, returned as
        // BannerBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.g_5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
