/*
 * Data binding for a layout with a root ConstraintLayout, an image view and a text view. The
 * binding has no variables, so executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public class BidResultBuilder extends ImageTextBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starting at -1, with all bits set, marks bindings as pending until the constructor's
     * invalidateAll sets the flag to 1. Once executeBindings has run, the flag is 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // These ids map to slots 1 and 2 of the mapped view array. The private constructor casts
        // those slots to the image view and the text view.
        viewIdMap.put(R.id.z4_, 1);
        viewIdMap.put(R.id.bik, 2);
    }

    public BidResultBuilder(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots are needed: slot 0 holds the root, and slots 1 and 2 come from viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    // Views are mapped once and handed on, since the super call must come first.
    private BidResultBuilder(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) views[1], (AppCompatTextView) views[2]);
        rootLayout = (ConstraintLayout) views[0];
        // Clearing the root's tag removes the layout marker that view mapping read.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // This returns true for any variable id without storing obj.
        return true;
    }

}
