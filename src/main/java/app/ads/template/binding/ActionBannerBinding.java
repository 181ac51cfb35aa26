/*
 * Wraps the inflated action banner ad layout in a view binding. The static inflate method builds
 * the view tree, and the private constructor looks up the title, description, logo, action button,
 * close button and media container once by id. Callers then read these fields instead of searching
 * the tree again.
 */
package app.ads.template.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dlsj.ydqxz.R;

/** Binding of the action banner ad view (layout mjw). */
public final class ActionBannerBinding implements ViewBinding {

    @NonNull
    private final View root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final ImageView close;

    @NonNull
    public final FrameLayout mediaContainer;


    /**
     * Each field is found under the root by id once, here. The title, logo and close ids are the
     * same ones CompactBannerBinding looks up.
     */
    private ActionBannerBinding(@NonNull View root) {
        this.root = root;
        this.title = root.findViewById(R.id.adv_title);
        this.desc = root.findViewById(R.id.adv_desc);
        this.logo = root.findViewById(R.id.adv_logo);
        this.actionButton = root.findViewById(R.id.adv_action);
        this.close = root.findViewById(R.id.adv_close);
        this.mediaContainer = root.findViewById(R.id.adv_media);
    }

    @NonNull
    public static ActionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching it gives the root the parent's layout
        // params; the attaching is done by hand below.
        View root = inflater.inflate(R.layout.mjw, parent, false);
        // Attaches only when asked and when a parent is given. With a null parent the root stays
        // detached, and the caller has to add it.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ActionBannerBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
