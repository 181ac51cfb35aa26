/*
 * Concrete binding for the w_y layout. It finds the layout's views by id, hands the frames to the
 * parent and keeps the root scroll view. It holds no variables or observable fields, so a rebind
 * only clears the dirty flag. dirtyFlags is read and written under the instance lock.
 */
package app.databinding.generated.content;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public class ContentBindingImpl extends ContentBinding {

    /**
     * Maps view ids to slots in the bindings array, from 1 to 5. Slot 0 is the tagged root scroll
     * view.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * A nonzero value means a rebind is pending. It starts at -1, invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public ContentBindingImpl(@Nullable DataBindingComponent bindingInstance, @NonNull View rootView) {
        // mapBindings walks the root and fills an array of 6 slots, one for the root plus the five
        // ids in viewIdMap.
        this(bindingInstance, rootView, ViewDataBinding.mapBindings(bindingInstance, rootView,
                6, null, viewIdMap));
    }

    // Views are mapped once and the resulting array is shared by all bindings.
    private ContentBindingImpl(DataBindingComponent bindingInstance, View rootView, Object[] bindings) {
        // The slot order matters: frameOne gets slot 4 (e1k), frameTwo gets slot 5 (jrt) and
        // frameThree gets slot 3 (rhy).
        super(bindingInstance, rootView, 0, (FrameLayout) bindings[4], (FrameLayout) bindings[5],
                (FrameLayout) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.scrollView = (NestedScrollView) bindings[0];
        // The layout tag on the root is cleared before setRootTag attaches this binding to the
        // root view.
        this.scrollView.setTag(null);
        this.setRootTag(rootView);
        // Marks the binding dirty so the first frame runs executeBindings.
        this.invalidateAll();
    }

    static {
        ContentBindingImpl.viewIdMap.put(R.id.zil, 1);
        ContentBindingImpl.viewIdMap.put(R.id.gfp, 2);
        ContentBindingImpl.viewIdMap.put(R.id.rhy, 3);
        ContentBindingImpl.viewIdMap.put(R.id.e1k, 4);
        ContentBindingImpl.viewIdMap.put(R.id.jrt, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        // The parent was given zero local fields, so no observed field can change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
