/*
 * Serves as a data binding mapper that holds no layouts of its own. Its layout tables start empty
 * and its BR table holds one name at id 0. While layoutSparseIntArray stays empty, get returns 0
 * for every id, so both getDataBinder overloads return null. collectDependencies names two further
 * mappers for the framework to consult for the layouts this one does not map.
 */
package app.module.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.app.util.StringDecoder;

import app.lib.binding.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseBindingMapper extends DataBinderMapper {
    /**
     * Maps layout ids to internal ids. It starts empty, so a lookup of any missing key returns the
     * default 0.
     */
    public static final SparseIntArray layoutSparseIntArray = new SparseIntArray(0);

    public static class BrIdMap {
        /**
         * Only key 0 is filled. convertBrIdToString returns null for every other id.
         */
        public static final SparseArray<String> brIds = new SparseArray<>(1);

        static {
            brIds.put(0, StringDecoder.decodeString(new byte[]{}, 8));
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // These are the library base-adapter mapper and AppDataBinderMapper.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new AppDataBinderMapper());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // This throws only when the layout is known (value above 0) and the view has no tag.
        // Example: with an empty table, get(i) is 0, so the method returns null.
        if (layoutSparseIntArray.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 43));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The null and length checks come first, so viewArr[0] is never read from an empty or null
        // array.
        if (viewArr == null || viewArr.length == 0 || layoutSparseIntArray.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 30));
    }

    @Override
    public int getLayoutId(String str) {
        // A null name returns 0 before the HashMap is consulted. A name that is not in the map
        // also returns 0.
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
        return BrIdMap.brIds.get(i);
    }
}
