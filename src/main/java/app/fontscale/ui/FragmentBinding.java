package app.fontscale.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.databinding.base.PlainLayoutBinding;

import com.dlsj.ydqxz.R;

/** Binding of a page that waits for its content (layout pey): the content container and the progress bar over it. */
public class FragmentBinding extends PlainLayoutBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    public FragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.container = root.findViewById(R.id.ef1);
        this.progressBar = root.findViewById(R.id.progressBar);
    }
}
