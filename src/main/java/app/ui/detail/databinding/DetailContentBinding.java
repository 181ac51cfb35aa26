/*
 * Concrete binding for a layout with a ConstraintLayout root and five child views. mapBindings
 * places those views in an array, and the constructor passes them up to DetailHeaderBinding. It
 * binds no variables, so its only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dlsj.ydqxz.R;
import com.galririx.chart.LineChartView;

public class DetailContentBinding extends DetailHeaderBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    static {
        // Each index is a slot in the array that mapBindings fills, and the private constructor
        // reads the same slots. So R.id.pjh at 4 becomes banner and R.id.s7q at 1 becomes
        // dividerView.
        viewIdMap.put(R.id.s7q, 1);
        viewIdMap.put(R.id.ys8, 2);
        viewIdMap.put(R.id.pw6, 3);
        viewIdMap.put(R.id.pjh, 4);
        viewIdMap.put(R.id.jqb, 5);
    }

    public DetailContentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    private DetailContentBinding(DataBindingComponent component, View root, Object[] map) {
        super(component, root, 0, (LineChartView) map[4], (View) map[1],
                (TextView) map[3], (TextView) map[5],
                (TextView) map[2]);

        mDirtyFlags = -1L;

        rootLayout = (ConstraintLayout) map[0];
        rootLayout.setTag(null);

        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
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
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flags to 0.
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
