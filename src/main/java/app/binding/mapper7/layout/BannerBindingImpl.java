/*
 * Concrete binding for the banner layout. The public constructor finds the layout's views through
 * mapBindings and sViewsWithIds, passes them to BannerBinding and marks the binding dirty. The
 * binding has no variables or observed fields, so executeBindings only clears the dirty flag and a
 * rebind changes no view.
 */
package app.binding.mapper7.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dlsj.ydqxz.R;

public class BannerBindingImpl extends BannerBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // For example, R.id.x8x lands in slot 1, which the private constructor hands to
        // BannerBinding as leftIcon.
        sViewsWithIds.put(R.id.x8x, 1);
        sViewsWithIds.put(R.id.pw6, 2);
        sViewsWithIds.put(R.id.it3, 3);
        sViewsWithIds.put(R.id.n8, 4);
    }

    public BannerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The array size 5 covers the root in slot 0 plus the four mapped views.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, sViewsWithIds));
    }

    private BannerBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleText, slot 4 becomes pager, slot 1 becomes leftIcon and slot 3
        // becomes rightIcon.
        super(dataBindingComponent, root, 0, (TextView) bindings[2], (ViewPager2) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3]);
        // Starts fully dirty; invalidateAll just below narrows the value to 1 and schedules a
        // rebind.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root layout's tag before setRootTag records this binding on the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the same lock that hasPendingBindings and executeBindings
            // use; requestRebind runs after the lock is released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from construction or invalidateAll until executeBindings resets
            // the flag to 0.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, so binding a variable never changes the
        // views.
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
        // No field is observed, so a field change never triggers a rebind.
        return false;
    }
}
