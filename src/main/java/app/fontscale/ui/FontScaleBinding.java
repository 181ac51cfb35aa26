/*
 * Data-binding class for a layout with a root ConstraintLayout and eight child views. A static
 * table maps each child id to a slot in a nine-element array that mapBindings fills, with slot 0
 * used for the root. The constructor passes the typed views to QueueRunner. The layout has no
 * variables or observed fields: setVariable accepts any id, onFieldChange reports no change, and
 * executeBindings only clears the dirty flag. mDirtyFlags is read and written under the object's
 * lock and records whether a rebind is pending.
 */
package app.fontscale.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public class FontScaleBinding extends QueueRunner {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array, and index 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bk_, 1);
        sViewsWithIds.put(R.id.dyl, 2);
        sViewsWithIds.put(R.id.l7g, 3);
        sViewsWithIds.put(R.id.ogc, 4);
        sViewsWithIds.put(R.id.dn7, 5);
        sViewsWithIds.put(R.id.jwe, 6);
        sViewsWithIds.put(R.id.h5v, 7);
        sViewsWithIds.put(R.id.m1w, 8);
    }

    public FontScaleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FontScaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are taken from the array by index in the superclass's parameter order, so any
        // change to sViewsWithIds must keep these indexes and casts in step.
        super(bindingComponent, root, 0, (FontScaleTextView) bindings[5], (FontScaleTextView) bindings[1], (RunningBorderView) bindings[3], (ImageButton) bindings[8], (FrameLayout) bindings[2], (FontScaleTextView) bindings[4], (ImageView) bindings[7], (FontScaleMarkView) bindings[6], (ConstraintLayout) bindings[0]);

        // Every bit starts set, and invalidateAll below then sets the flags to 1 and requests a
        // rebind.
        this.mDirtyFlags = -1L;

        this.rootLayout.setTag(null);

        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only marks the binding
            // clean, and hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
}
