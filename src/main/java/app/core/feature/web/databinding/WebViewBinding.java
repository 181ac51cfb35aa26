/*
 * Holds the web page's views. The constructor looks each one up by id in the root once, and wraps
 * the included placeholder through WebPlaceholderBinding.bind. The class is abstract, so a
 * subclass supplies the binding steps that ViewDataBinding requires.
 */
package app.core.feature.web.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

/** Binding of the web page (layout yc3): title bar, progress bar, the web view, its placeholder and the container below. */
public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    @NonNull
    public final WebPlaceholderBinding placeholder;

    @NonNull
    public final FrameLayout container;

    protected WebViewBinding(Object component, View root, int localFieldCount) {
        // Each id must be in the layout, since findViewById gives null for an absent one.
        super(component, root, localFieldCount);
        this.backButton = root.findViewById(R.id.web_back);
        this.titleView = root.findViewById(R.id.web_title);
        this.closeButton = root.findViewById(R.id.web_close);
        this.progressBar = root.findViewById(R.id.web_progress);
        this.webView = root.findViewById(R.id.web_view);
        // The placeholder's root must be a FrameLayout, because its binding casts it.
        this.placeholder = WebPlaceholderBinding.bind(root.findViewById(R.id.web_placeholder));
        this.container = root.findViewById(R.id.web_container);
    }
}
