/*
 * Declares the binding for the w_y layout, which exposes three frame containers to callers. A
 * subclass supplies the views when the layout is inflated. Callers read the frames either through
 * the public fields or through the getters. The getters' names do not follow the field order: the
 * top container is frameThree and the bottom one is frameTwo.
 */
package app.databinding.generated.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public abstract class ContentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameOne;
    @NonNull
    public final FrameLayout frameTwo;
    @NonNull
    public final FrameLayout frameThree;

    /**
     * The base class receives the component, root and local field count. Only the three frames are
     * kept, so the ImageView and TextView arguments are not reachable from this type.
     */
    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, ImageView list, TextView msgNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
    }

    /** The frames under the names ContainerFragment reads: the ad frame (e1k), the top (rhy) and bottom (jrt) pages. */
    public FrameLayout getContentFrame() {
        return frameOne;
    }

    /**
     * frameThree is the view that the subclass takes from binding slot 3, which viewIdMap gives to
     * R.id.rhy.
     */
    public FrameLayout getTopContainer() {
        return frameThree;
    }

    /**
     * frameTwo comes from slot 5, which maps to R.id.jrt.
     */
    public FrameLayout getBottomContainer() {
        return frameTwo;
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds because the registered mapper builds a ContentBindingImpl for
        // R.layout.w_y once the root tag matches.
        return (ContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w_y, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
