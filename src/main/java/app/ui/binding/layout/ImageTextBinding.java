/*
 * Concrete binding for layout mok that has no bound variables. mapBindings fills a three-slot
 * array with the root and the two id-mapped children, which go to the base as image and text. The
 * constructor then retags the root and marks itself dirty. The only state is pendingFlags, read
 * and written under a lock on this. invalidateAll sets it and calls requestRebind, and
 * executeBindings just clears it because there is nothing to bind.
 */
package app.ui.binding.layout;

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

import com.app.util.StringDecoder;

public class ImageTextBinding extends ImageTextBaseBinding  {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
	@Nullable
	private static final SparseIntArray VIEW_IDS;
	static {
		INCLUDED_LAYOUTS = null;
		VIEW_IDS = new SparseIntArray();
		// Slot 0 is the root, slot 1 is vbq (image) and slot 2 is f7n (text). The count of 3
		// passed to mapBindings must cover the highest index.
		VIEW_IDS.put(R.id.vbq, 1);
		VIEW_IDS.put(R.id.f7n, 2);
	}

    @NonNull
	private final ConstraintLayout root;
    private long pendingFlags = -1;

    public ImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(StringDecoder.decodeString(new byte[]{}, 51));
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
        // Always reports the variable as handled, even though nothing is stored.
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
