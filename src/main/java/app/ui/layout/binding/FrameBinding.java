/*
 * Concrete binding for a layout whose root is a FrameLayout and which declares no variables. Its
 * only state is the pendingFlags dirty flag, read and written under the object's lock.
 * invalidateAll sets the flag to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.ui.layout.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FrameBinding extends FgsBinding {

    @NonNull
    public final FrameLayout frameLayout;
    public long pendingFlags;

    public FrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects 1 view with no include or id map; slot 0 holds the root
        // FrameLayout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private FrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] otherArgs) {
        super(bindingComponent, view, 0);
        // Starts nonzero; invalidateAll below sets the flag to 1.
        this.pendingFlags = -1L;
        this.frameLayout = (FrameLayout) otherArgs[0];
        // Clears the layout tag on the frame once it has been matched. setRootTag then stores this
        // binding on the root view.
        this.frameLayout.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and discards the value, because the layout has no variables.
        return true;
    }
}
