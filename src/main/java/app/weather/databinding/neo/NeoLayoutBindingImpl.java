/*
 * Concrete binding for the neo layout. mapBindings walks the view tree into a six-slot array, with
 * slot 0 the root and slots 1 to 5 the ids in VIEW_ID_MAP. The private constructor passes those
 * views to the base class. The layout has no bound variables, so executeBindings only clears
 * dirtyFlags and field changes are ignored.
 */
package app.weather.databinding.neo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public class NeoLayoutBindingImpl extends NeoLayoutBinding {
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // The numbers are slot indices in the bindings array; slot 0 is left for the root layout.
        VIEW_ID_MAP.put(R.id.rqp, 1);
        VIEW_ID_MAP.put(R.id.fjl, 2);
        VIEW_ID_MAP.put(R.id.njm, 3);
        VIEW_ID_MAP.put(R.id.xp6, 4);
        VIEW_ID_MAP.put(R.id.jrt, 5);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1 and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public NeoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots means the root plus the five ids registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_ID_MAP));
    }

    private NeoLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot to view mapping: 5 is cityNameView, 1 is tempView, 2 is iconView, 3 is minTempView
        // and 4 is maxTempView.
        super(bindingComponent, view, 0,
                (TextView) bindings[5],
                (AppCompatTextView) bindings[1],
                (AppCompatImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]
        );
        rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the layout tag the mapper matched, then setRootTag stores this binding on the
        // root view.
        rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int flag) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock its writers use.
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
