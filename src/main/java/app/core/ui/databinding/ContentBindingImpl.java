/*
 * Concrete binding for the tqv layout. The constructor collects the root and two child views by
 * ID, and a dirty-flag word tracks whether a rebind is pending. It declares no variables or
 * observed fields, so running the bindings only clears the flag.
 */
package app.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dlsj.ydqxz.R;

public class ContentBindingImpl extends ContentBinding  {

  /**
   * Maps the two child view IDs to slots 1 and 2 of the bindings array. Slot 0 holds the root
   * layout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vbq, 1);
    sViewsWithIds.put(R.id.f7n, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree from root into an array of 3 slots, filling slots from the
    // ID table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag after mapping. setRootTag then stores this binding on the root view so
    // it can be looked up from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has just set every bit of mDirtyFlags. This call narrows the flags to
    // 0x1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every variable ID without storing anything.
      return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock that hasPendingBindings uses makes it report false after a
      // rebind until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
