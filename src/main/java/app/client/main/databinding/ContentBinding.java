/*
 * Binds the content layout. The constructor looks up the toolbar, container, progress bar and
 * error views by id under the given root, and inflate builds that root from R.layout.content
 * before wrapping it.
 */
package app.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.base.PlainLayoutBinding;
import com.dlsj.ydqxz.R;

/** Binding of layout content (a page's toolbar, its fragment container, a progress bar and an error text): it binds no variables. */
public class ContentBinding extends PlainLayoutBinding {
    @NonNull
    public final View toolbar;
    @NonNull
    public final ViewGroup container;
    @NonNull
    public final View progress;
    @NonNull
    public final View errorView;
    @NonNull
    public final TextView errorText;

    public ContentBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.container = root.findViewById(R.id.container);
        this.progress = root.findViewById(R.id.progress);
        this.errorView = root.findViewById(R.id.errorView);
        this.errorText = root.findViewById(R.id.errorText);
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return the layout's own root while
        // still using the parent for layout params. The root joins the parent only through the
        // addView below.
        View root = inflater.inflate(R.layout.content, parent, false);
        // If the parent is null, attachToParent is ignored and the root stays detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // No binding component is passed from here.
        return new ContentBinding(null, root);
    }
}
