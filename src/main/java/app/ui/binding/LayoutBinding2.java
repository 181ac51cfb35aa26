/*
 * Binds the two-choice dialog: mapBindings collects the tagged views, and the two texts are handed
 * to DialogTextBinding. dirtyFlags records whether a rebind is still owed. The layout declares no
 * variables, so executeBindings only clears that flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Data binding of the two-choice dialog (layout z5o): its two texts carry the tags binding_1 and binding_2. */
public class LayoutBinding2 extends DialogTextBinding {
    /**
     * Nonzero means a rebind is pending; every read and write happens while synchronized on this
     * binding.
     */
    public long dirtyFlags;

    public LayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the array mapBindings fills, indexed by tag number, so slots 1 and 2
        // hold the two texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The other view arguments of DialogTextBinding are passed as null, so this layout
        // supplies only its two texts.
        super(bindingComponent, root, 0, null, (TextView) bindings[1], (TextView) bindings[2], null, null);
        this.dirtyFlags = -1;
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a rebind, replacing the -1 at once. A new binding
        // therefore reports pending bindings until executeBindings runs.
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
        // No variable id is accepted; every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Binds no views; clearing the flag is what makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
