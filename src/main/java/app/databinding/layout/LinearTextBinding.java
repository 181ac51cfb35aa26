/*
 * Binds a LinearLayout root and two tagged TextViews to the firstText and secondText fields of
 * TextPairBinding. The id table gives the views slots 1 and 2, the public constructor resolves a
 * three-slot array from the view tree, and the private constructor casts the slots into the
 * parent. dirtyFlags marks a pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dlsj.ydqxz.R;

public class LinearTextBinding extends TextPairBinding  {
  @Nullable
  public static final SparseIntArray bindingIds;
  static {
    bindingIds = new SparseIntArray();
    bindingIds.put(R.id.eke,1);
    bindingIds.put(R.id.b0h,2);
  }
  @NonNull
  public final LinearLayout rootLayout;
  public long dirtyFlags = -1;
  public LinearTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, bindingIds));
  }

  // The bound views are resolved once and handed on from here
  private LinearTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (R.id.b0h) becomes firstText, which getTitle returns, and slot 1 (R.id.eke) becomes
    // secondText.
    super(bindingComponent, root, 0,
    (TextView)bindings[2],
    (TextView)bindings[1]
    );
    this.rootLayout=(LinearLayout)bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock stops this non-volatile long write from tearing against the read in
    // hasPendingBindings on another thread.
    synchronized(this) {
      dirtyFlags = 1;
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
