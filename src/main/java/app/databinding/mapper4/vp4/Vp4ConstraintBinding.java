/*
 * Binds a layout whose root is a ConstraintLayout with four TextViews found by id. The public
 * constructor gathers the views, and the private one hands them to Vp4LayoutBinding, tags the root
 * and marks the binding dirty. With no variables to bind, a rebind pass only clears mDirtyFlags,
 * which is guarded by this object's lock.
 */
package app.databinding.mapper4.vp4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dlsj.ydqxz.R;

public class Vp4ConstraintBinding extends Vp4LayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.z6m, 1);
        sViewsWithIds.put(R.id.kbs, 2);
        sViewsWithIds.put(R.id.pp9, 3);
        sViewsWithIds.put(R.id.tb8, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Vp4ConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array as the root plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private Vp4ConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are watched; slots 3, 4, 2, 1 fill the first to
        // fourth labels, so the view with R.id.pp9 (slot 3) becomes the first label.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, which is still non-zero and
                // so reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags, after which hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
