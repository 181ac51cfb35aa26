/*
 * Wraps the loading screen's layout. inflate builds the view, and the constructor finds the frame
 * and image by id once. Every data-binding hook is empty, so nothing is bound and callers use the
 * two views directly.
 */
package app.databinding.generated3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

/** The binding of the loading screen's layout: the frame the ad is shown in and the image shown while it loads. */
public class LoadFindIpTask extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView image;

    public LoadFindIpTask(@NonNull View root) {
        // Passes no binding component and no observed fields to the base class.
        super(null, root, 0);
        this.frame = root.findViewById(R.id.frame);
        this.image = root.findViewById(R.id.image);
    }

    @NonNull
    public static LoadFindIpTask inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, so attaching happens only in the next step; a non-null root
        // still supplies the layout parameters.
        View view = inflater.inflate(R.layout.startui_loading, root, false);
        // A null root leaves the view detached even when attachToRoot is true.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new LoadFindIpTask(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
