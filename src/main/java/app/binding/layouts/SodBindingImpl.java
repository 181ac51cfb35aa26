/*
 * Binds the sod layout, which has no variables. One mapBindings pass collects the root
 * ConstraintLayout and six tagged child views into a seven-slot array. The child views go up to
 * SodBinding, while the root stays here as rootLayout. The dirty flag starts at -1, is set to 1 by
 * invalidateAll during construction and is cleared by executeBindings, which has no view updates
 * to perform. hasPendingBindings reports whether that clear has happened yet.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dlsj.ydqxz.R;

public class SodBindingImpl extends SodBinding {

    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slots 1 to 6 receive the views with these ids; slot 0 holds the root, so mapBindings is
        // told to allocate seven slots.
        viewIdMap.put(R.id.f1i, 1);
        viewIdMap.put(R.id.onb, 2);
        viewIdMap.put(R.id.fjl, 3);
        viewIdMap.put(R.id.njm, 4);
        viewIdMap.put(R.id.xp6, 5);
        viewIdMap.put(R.id.qis, 6);
    }

    public SodBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, viewIdMap));
    }

    // Takes the views found by a single mapBindings pass
    private SodBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slots map to arguments as follows: 3 (fjl) icon, 6 (qis) list, 4 (njm) label, 2 (onb)
        // summary, 1 (f1i) the plain View, and 5 (xp6) footer. Swapping two ids in viewIdMap would
        // hand a view to the wrong cast and could throw ClassCastException.
        super(_bindingComponent, _root, 0, (AppCompatImageView) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[1], (TextView) bindings[5]);
        // The root is kept in this class because SodBinding has no field for it, and its tag is
        // cleared once mapping has read it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Returns true from construction until executeBindings first runs, because
            // invalidateAll leaves the flag at 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // There are no bound expressions, so clearing the flag is the whole execution.
            dirtyFlags = 0;
        }
    }
}
