/*
 * Data binding mapper that maps two layout resources to their binding classes. It checks each root
 * view's tag against an expected string before constructing the binding. LAYOUT_IDS turns a layout
 * resource id into a small internal code that selects the case in getDataBinder. Layouts missing
 * from the table yield null, which leaves them to other mappers such as those returned by
 * collectDependencies. The holder classes fill their lookup tables once, in static initializers,
 * for layout-name and BR-id resolution.
 */
package app.video.core.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.common.widget.WidgetBinderMapper;
import app.text.format.core.DecodedText;
import app.video.core.binding.impl.ItemOneBinding;
import app.video.core.binding.impl.ItemTwoBinding;
import app.video.core.deeplink.DeeplinkBinderMapper;
import app.video.core.layout.LayoutBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
     * layout is not handled here.
     */
    private final static int LAYOUT_ITEM_ONE = 1;
    private final static int LAYOUT_ITEM_TWO = 2;

    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

    static {
        LAYOUT_IDS.put(R.layout.ni3, LAYOUT_ITEM_ONE);
        LAYOUT_IDS.put(R.layout.gfv, LAYOUT_ITEM_TWO);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.gfv gives 2 and selects the ItemTwoBinding case, while any
        // unlisted id gives 0 and falls through to return null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with no tag throws instead of returning null, so the failure is
            // reported rather than passed on.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 245));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ITEM_ONE:
                    if ( StringDecoder.decodeString(new byte[]{}, 41).equals(tag)) {
                        return new ItemOneBinding(bindingComponent, view);
                    }
                    // The message joins decoded text with the actual tag, so the error shows which
                    // tag arrived.
                    throw new IllegalArgumentException(DecodedText.concat(new byte[]{}, 214, new StringBuilder(), tag));
                case  LAYOUT_ITEM_TWO:
                    if ( StringDecoder.decodeString(new byte[]{}, 209).equals(tag)) {
                        return new ItemTwoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(DecodedText.concat(new byte[]{}, 15, new StringBuilder(), tag));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty array returns before view[0] is read, which avoids an index error.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root view's tag is checked. Even with a non-null tag, this overload
            // returns null for both layouts.
            final Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 3));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown names map to 0, just as a null name does.
        Integer tmpVal = LayoutIdHolder.LAYOUT_NAME_IDS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id other than 0 to 3.
        return BrIdHolder.BR_NAMES.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the eight mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new DataBinderMapperImpl());
        result.add(new app.lib.base.binding.core.CoreBinderMapper());
        result.add(new app.lib.base.binding.feature.FeatureBinderMapper());
        result.add(new app.lib.base.binding.shell.ShellBinderMapper());
        result.add(new app.common.binding.CommonBinderMapper());
        result.add(new WidgetBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new DeeplinkBinderMapper());
        return result;
    }

    public static class BrIdHolder {
        public static final SparseArray<String> BR_NAMES = new SparseArray<String>(4);
        static {
            BR_NAMES.put(0, StringDecoder.decodeString(new byte[]{}, 54));
            BR_NAMES.put(1, StringDecoder.decodeString(new byte[]{}, 97));
            BR_NAMES.put(2, StringDecoder.decodeString(new byte[]{}, 185));
            BR_NAMES.put(3, StringDecoder.decodeString(new byte[]{}, 172));
        }

        private BrIdHolder() {}
    }

    public static class LayoutIdHolder {
        public static final HashMap<String, Integer> LAYOUT_NAME_IDS = new HashMap<String, Integer>(2);
        static {
            LAYOUT_NAME_IDS.put(StringDecoder.decodeString(new byte[]{}, 5), Integer.valueOf(R.layout.ni3));
            LAYOUT_NAME_IDS.put(StringDecoder.decodeString(new byte[]{}, 11), Integer.valueOf(R.layout.gfv));
        }

        private LayoutIdHolder() {}
    }
}
