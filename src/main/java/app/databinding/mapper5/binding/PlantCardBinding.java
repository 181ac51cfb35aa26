/*
 * Abstract binding for one plant pager page: icon, subtitle, category and description are found by
 * id once at construction, and inflate relies on the data-binding mapper to pick the concrete
 * class.
 */
package app.databinding.mapper5.binding;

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

/** Binding of one plant pager page (layout xuf): icon, subtitle, category and description. */
public abstract class PlantCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView category;

    @NonNull
    public final TextView description;

    /**
     * localFieldCount comes from the subclass; the icon id is the same one the grid cell binding
     * uses, and each lookup is scoped to this root.
     */
    protected PlantCardBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.icon = root.findViewById(R.id.plant_icon);
        this.subtitle = root.findViewById(R.id.plant_subtitle);
        this.category = root.findViewById(R.id.plant_category);
        this.description = root.findViewById(R.id.plant_description);
    }

    @NonNull
    public static PlantCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.xuf with the default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.xuf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
