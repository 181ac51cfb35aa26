/*
 * Declares the binding for one layout: view references handed in through the constructor, a
 * bindable TimeViewModel variable whose setter subclasses supply, and static factories. Every
 * factory passes the same layout resource to ViewDataBinding, either inflating it or binding an
 * already inflated view. The plain inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the versions that take a component.
 */
package app.binding.mapper52;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.util.view.AutoStateInsetView;
import com.dlsj.ydqxz.R;

import app.ui.fragment.timer.TimeViewModel;

public abstract class ItemViewBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel, while setting it goes through the abstract setViewModel that
   * subclasses implement.
   */
  @Bindable
  public TimeViewModel viewModel;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AutoStateInsetView stateView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * The view arguments are stored as given, and _localFieldCount is passed on to ViewDataBinding,
   * which sizes its observed-field tracking from it.
   */
  public ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, AutoStateInsetView stateView, TextView titleText,
      TextView subtitleText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.stateView = stateView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setViewModel(@Nullable TimeViewModel viewModel);

  @Nullable
  public TimeViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static ItemViewBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable
      Object _bindingComponent) {
    // A null root with attachToRoot false gives a detached view tree, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ItemViewBinding>inflateInternal(inflater, R.layout.ef_, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewBinding inflateWithComponentInto(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated layout is added to root, and with root null no layout
    // parameters from a parent are applied.
    return ViewDataBinding.<ItemViewBinding>inflateInternal(inflater, R.layout.ef_, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponentInto(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // ViewDataBinding.bind resolves the binding for this layout through the registered mappers,
    // and the result is cast to this type.
    return (ItemViewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.ef_);
  }

  public static ItemViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
