/*
 * Concrete binding for the title layout. The root view itself is the label TextView. The binding
 * has no variables, so a rebind only resets the dirty flag.
 */
package app.binding.mapper7.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

public class TitleBindingImpl extends TitleBinding {
    public long dirtyFlags;

    public TitleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // With size 1 and no id map, slot 0 holds the root, which must be a TextView for this cast
        // to succeed.
        super(dataBindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1;
        // label is the root view, so its tag is cleared before setRootTag records this binding.
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The dirty flag is set under the lock; requestRebind follows after the lock is
            // released.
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
        // Any variable id is accepted and its value ignored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
