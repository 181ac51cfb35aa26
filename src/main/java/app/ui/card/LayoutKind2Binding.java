/*
 * Passes the card layout's tagged views to CardBinding and tracks only whether a rebind is due:
 * invalidateAll sets a flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. With no variables or observed fields, setVariable and
 * onFieldChange always return false.
 */
package app.ui.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Data binding of the card (layout jw_): its views carry the tags binding_1 to binding_5. */
public class LayoutKind2Binding extends CardBinding {
    public long dirtyFlags;

    public LayoutKind2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots from the views under root; slot 0 is not passed on, and slots
        // 5, 4, 1, 3, 2 go to the parent constructor in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private LayoutKind2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (ImageView) bindings[2]);
        this.dirtyFlags = -1;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is all a pass does, so hasPendingBindings turns false afterwards and
            // no view is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
