/*
 * Abstract binding that exposes four FrameLayout containers from one layout as public final
 * fields. Subclasses fill these fields through the constructor, and inflate creates the concrete
 * binding for R.layout.d5f.
 */
package app.ui.tabs.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

/**
 * Binding class for frame container
 */
public abstract class ContentFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final FrameLayout frameFour;

    public ContentFrameBinding(Object bindingComponent, View view, int variableCount, FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, FrameLayout frameFour) {
        super(bindingComponent, view, variableCount);
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
    }

    @NonNull
    public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so whatever binding the data binding mappers return for
        // R.layout.d5f is cast to ContentFrameBinding. The default component is used because the
        // caller passes none.
        return ViewDataBinding.inflateInternal(inflater, R.layout.d5f, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
