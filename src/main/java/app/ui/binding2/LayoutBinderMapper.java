/*
 * Data-binding mapper for the two layouts hz8 and mok that turns a layout resource id plus an
 * inflated view into a ContainerBinding or an ImageTextBinding. A layout id is first translated to
 * a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then compared with the
 * expected marker for that layout before a binding is built. collectDependencies lists other
 * modules' mappers for layouts this one does not handle, and the two nested tables map tag names
 * to layout ids and BR ids to names.
 */
package app.ui.binding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.binding.base.BaseBinderMapper;
import app.databinding.generated.GeneratedDataBinderMapper;
import app.lifecycle.FeatureDataBinderMapper;
import app.tabs.ViewBinderMapper;
import app.ui.binding.layout.ContainerBinding;
import app.ui.binding.layout.ImageTextBinding;
import app.util.format.MessageFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
	/**
	 * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
	 * layout is not handled here.
	 */
	private static final int LAYOUT_HZ8 = 1;

	private static final int LAYOUT_MOK = 2;

	// Maps layout resource ids to the local ids handled in getDataBinder.
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
	static {
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hz8, LAYOUT_HZ8);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mok, LAYOUT_MOK);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// A capacity of 15 matches the number of mappers added below.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
		result.add(new DataBinderMapperImpl());
		result.add(new GeneratedDataBinderMapper());
		result.add(new app.databinding.common.CommonDataBinderMapper());
		result.add(new BaseBinderMapper());
		result.add(new app.ui.base.LibraryDataBinderMapper());
		result.add(new app.databinding.DatabindingBinderMapper());
		result.add(new app.modules.core.CoreBinderMapper());
		result.add(new app.modules.feature.FeatureBinderMapper());
		result.add(new app.modules.shell.ShellBinderMapper());
		result.add(new FeatureDataBinderMapper());
		result.add(new app.databinding5.AppDataBinderMapper());
		result.add(new app.ui.popup.PopupBinderMapper());
		result.add(new ViewBinderMapper());
		result.add(new app.binding.layout.PageLayoutBinderMapper());
		result.add(new app.deeplink.DeeplinkBinderMapper());
		return result;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		// For example, a layout id missing from the lookup yields 0, skips the switch and falls
		// through to return null.
		if(localizedLayoutId > 0) {
			final Object tag = view.getTag();
			// With no tag there is nothing to match against the expected marker, so the method
			// throws instead of returning null.
			if(tag == null) {
                String msg = StringDecoder.decodeString(new byte[]{}, 69);
				throw new java.lang.RuntimeException(msg);
			}
			switch(localizedLayoutId) {
				case  LAYOUT_HZ8: {
					// A tag other than the expected one raises IllegalArgumentException, with the
					// tag folded into the message, instead of returning null.
					if (StringDecoder.decodeString(new byte[]{}, 76).equals(tag)) {
						return new ContainerBinding(bindingComponent, view);
					}
					String msg = MessageFormatter.decodeWithTag(new byte[]{}, 10, new StringBuilder(), tag);
					throw new java.lang.IllegalArgumentException(msg);
				}
				case  LAYOUT_MOK: {
					if (StringDecoder.decodeString(new byte[]{}, 146).equals(tag)) {
						return new ImageTextBinding(bindingComponent, view);
					}
					String msg = MessageFormatter.decodeWithTagSecondary(new byte[]{}, 119, new StringBuilder(), tag);
					throw new java.lang.IllegalArgumentException(msg);
				}
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new java.lang.RuntimeException(StringDecoder.decodeString(new byte[]{}, 139));
			}
		}
		// Neither layout is built from several root views, so even a tagged first view ends in
		// null. Only a missing tag on a known layout throws.
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		// A null tag and an unknown tag name both yield 0.
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = LayoutIdLookup.LAYOUT_NAMES.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// Returns null for a BR id with no entry, because SparseArray.get yields null for missing
		// keys.
		String tmpVal = BrIdNames.BR_ID_NAMES.get(localId);
		return tmpVal;
	}

	public static class LayoutIdLookup {
		public static final HashMap<String, Integer> LAYOUT_NAMES = new HashMap<String, Integer>(2);

		static {
			LAYOUT_NAMES.put(StringDecoder.decodeString(new byte[]{}, 208), R.layout.hz8);
			LAYOUT_NAMES.put(StringDecoder.decodeString(new byte[]{}, 107), R.layout.mok);
		}

		private LayoutIdLookup() {
		}
	}

	public static class BrIdNames {
		/**
		 * Holds names for BR ids 0 through 3.
		 */
		public static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(4);

		static {
			BR_ID_NAMES.put(0, StringDecoder.decodeString(new byte[]{}, 90));
			BR_ID_NAMES.put(1, StringDecoder.decodeString(new byte[]{}, 5));
			BR_ID_NAMES.put(2, StringDecoder.decodeString(new byte[]{}, 8));
			BR_ID_NAMES.put(3, StringDecoder.decodeString(new byte[]{}, 153));
		}

		private BrIdNames() {
		}
	}
}
