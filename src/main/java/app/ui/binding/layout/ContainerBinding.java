/*
 * Concrete binding for layout hz8 that has no bound variables. The constructor maps the root and
 * the one id-mapped child into an array, gives the child to the base as container, and marks the
 * binding dirty. pendingFlags is the only state and is guarded by synchronizing on this.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;
import com.norvivel.analytics.ViewPagerTabs;

public class ContainerBinding extends ContainerBaseBinding  {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
	@Nullable
	private static final SparseIntArray VIEW_IDS;
	static {
		INCLUDED_LAYOUTS = null;
		VIEW_IDS = new SparseIntArray();
		// Index 1 of the array from mapBindings holds the view with id zch and index 0 holds the
		// root, so mapBindings is asked for 2 slots.
		VIEW_IDS.put(R.id.zch, 1);
	}

    @NonNull
	private final ConstraintLayout root;
    /**
     * Starting at -1 makes hasPendingBindings report true even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long pendingFlags = -1;

    public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPagerTabs) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

	@Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (pendingFlags != 0);
        }
    }

	@Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

	@Override
    public void invalidateAll() {
        synchronized (this) {
                pendingFlags = 1;
        } 
        requestRebind();
    }

	@Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

}
