/*
 * Declares the binding type for layout v4u and exposes its tab strip, frame container and pager as
 * final fields. The inflate and bind overloads that take no component fill in the default
 * component and forward to the overloads that take one. Those overloads inflate or bind against
 * layout v4u.
 */
package app.ui.tabs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dlsj.ydqxz.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTabsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order differs from the field order. TabsBindingImpl passes the mapped views from
   * slots 3, 2 and 1 in this order.
   */
  public FragmentTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, FrameLayout fragmentContainer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.fragmentContainer = fragmentContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.v4u, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.v4u, null, false, component);
  }

  public static FragmentTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind asks the mappers for a binding for layout v4u. OpenListener answers
    // with TabsBindingImpl, a subclass, so the cast holds when that mapper is used. A root tag it
    // does not expect makes it throw.
    return (FragmentTabsBinding)bind(component, view, R.layout.v4u);
  }
}
