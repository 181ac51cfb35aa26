/*
 * Binds a layout whose root is a ConstraintLayout plus two child views found by id. The public
 * constructor maps the view tree once into a three-slot array: slot 0 is the root, slots 1 and 2
 * come from VIEW_ID_MAP. dirtyFlags tracks pending work: invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings reports whether it is non-zero, and executeBindings clears it. No
 * variables or observed fields exist, so setVariable and onFieldChange change nothing.
 */
package app.feature.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public class ConstraintBinding extends InflatableBinding  {

    /**
     * Maps each child view id to its slot in the binding array.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.x9i, 1);
        VIEW_ID_MAP.put(R.id.zil, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintBinding(@Nullable DataBindingComponent component, @NonNull View decorView) {
        this(component, decorView, ViewDataBinding.mapBindings(component, decorView, 3, null, VIEW_ID_MAP));
    }

    // the views are mapped once and then handed to the parent constructor
    private ConstraintBinding(@Nullable DataBindingComponent component, @NonNull View decorView, Object[] bindings) {
        // The casts must match the view types in the layout, or construction fails with a
        // ClassCastException.
        super(component, decorView, 0, (LinearLayout) bindings[1], (ImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag marks decorView with this binding.
        this.rootLayout.setTag(null);
        setRootTag(decorView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written under this object's lock, the same lock
        // hasPendingBindings and executeBindings take.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId,
        Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
