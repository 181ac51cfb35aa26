/*
 * Keeps only the dirty-flag bookkeeping that the data-binding runtime expects from a binding with
 * no variables. The constructor tags the root and marks the binding dirty. invalidateAll schedules
 * a rebind, and executeBindings just clears the flag because there is nothing to write into the
 * views.
 */
package app.databinding.mapper5.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.mapper5.binding.ImageTextBinding;

/** Data binding of the image and text row (layout pbp): ImageTextBinding finds its views; it binds no variables. */
public class Vp7BindingImpl extends ImageTextBinding {
    /**
     * 1 means a rebind is pending and 0 means the views are current; it is read and written only
     * under the instance lock.
     */
    public long dirtyFlags;

    public Vp7BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, and invalidateAll then narrows it to 1, so hasPendingBindings reports
        // true until the first executeBindings.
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
        // False tells the runtime that no variable id belongs to this layout, whatever id is
        // passed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
