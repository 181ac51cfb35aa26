/*
 * Concrete binding for a layout whose root is a LinearLayoutCompat holding one RecyclerView.
 * mapBindings fills a two-slot array: slot 0 becomes rootLayout, and slot 1, for R.id.udu, is
 * handed up as recyclerView. It binds no variables, so mDirtyFlags only tracks whether a rebind is
 * pending.
 */
package app.ui.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dlsj.ydqxz.R;

public class RecyclerListBinding extends RecyclerBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayoutCompat rootLayout;

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.udu, 1);
    }

    public RecyclerListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private RecyclerListBinding(DataBindingComponent component, View root, Object[] map) {
        super(component, root, 0, (RecyclerView) map[1]);

        // The flags are set to all ones here, then replaced by 1 in invalidateAll before the first
        // rebind is requested.
        mDirtyFlags = -1L;

        rootLayout = (LinearLayoutCompat) map[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any id and value, returning true without storing anything.
        return true;
    }

    // No variables to bind; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
