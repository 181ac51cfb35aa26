/*
 * Answers data-binding lookups from static tables. getLayoutId reads a name-to-id map, both
 * getDataBinder overloads translate a layout resource id through layoutIds before checking the
 * root view's tag, and convertBrIdToString reads a binding-id name table. Both layout tables start
 * empty, and neither overload builds a binding: each returns null unless it throws for a missing
 * tag.
 */
package app.databinding.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.app.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseDataBinderMapper extends DataBinderMapper {

    /**
     * Reports the base-adapters mapper as the only dependency of this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps layout names to layout resource ids.
     */
    public static class LayoutIdLookup {
        /**
         * Created with no entries and filled nowhere in this class, so lookups miss unless other
         * code adds to it.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A missing name yields 0, the same result as a null tag, so 0 means no layout.
        Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unregistered id, so only ids mapped to a positive
        // value reach the tag check.
        int localizedLayoutId = layoutIds.get(layoutId);

        int key = localizedLayoutId;
        if (key > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 110));
            }

            return null;
        }
        return null;
    }

    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guarded first because views[0] below would throw on an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);

        int key = localizedLayoutId;
        if (key > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 12));
            }
        }
        return null;
    }


    public static class BrIdLookup {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 132));
        }
    }


    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids with no entry, and only id 0 is registered above.
        return BrIdLookup.brIdNames.get(localId);
    }

}
