/*
 * Concrete binding whose root is a ConstraintLayout holding a RecyclerView. It maps the inflated
 * tree into a four-slot array, with slot 0 for the root and slots 1 to 3 from viewIdMap, and casts
 * the entries into RecyclerBinding's fields. No variables or observable fields are bound, so
 * dirtyFlags is the only state: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it under the same lock.
 */
package app.ui.databinding.panel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dlsj.ydqxz.R;

public class ConstraintRecyclerBindingImpl extends RecyclerBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll sets it to 1 right away.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintRecyclerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private ConstraintRecyclerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot numbers follow viewIdMap: 3 is R.id.dvn, 2 is R.id.onb and 1 is R.id.f1i, each cast
        // to the type its parameter expects.
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[3], (TextView) objArr[2], (View) objArr[1]);

        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clears the root's tag after mapping, and setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }


    static {
        viewIdMap.put(R.id.f1i, 1);
        viewIdMap.put(R.id.onb, 2);
        viewIdMap.put(R.id.dvn, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Reports every variable id as accepted without storing anything.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
