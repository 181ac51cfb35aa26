/*
 * Concrete binding for the list item layout. It maps the layout's views into a four-slot array,
 * passes them to ListItemBinding and marks itself dirty. Because it declares no variables or
 * observed fields, a rebind only resets dirtyFlags to 0.
 */
package app.binding.mapper7.layout;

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

public class ListItem extends ListItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // R.id.xgi takes slot 1, which becomes titleText in the private constructor.
        sViewsWithIds.put(R.id.xgi, 1);
        sViewsWithIds.put(R.id.fjl, 2);
        sViewsWithIds.put(R.id.njm, 3);
    }

    public ListItem(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three mapped views.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListItem(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The root in slot 0 must be a LinearLayoutCompat and becomes container. Slot 1 becomes
        // titleText, slot 2 icon and slot 3 subtitle.
        super(dataBindingComponent, root, 0, (TextView) bindings[1], (LinearLayoutCompat) bindings[0], (AppCompatImageView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        // container is the root view, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, then a rebind is requested outside it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
