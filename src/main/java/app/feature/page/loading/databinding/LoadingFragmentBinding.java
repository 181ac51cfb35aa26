/*
 * View binding of the loading screen: inflate creates the layout and bind wraps an existing root,
 * and both end in the private constructor, which finds the progress bar and percent text by id
 * once.
 */
package app.feature.page.loading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dlsj.ydqxz.R;

/** Binding of the loading screen (layout startui_loading_fragment): its progress bar and percent text. */
public final class LoadingFragmentBinding implements ViewBinding {

    @NonNull
    private final View root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView percentText;

    private LoadingFragmentBinding(@NonNull View root) {
        this.root = root;
        this.progressBar = root.findViewById(R.id.loading_progress);
        this.percentText = root.findViewById(R.id.loading_percent);
    }

    @NonNull
    public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent supplies layout params; the root is added to
        // the parent only when attachToParent is set and a parent exists.
        View root = inflater.inflate(R.layout.startui_loading_fragment, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new LoadingFragmentBinding(root);
    }

    @NonNull
    public static LoadingFragmentBinding bind(@NonNull View root) {
        // Does no inflating, so the given root should already hold both views, since they are only
        // looked up.
        return new LoadingFragmentBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
