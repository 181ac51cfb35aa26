/*
 * Declares the base binding for layout pn1, which holds two TextViews that subclasses resolve and
 * pass to the constructor. inflate goes through the data binding library with the default
 * component, and getTitle and getSubtitle return the same views as firstText and secondText.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
  public final TextView firstText;

    @NonNull
  public final TextView secondText;
    @NonNull public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (TextPairBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pn1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    // The third argument is the count of observed fields; LinearTextBinding passes 0, so no field
    // changes are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /** The first line under the name the settings list reads (Pn1Binding.title). */
  @NonNull
  public TextView getTitle() {
    return firstText;
  }

  /** The second line under the name the settings list reads (Pn1Binding.subtitle). */
  @NonNull
  public TextView getSubtitle() {
    return secondText;
  }


}
