/*
 * Serves as the top-level data binding mapper. It lists seven dependency mappers, including
 * BaseBindingMapper, so the framework can look up layouts across all of those modules. Like those
 * mappers, it keeps its own tables: an empty layout-id SparseIntArray, an empty name-to-layout
 * HashMap, and one BR name at id 0. With the layout table empty, both getDataBinder overloads
 * return null for every layout id. getLayoutId yields 0 for any name, and convertBrIdToString
 * yields a name only for id 0.
 */
package app.module.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.app.util.StringDecoder;

import app.lib.binding.AppDataBinderMapper;
import app.module.base.BaseBindingMapper;
import app.module.common.GeneratedDataBinderMapper;
import app.databinding.base.BaseDataBinderMapper;
import app.module.shared.SharedDataBinderMapper;
import app.player.binding.PlayerBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    /**
     * Starts with no entries, so get(i) gives 0 for any layout id unless something else adds
     * entries.
     */
    public static final SparseIntArray layoutSparseIntArray = new SparseIntArray(0);

    public static class BrIdMap {
        public static final SparseArray<String> brIds = new SparseArray<>(1);

        static {
            // The only BR entry. Lookups of any other id return null.
            brIds.put(0, StringDecoder.decodeString(new byte[]{}, 219));
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added below. The list is built fresh on each
        // call.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(7);
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new GeneratedDataBinderMapper());
        arrayList.add(new SharedDataBinderMapper());
        arrayList.add(new BaseDataBinderMapper());
        arrayList.add(new BaseBindingMapper());
        arrayList.add(new AppDataBinderMapper());
        arrayList.add(new PlayerBinderMapper());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // This throws only when the layout maps to a positive value and the view carries no tag.
        // Otherwise the lookup falls through to null.
        if (layoutSparseIntArray.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 43));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The short-circuit order guards viewArr[0]: a null or empty array returns null before it
        // is indexed.
        if (viewArr == null || viewArr.length == 0 || layoutSparseIntArray.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // This is reached only for a non-empty array whose layout is known and whose first view
        // lacks a tag.
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 104));
    }

    @Override
    public int getLayoutId(String str) {
        // A null name is answered with 0 without touching the map.
        if (str == null) {
            return 0;
        }
        Integer num = LayoutIdMap.layoutIds.get(str);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int i) {
        // SparseArray.get returns null for ids that were never put.
        return BrIdMap.brIds.get(i);
    }
}
