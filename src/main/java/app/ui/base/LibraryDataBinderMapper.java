/*
 * Maps layout ids, view class names and binding-variable ids for data binding, but never produces
 * a binding itself. Both getDataBinder overloads end by returning null, after checking that a
 * mapped view carries a tag. Layout lookups go through sLayoutIds and name lookups go through
 * LayoutIdMap. Both are created with initial capacity LAYOUT_MAPPING_INDEX, and neither gets
 * entries here. BrIdStrings holds a single entry for id 0, and collectDependencies returns the
 * base adapters mapper so the data binding runtime consults it too.
 */
package app.ui.base;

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

/**
 * Core binding mapper facilitating library-wide data binding capabilities
 */
public class LibraryDataBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_MAPPING_INDEX = 0;
    public static final SparseIntArray sLayoutIds = new SparseIntArray(LAYOUT_MAPPING_INDEX);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, so only layouts stored with a positive
        // value reach the tag check; any other id falls straight through to null.
        if(sLayoutIds.get(layoutId) > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decodeString(
                    new byte[]{}, 159));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        if(sLayoutIds.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decodeString(
                    new byte[]{}, 135));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String nullS) {
        if(nullS == null) {
            return 0;
        }
        // A null name and an unknown name both give 0, the value that means no layout.
        Integer tmpVal = LayoutIdMap.sNameToLayoutId.get(nullS);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdStrings.sIdToName.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);

        result.add(new DataBinderMapperImpl());
        return result;
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> sNameToLayoutId = new HashMap<String, Integer>(LAYOUT_MAPPING_INDEX);
    }

    public static class BrIdStrings {
        public static final SparseArray<String> sIdToName = new SparseArray<String>(1);
        static {
            sIdToName.put(0, StringDecoder.decodeString(
                    new byte[]{}, 167));
        }
    }
}
