package app.sdk.core.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

/** Binding of the ad loading screen (layout cjm): the ad's container and the progress frame shown while it loads. */
public abstract class ActivityLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ViewGroup container;

    @NonNull
    public final View progressFrame;

    protected ActivityLoadingBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        this.container = root.findViewById(R.id.loading_ad_container);
        this.progressFrame = root.findViewById(R.id.loading_progress_frame);
    }
}
