/*
 * Abstract binding for a plant grid cell that looks up its icon and name once at construction;
 * inflation goes through the data-binding mapper.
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

/** Binding of one plant grid cell (layout pbp): icon and name. */
public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * The subclass chooses localFieldCount; lookups run against the given root.
     */
    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.icon = root.findViewById(R.id.plant_icon);
        this.title = root.findViewById(R.id.plant_name);
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.pbp with the default component and returns the mapper's binding for
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pbp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
