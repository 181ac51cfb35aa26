/*
 * Binds the nw layout, which declares no variables. One mapBindings pass scans the view tree, and
 * the views it finds are handed up to NwBinding. The dirty-flag cycle then runs with nothing to
 * bind: invalidateAll marks the binding dirty and requests a rebind, while executeBindings only
 * clears the flag. As a result, hasPendingBindings stays true from construction until the first
 * execution.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public class NwBindingImpl extends NwBinding {

    /**
     * invalidateAll sets this to 0x1 and executeBindings clears it; each method here reads or
     * writes it only while holding this object's monitor.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps view ids to slots in the array that mapBindings fills: e0n goes to slot 1 and nhb
        // to slot 2, leaving slot 0 for the root layout.
        viewIdMap.put(R.id.e0n, 1);
        viewIdMap.put(R.id.nhb, 2);
    }

    public NwBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Three slots cover the root plus the two mapped ids, so this count must grow if viewIdMap
        // gains entries.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIdMap));
    }

    // Takes the views found by a single mapBindings pass
    private NwBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 0, the root, becomes contentLayout; slot 1 (e0n) becomes titleView and slot 2 (nhb)
        // subtitleView, matching NwBinding's parameter order.
        super(_bindingComponent, _root, 0, (TextView) bindings[1], (LinearLayoutCompat) bindings[0], (TextView) bindings[2]);
        // Clears the root's tag after mapping has read it, then setRootTag marks the root as
        // belonging to this binding.
        this.contentLayout.setTag(null);
        this.setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is reported as accepted without anything being
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push into views, so execution only clears the pending flag set
            // by invalidateAll.
            dirtyFlags = 0;
        }
    }
}
