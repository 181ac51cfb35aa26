/*
 * Binds a ConstraintLayout root and eight tagged child views to the fields of
 * RecyclerLayoutBinding. The public constructor fills a nine-slot array from the view tree using
 * the id table, and the private constructor casts those slots into the parent's parameters.
 * dirtyFlags records a pending rebind: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dlsj.ydqxz.R;

public class ContentLayoutBinding extends RecyclerLayoutBinding  {
  @Nullable
  public static final SparseIntArray bindingIds;
  static {
    // Slot 0 holds the root, so these ids fill slots 1 to 8 and mapBindings is asked for 9 slots.
    bindingIds = new SparseIntArray();
    bindingIds.put(R.id.mgx,1);
    bindingIds.put(R.id.zit,2);
    bindingIds.put(R.id.vol,3);
    bindingIds.put(R.id.brk,4);
    bindingIds.put(R.id.mgd,5);
    bindingIds.put(R.id.vsu,6);
    bindingIds.put(R.id.kk7,7);
    bindingIds.put(R.id.e1k,8);
  }
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Starts at -1, with every bit set, so the binding counts as pending until executeBindings first
   * runs.
   */
  public long dirtyFlags = -1;
  public ContentLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, bindingIds));
  }

  // The bound views are resolved once and handed on from here
  private ContentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not read in id order: for example, slot 8 becomes leftFrame and slot 4 becomes
    // recyclerView, so these casts must change along with the id table.
    super(bindingComponent, root, 0,
    (FrameLayout)bindings[8],
    (FrameLayout)bindings[2],
    (ImageView)bindings[7],
    (ImageView)bindings[1],
    (FrameLayout)bindings[3],
    (RecyclerView)bindings[4],
    (TextView)bindings[5],
    (View)bindings[6]
    );
    this.rootLayout=(ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
