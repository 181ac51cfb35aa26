/*
 * Wraps the inflated compact banner ad layout in a view binding. The static inflate method builds
 * the view tree, and the private constructor finds the title, icon, logo and close views once by
 * id.
 */
package app.ads.template.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dlsj.ydqxz.R;

/** Binding of the compact banner ad view (layout e0j). */
public final class CompactBannerBinding implements ViewBinding {

    @NonNull
    private final View root;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ImageView close;


    private CompactBannerBinding(@NonNull View root) {
        this.root = root;
        this.title = root.findViewById(R.id.adv_title);
        this.icon = root.findViewById(R.id.adv_icon);
        this.logo = root.findViewById(R.id.adv_logo);
        this.close = root.findViewById(R.id.adv_close);
    }

    @NonNull
    public static CompactBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is attached by hand in the next
        // step.
        View root = inflater.inflate(R.layout.e0j, parent, false);
        // When attachToParent is true but the parent is null, nothing is added and the root stays
        // detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new CompactBannerBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
