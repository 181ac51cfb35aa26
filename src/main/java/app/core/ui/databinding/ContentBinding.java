/*
 * Abstract binding for the tqv layout. Its static inflate passes that layout and the default
 * binding component to ViewDataBinding.inflateInternal.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;

public abstract class ContentBinding extends ViewDataBinding {
  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.tqv, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The image and text views are accepted but not kept. Only the component, root view and field
   * count reach ViewDataBinding.
   */
  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
