/*
 * Abstract binding for one plant banner page: name and description views are found by id once at
 * construction, with inflation left to the data-binding mapper.
 */
package app.databinding.mapper5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

/** Binding of one plant banner page (layout ymq): name and description. */
public abstract class BannerBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    /**
     * Subclasses supply localFieldCount; both text views are held as final fields.
     */
    protected BannerBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.title = root.findViewById(R.id.plant_banner_title);
        this.description = root.findViewById(R.id.plant_banner_description);
    }

    @NonNull
    public static BannerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.ymq with the default component; the mapper decides the concrete class
        // returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ymq, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
