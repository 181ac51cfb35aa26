/*
 * Concrete binding for R.layout.yl. The public constructor collects the root and two id-mapped
 * views through mapBindings, passes them to LayoutBindingBase, and marks everything pending.
 * runtimeId is the dirty flag shared by invalidateAll, hasPendingBindings and executeBindings; it
 * starts at -1 and is guarded by the instance monitor.
 */
package app.ui.binding.layout2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public class LayoutBindingImpl extends LayoutBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids vh8 and p4y to slots 1 and 2 of the bindings array; slot 0 holds the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vh8, 1);
        sViewsWithIds.put(R.id.p4y, 2);
    }
    // dirty flag
    private  long runtimeId = -1;/******  64-bit  ******/
    public LayoutBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 covers the root at index 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayoutCompat) bindings[0]
        );
        // The root's plain tag is cleared once mapping is done, and setRootTag then associates
        // this binding with the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind so executeBindings runs after construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                runtimeId = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (runtimeId != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated here, so executing only clears the flag until
            // invalidateAll sets it again.
            runtimeId = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
