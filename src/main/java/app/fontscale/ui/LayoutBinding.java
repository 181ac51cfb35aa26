package app.fontscale.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;
import com.dlsj.ydqxz.R;

/** Binding of the content page (layout pg_): its progress bar and the container its page goes into. */
public class LayoutBinding extends PlainLayoutBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout container;

    public LayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.progressBar = root.findViewById(R.id.content_progress);
        this.container = root.findViewById(R.id.ef1);
    }
}
