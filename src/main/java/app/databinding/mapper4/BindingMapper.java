/*
 * Maps a data-binding layout resource to the binding object for its inflated view, and lists
 * further mappers for layouts it does not cover. Only one layout is known here. layoutIds turns
 * R.layout.vp4 into case 1, and getDataBinder checks the root view's tag against an expected
 * string before building a Vp4ConstraintBinding. getLayoutId goes the other way, from a tag string
 * through LayoutIdMap. BrIdMap names binding variable id 0.
 */
package app.databinding.mapper4;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.codec.formatter.text.ErrorMessageBuilder;
import app.core.binding.AppDataBinderMapper;
import app.databinding.base.BaseBindingMapper;
import app.databinding.mapper4.vp4.Vp4ConstraintBinding;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are case numbers. SparseIntArray.get returns 0 for a
     * missing key, so 0 means the layout is not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.vp4, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds the five mappers the data binding runtime can also consult; the capacity of 5
        // matches the number added.
        ArrayList<DataBinderMapper> deps = new ArrayList<>(5);
        deps.add(new DataBinderMapperImpl());
        deps.add(new app.databinding.generated.GeneratedDataBinderMapper());
        deps.add(new app.databinding.layout.GeneratedDataBinderMapper());
        deps.add(new BaseBindingMapper());
        deps.add(new AppDataBinderMapper());
        return deps;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // SparseArray.get yields null for an id that is not registered, so any id other than 0
        // gives null.
        return BrIdMap.idNames.get(brId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int id = layoutIds.get(layoutId);
        // A layout id missing from layoutIds gives 0, which skips to the null return.
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A root view without a tag cannot be matched to its layout, so the call throws
                // instead of returning null.
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 77));
            }

            switch(id){
                case 1:
                    // The view tag must match the expected layout before binding.
                    if(StringDecoder.decodeString(new byte[]{}, 161).equals(tag)){
                        return new Vp4ConstraintBinding(component, view);
                    }

                    // A tag that differs from the expected string throws, and the tag value is
                    // appended to the message.
                    throw new IllegalArgumentException(ErrorMessageBuilder.buildMessage(new byte[]{}, 189, new StringBuilder(), tag));

                default:
                    break;
            }
        }

        // Null tells the caller that this mapper cannot bind the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {

            // Only a missing tag on the first view of a known layout throws. Every other case,
            // including an empty or null array, returns null.
            if (views != null && views.length != 0) {
                int id = layoutIds.get(layoutId);
                if (id > 0) {
                    Object tag = views[0].getTag();
                    if (tag == null) {
                        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 57));
                    }
                }
            }

            return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer id = LayoutIdMap.layoutIdMap.get(tag);
        // Unboxes the id that was found, or returns 0 when the map has no entry for the tag.
        return id != null ? id : 0;
    }

    public static class LayoutIdMap {
        /**
         * Holds one entry, from a tag string to R.layout.vp4, used for the reverse lookup in
         * getLayoutId.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(1);

        static {
                layoutIdMap.put(StringDecoder.decodeString(new byte[]{}, 107), R.layout.vp4);
        }
    }

    public static class BrIdMap {
        /**
         * Supplies names for convertBrIdToString; only variable id 0 is registered.
         */
        public static final SparseArray<String> idNames = new SparseArray<>(1);

        static {
            idNames.put(0, StringDecoder.decodeString(new byte[]{}, 122));
        }
    }
}
