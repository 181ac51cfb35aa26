/*
 * Concrete binding for a NestedScrollView root that holds the four containers of
 * ContentFrameBinding. The public constructor maps views into a five-slot array. The private
 * constructor assigns those slots to fields, tags the root and marks everything dirty. dirtyFlags
 * then tracks whether executeBindings has run; no variables or observed fields are bound.
 */
package app.ui.tabs.content;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.dlsj.ydqxz.R;

/**
 * Binding class for nested scroll view container
 */
public class NestedScrollBinding extends ContentFrameBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // Values are slot indexes in the array from mapBindings, with slot 0 taken by the root. So
        // e1k becomes frameOne, kv_ becomes frameTwo, bap becomes frameThree and r5m becomes
        // frameFour.
        sViewIdMap.put(R.id.e1k, 3);
        sViewIdMap.put(R.id.kv_, 2);
        sViewIdMap.put(R.id.bap, 1);
        sViewIdMap.put(R.id.r5m, 4);
    }

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Any nonzero value means bindings are pending. invalidateAll sets it to 1 and executeBindings
     * resets it to 0, both under the object's lock.
     */
    public long dirtyFlags = -1L;

    public NestedScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewIdMap));
    }

    // Views are mapped once and then handed to the super constructor and the root view
    private NestedScrollBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[3], (FrameLayout) bindings[2], (FrameLayout) bindings[1], (FrameLayout) bindings[4]);

        scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int indexValue, Object valueObject, int affectedCount) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object valueObject) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
