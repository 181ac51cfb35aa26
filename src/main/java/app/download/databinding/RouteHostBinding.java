/*
 * Holds the routed page host's toolbar and container, found by id once when the binding is built;
 * inflate creates the layout and returns a binding that binds no variables.
 */
package app.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.databinding.base.PlainLayoutBinding;

import com.dlsj.ydqxz.R;

/** The binding of the routed page host: a toolbar with the page title and the container of the routed page. */
public class RouteHostBinding extends PlainLayoutBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout container;

    public RouteHostBinding(@NonNull View root) {
        super(null, root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.container = root.findViewById(R.id.tabsrouter_container);
    }

    @NonNull
    public static RouteHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated without attaching so the parent supplies layout params; the view is added
        // afterwards only when attachToRoot is true and a parent is given, otherwise the caller
        // adds the root.
        View view = inflater.inflate(R.layout.tabsrouter_route_host, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new RouteHostBinding(view);
    }
}
