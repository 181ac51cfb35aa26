/*
 * Binds the dialog_route_container layout by holding its toolbar and frame container, both found
 * by id. inflate creates the view from that layout and returns its binding.
 */
package app.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.databinding.base.PlainLayoutBinding;

import com.dlsj.ydqxz.R;

/** The binding of the routed page's dialog: a toolbar with the page title and the container of the routed page. */
public class DialogContainerBinding extends PlainLayoutBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout container;

    public DialogContainerBinding(@NonNull View root) {
        // The base always gets a null binding component from this class.
        super(null, root);
        this.toolbar = root.findViewById(R.id.dialog_route_toolbar);
        this.container = root.findViewById(R.id.dialog_route_container);
    }

    @NonNull
    public static DialogContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated unattached so the layout's own root is returned. It is added to
        // root only below.
        View view = inflater.inflate(R.layout.dialog_route_container, root, false);
        // When root is null, nothing is attached even if attachToRoot is true.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new DialogContainerBinding(view);
    }
}
