/*
 * Abstract data-binding base for layout R.layout.mok that holds its image and text child views as
 * public fields. Every static factory ends in ViewDataBinding's inflateInternal or bind with that
 * layout id. The overloads without a component first take DataBindingUtil's default component. The
 * object returned is whatever subclass the registered binder mapper builds for the view's tag.
 */
package app.ui.binding.layout;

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

public abstract class ImageTextBaseBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatImageView image;
	@NonNull
	public final AppCompatTextView text;

	/**
	 * The subclass looks up the image and text views and stores them here. Both fields are final,
	 * so one binding keeps the same two views for its whole lifetime.
	 */
	public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView image, AppCompatTextView text) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.text = text;
	}

	@NonNull
	public static ImageTextBaseBinding inflateDefault(@NonNull LayoutInflater inflater) {
		return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ImageTextBaseBinding bindDefault(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ImageTextBaseBinding inflateWithGroup(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,
			boolean attachToParent, @Nullable Object component) {
		// attachToParent only takes effect with a non-null parent. The parent also supplies the
		// layout params used for the inflated root.
		return inflateInternal(inflater, R.layout.mok, parent, attachToParent, component);
	}

	@Deprecated
	@NonNull
	public static ImageTextBaseBinding inflateNoParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return inflateInternal(inflater, R.layout.mok, null, false, component);
	}

	@Deprecated
	public static ImageTextBaseBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		return bind(component, view, R.layout.mok);
	}

	@NonNull
	public static ImageTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		return inflateWithGroup(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
}
