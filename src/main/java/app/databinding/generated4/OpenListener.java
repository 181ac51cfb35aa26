/*
 * A DataBinderMapper that knows a single layout, w_y, and creates its ContentBindingImpl. It also
 * lists the mappers of other modules for the framework to consult. Each lookup maps the layout
 * resource to an internal index through layoutIds. The root view's tag must be present and equal
 * to a decoded string, or the lookup throws. LayoutIdMap and BrIdMap are filled in static
 * initializers when first used.
 */
package app.databinding.generated4;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.app.util.StringDecoder;

import app.common.shared.SharedDataBinderMapper;
import app.databinding.mapper.AppDataBinderMapper;
import app.consent.binding.ConsentService;
import app.databinding.base.BaseDataBinderMapper;
import app.common.generated.GeneratedDataBinderMapper;
import app.databinding.generated.content.ContentBindingImpl;
import app.layout.binding.LayoutDataBinderMapper;
import app.text.format.util.MessageFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OpenListener extends DataBinderMapper {
    /**
     * Maps R.layout.w_y to index 1. SparseIntArray.get returns 0 for any other layout, which
     * getDataBinder treats as unknown.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(com.dlsj.ydqxz.R.layout.w_y, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Holds ten dependency mappers, the same as the initial capacity.
        final ArrayList<DataBinderMapper> mappers =
                new ArrayList<DataBinderMapper>(10);
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new GeneratedDataBinderMapper());
        mappers.add(new app.common.generated2.GeneratedDataBinderMapper());
        mappers.add(new BaseDataBinderMapper());
        mappers.add(new SharedDataBinderMapper());
        mappers.add(new app.feature.binding.AppDataBinderMapper());
        mappers.add(new ConsentService());
        mappers.add(new app.player.binding.PlayerBinderMapper());
        mappers.add(new LayoutDataBinderMapper());
        mappers.add(new AppDataBinderMapper());
        return mappers;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered. Any other id returns null from SparseArray.get.
        String localizedName = BrIdMap.namesById.get(localId);
        return localizedName;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // An unknown layout gives 0 and falls through to return null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view inflated without a tag cannot be matched, so a RuntimeException is thrown
            // with a message from StringDecoder.
            if (tag == null) {
                String DECODED_TAG = StringDecoder.decodeString(new byte[]{}, 10);
                throw new RuntimeException(DECODED_TAG);
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The binding is created only when the tag equals the decoded string.
                    // Otherwise an IllegalArgumentException is thrown whose message includes the
                    // actual tag.
                    if ((StringDecoder.decodeString(new byte[]{}, 29)).equals(tag)) {
                        return new ContentBindingImpl(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String msg = MessageFormatter.appendDecoded(new byte[]{}, 113, builder, tag);
                    throw new IllegalArgumentException(msg);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no first view to inspect.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the tag of the first view is checked. Even when it is present, the method returns
        // null because no multi-root binding is built here.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                String DECODED_TAG = StringDecoder.decodeString(new byte[]{}, 51);
                throw new RuntimeException(DECODED_TAG);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
        // Returning 0 for an unknown tag avoids unboxing a null Integer.
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdMap {
        /**
         * Holds one entry, mapping a decoded tag string to R.layout.w_y.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(1);

        static {
            String ID = StringDecoder.decodeString(new byte[]{}, 75);
            layoutIdMap.put(ID, com.dlsj.ydqxz.R.layout.w_y);
        }
    }

    public static class BrIdMap {
        public static final SparseArray<String> namesById = new SparseArray<String>(1);

        static {
            String LOCALIZED_NAME = StringDecoder.decodeString(new byte[]{}, 40);
            namesById.put(0, LOCALIZED_NAME);
        }
    }
}
