/*
 * Declares the base binding for layout u6n and exposes four of its views as public fields. inflate
 * hands the layout to the data binding library with the default component. DataBindingMapper then
 * builds a ContentLayoutBinding when the root's tag matches, and that subclass passes in the views
 * it resolved.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dlsj.ydqxz.R;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
   // The cast holds only because the mapper returns a RecyclerLayoutBinding subclass for u6n.
   return (RecyclerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.u6n, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public RecyclerLayoutBinding(Object bindingComponent, View root, int localFieldIds,
      FrameLayout leftFrame, FrameLayout rightFrame, ImageView leftArrowIcon,
      ImageView leftImageIcon, FrameLayout rightBox, RecyclerView recyclerView,
      TextView titleView, View bottomLine) {
    super(bindingComponent,root,localFieldIds);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
