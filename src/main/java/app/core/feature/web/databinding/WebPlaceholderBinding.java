/*
 * Binds the web page's placeholder layout, whose root view is itself the FrameLayout. The
 * constructor casts that root, and bind wraps a root in a private subclass with no variables, so
 * each binding step does nothing.
 */
package app.core.feature.web.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the web page's placeholder (layout web_placeholder, included in yc3): the layout tapped to reload. */
public abstract class WebPlaceholderBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout placeholderLayout;

    protected WebPlaceholderBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        // The cast throws ClassCastException when the root passed in is not a FrameLayout.
        this.placeholderLayout = (FrameLayout) root;
    }

    /** The binding of an included placeholder. */
    @NonNull
    public static WebPlaceholderBinding bind(@NonNull View root) {
        // Makes a new wrapper on each call.
        return new Impl(root);
    }

    private static final class Impl extends WebPlaceholderBinding {
        Impl(View root) {
            // No component and zero local fields, since the layout observes nothing.
            super(null, root, 0);
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Every variable id is rejected, so a caller setting one gets false.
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
}
