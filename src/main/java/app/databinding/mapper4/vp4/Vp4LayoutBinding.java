/*
 * Abstract base for the vp4 layout's binding, with the shared constructor and an inflate factory
 * for R.layout.vp4.
 */
package app.databinding.mapper4.vp4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public abstract class Vp4LayoutBinding extends ViewDataBinding {
  public Vp4LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Vp4LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component; inflateInternal returns whichever binding the
    // registered mappers create for this layout id.
    return ViewDataBinding.<Vp4LayoutBinding>inflateInternal(inflater, R.layout.vp4, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

}
