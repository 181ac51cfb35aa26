/*
 * Registers an app-level mapper with the androidx data binding library; it binds no layouts itself
 * and leaves binding to the mappers listed by collectDependencies. Its own tables drive its
 * answers: layoutTagFlags decides whether getDataBinder demands a tagged root view, LayoutIdMap
 * turns a tag into a layout id, and BrIdMap turns one of four binding ids into a name. Every
 * getDataBinder path that does not throw returns null, and an unknown tag maps to 0.
 */
package app.main.ui.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.app.util.StringDecoder;

import app.core.data.ConsentService;
import app.databinding.mapper2.LayoutDataBinderMapper;
import app.lib.app.binding.core.CoreBinderMapper;
import app.lib.app.binding.feature.FeatureBinderMapper;
import app.lib.app.binding.shell.ShellBinderMapper;
import app.shared.ui.binding.LayoutBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * A positive value for a layout id means that layout's root view must carry a tag. Ids without
     * an entry read as 0 and skip the check.
     */
    private static final SparseIntArray layoutTagFlags = new SparseIntArray(0);


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 11 matches the mappers added below. The two same-named AppDataBinderMapper
        // classes from other packages are written fully qualified so they do not resolve to this
        // class.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new DataBinderMapperImpl());
        result.add(new ConsentService());
        result.add(new CoreBinderMapper());
        result.add(new FeatureBinderMapper());
        result.add(new ShellBinderMapper());
        result.add(new LayoutDataBinderMapper());
        result.add(new app.widget.mapper.AppDataBinderMapper());
        result.add(new app.widget.listener.OpenListener());
        result.add(new LayoutBinderMapper());
        result.add(new app.shared.ui.common.AppDataBinderMapper());
        result.add(new app.shared.ui.extra.LayoutBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 3 have no entry, so SparseArray.get yields null for them.
        return BrIdMap.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int tagged = layoutTagFlags.get(layoutId);
        if (tagged > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 40));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returning early for a null or empty array keeps views[0] below from throwing. Only the
        // first view's tag is checked.
        if (views == null || views.length == 0) {
            return null;
        }
        int tagged = layoutTagFlags.get(layoutId);
        if (tagged > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 92));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // The null check avoids a NullPointerException when an unknown tag's null Integer would be
        // unboxed to int.
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdMap {

        private LayoutIdMap() {
        }

        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    public static class BrIdMap {

        private BrIdMap() {
        }

        public static final SparseArray<String> brIdNames = new SparseArray<>(4);

        static {
            brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 148));
            brIdNames.put(1, StringDecoder.decodeString(new byte[]{}, 156));
            brIdNames.put(2, StringDecoder.decodeString(new byte[]{}, 209));
            brIdNames.put(3, StringDecoder.decodeString(new byte[]{}, 243));
        }
    }
}
