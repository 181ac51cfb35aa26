/*
 * Abstract data-binding base for layout R.layout.hz8 that exposes its ViewPagerTabs child as the
 * container field. Every static factory ends in ViewDataBinding's inflateInternal or bind with
 * that layout id. The overloads without a component first fetch DataBindingUtil's default
 * component. The concrete object returned is whichever subclass the registered binder mapper
 * builds for the inflated view.
 */
package app.ui.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlsj.ydqxz.R;
import com.norvivel.analytics.ViewPagerTabs;

public abstract class ContainerBaseBinding extends ViewDataBinding {
	@NonNull
	public final ViewPagerTabs container;

	/**
	 * Subclasses pass in the view they already found for the container id. _localFieldCount is how
	 * many observable fields the subclass tracks.
	 */
	public ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ViewPagerTabs container) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
	}

	@NonNull
	public static ContainerBaseBinding inflateDefault(@NonNull LayoutInflater inflater) {
		return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ContainerBaseBinding bindDefault(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ContainerBaseBinding inflateWithGroup(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,
			boolean attachToParent, @Nullable Object component) {
		return inflateInternal(inflater, R.layout.hz8, parent, attachToParent, component);
	}

	@Deprecated
	@NonNull
	public static ContainerBaseBinding inflateNoParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToParent false inflates the layout standalone, so no parent
		// layout params are applied to its root.
		return inflateInternal(inflater, R.layout.hz8, null, false, component);
	}

	@Deprecated
	public static ContainerBaseBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		return bind(component, view, R.layout.hz8);
	}

	@NonNull
	public static ContainerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		return inflateWithGroup(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
}
