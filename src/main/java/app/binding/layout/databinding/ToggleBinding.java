/*
 * Binds the debug switch layout by finding the switch and the config list by id in the
 * constructor. inflate inflates detached and wraps the layout's root. It adds that root to the
 * parent only when attachToRoot is true and the parent is non-null. With a null parent the view
 * comes back unattached, even if attachToRoot is true.
 */
package app.binding.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.base.PlainLayoutBinding;

import com.dlsj.ydqxz.R;

/** The binding of the debug switch screen: the settings switch and the list of config values. */
public class ToggleBinding extends PlainLayoutBinding {

    @NonNull
    public final CompoundButton toggle;

    @NonNull
    public final RecyclerView recyclerView;

    public ToggleBinding(@NonNull View root) {
        super(null, root);
        this.toggle = root.findViewById(R.id.debug_toggle_switch);
        this.recyclerView = root.findViewById(R.id.debug_toggle_list);
    }

    @NonNull
    public static ToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.debug_toggle, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ToggleBinding(view);
    }
}
