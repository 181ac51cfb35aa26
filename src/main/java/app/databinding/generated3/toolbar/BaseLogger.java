package app.databinding.generated3.toolbar;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.download.databinding.BackBinding;

import com.dlsj.ydqxz.R;

/** Binding of the toolbar host (layout b7r): the included back bar and the fragment container. */
public abstract class BaseLogger extends ViewDataBinding {

    @NonNull
    public final BackBinding backBar;

    @NonNull
    public final FrameLayout contentLayout;

    protected BaseLogger(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.backBar = new BackBinding(root.findViewById(R.id.toolbar_bar));
        this.contentLayout = root.findViewById(R.id.toolbar_content);
    }
}
