/*
 * Gives variable-free layouts the minimal ViewDataBinding state. The constructor calls
 * invalidateAll, which sets dirtyFlags to 1 and requests a rebind, and executeBindings clears it
 * to 0. hasPendingBindings therefore stays true until that first rebind has run. Subclasses only
 * pass component and root through.
 */
package app.databinding.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The binding of a layout that binds no variables: it holds the root and has nothing to rebind. */
public class PlainLayoutBinding extends ViewDataBinding {
    public long dirtyFlags;

    public PlainLayoutBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Any nonzero value counts as pending; invalidateAll below replaces it with 1.
        this.dirtyFlags = -1;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags locks this object, so they stay consistent across
        // threads.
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
