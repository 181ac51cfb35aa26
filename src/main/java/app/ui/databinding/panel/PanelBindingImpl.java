/*
 * Concrete panel binding: the root view and four views from viewIdMap are mapped into a five-slot
 * array and cast into PanelBinding's fields. The root's tag is then cleared and the binding is
 * attached to it. Nothing is bound, so dirtyFlags alone tracks pending work: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * the same lock.
 */
package app.ui.databinding.panel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public  class PanelBindingImpl extends PanelBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public PanelBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private PanelBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root, used as contentLayout; slots follow viewIdMap, so 1 (pw6) is
        // titleView, 2 (xp6) actionView, 3 (fjl) iconView and 4 (njm) subtitleView.
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (LinearLayoutCompat) objArr[0], (AppCompatImageView) objArr[3], (TextView) objArr[4], (TextView) objArr[2]);

        // The root doubles as contentLayout, so its tag is cleared here before setRootTag stores
        // the binding on the view.
        this.contentLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }


    static {
        viewIdMap.put(R.id.pw6, 1);
        viewIdMap.put(R.id.xp6, 2);
        viewIdMap.put(R.id.fjl, 3);
        viewIdMap.put(R.id.njm, 4);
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
