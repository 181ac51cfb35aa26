/*
 * Tells the data-binding runtime which binding class serves which layout in this module.
 * LAYOUT_IDS turns the resource id of the neo layout into a local index. getDataBinder checks the
 * root view's tag against the expected value and builds NeoLayoutBindingImpl from it. getLayoutId
 * and convertBrIdToString answer from the nested lookup tables. collectDependencies names the
 * mappers of other modules so the runtime can consult them too. A layout or tag not registered
 * here yields null or 0.
 */
package app.databinding7;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.format.message.ErrorMessageBuilder;
import app.databinding.module.ModuleDataBinderMapper;
import app.databinding.BindingMapper;
import app.layout.mapper.LayoutDataBinderMapper;
import app.player.binding.PlayerBinderMapper;
import app.weather.databinding.neo.NeoLayoutBindingImpl;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_NEO = 1;

    /**
     * SparseIntArray.get returns 0 for a missing key, so local indices start at 1 and 0 means the
     * layout is not this module's.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

    static {
        LAYOUT_IDS.put(R.layout.neo, LAYOUT_NEO);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.neo maps to 1 and goes to the switch; any other layout id maps to 0
        // and falls through to return null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout whose root has no tag cannot be matched to a binding, so this
            // fails loudly rather than returning null.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 85));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_NEO: {
                    // The tag must equal the expected string exactly; any other tag raises
                    // IllegalArgumentException with a message that includes the tag.
                    if(StringDecoder.decodeString(new byte[]{}, 13).equals(tag)) {
                        return new NeoLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ErrorMessageBuilder.buildMessage(
                            new byte[]{}, 29, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays give null before any lookup happens.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Only the null-tag check runs here. No case builds a binding from a view array, so even a
        // tagged array returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 58));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // A missing name gives null here, which is turned into 0 instead of being unboxed.
        Integer tmpVal = LayoutIdMap.LAYOUT_NAMES.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the eight mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.databinding.generated.GeneratedDataBinderMapper());
        result.add(new app.databinding.generated2.GeneratedDataBinderMapper());
        result.add(new app.databinding.base.GeneratedDataBinderMapper());
        result.add(new ModuleDataBinderMapper());
        result.add(new BindingMapper());
        result.add(new PlayerBinderMapper());
        result.add(new LayoutDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an unknown id; only id 0 is registered.
        return BrIdStringMap.ID_STRINGS.get(localId);
    }

    public static class LayoutIdMap {
        /**
         * Reverse lookup from tag name to layout id, used by getLayoutId.
         */
        public static final HashMap<String, Integer> LAYOUT_NAMES = new HashMap<String, Integer>(1);

        static {
            LAYOUT_NAMES.put(StringDecoder.decodeString(new byte[]{}, 186), R.layout.neo);
        }
    }

    public static class BrIdStringMap {
        /**
         * Holds the one binding-id name, stored under id 0.
         */
        public static final SparseArray<String> ID_STRINGS = new SparseArray<String>(1);

        static {
            ID_STRINGS.put(0, StringDecoder.decodeString(new byte[]{}, 137));
        }
    }
}
