/*
 * Creates the data binding for three layouts. It turns a layout resource id into a local key,
 * checks the inflated root view's tag, and then constructs the matching binding class. layoutIds
 * maps each resource id to one of the LAYOUT_ constants, the switch in the single-view
 * getDataBinder picks the binding for that key, and getLayoutId resolves a layout name through
 * LayoutIdLookup. The array overload checks only the first view's tag and returns null.
 */
package app.databinding.generated2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.common.errors.format.ErrorMessageBuilder;
import app.databinding.generated.LayoutDataBinderMapper;
import app.ui.layout.binding.FrameBinding;
import app.ui.layout.binding.ImageTextDetailBinding;
import app.ui.layout.binding.WebContentBinding;
import app.databinding.shared.BaseBindingMapper;
import app.module.binding.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GeneratedDataBinderMapper extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new DataBinderMapperImpl());
        result.add(new LayoutDataBinderMapper());
        result.add(new BaseBindingMapper());
        result.add(new AppDataBinderMapper());
        return result;
    }

    /**
     * Maps layout names to layout resource ids.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(3);

        static {
            // Filled when LayoutIdLookup is first used, because a nested class's static
            // initializer runs on first access, not when the outer class loads.
            layoutIdMap.put(StringDecoder.decodeString(new byte[]{}, 224), R.layout.fgs);
            layoutIdMap.put(StringDecoder.decodeString(new byte[]{}, 61), R.layout.z50);
            layoutIdMap.put(StringDecoder.decodeString(new byte[]{}, 227), R.layout.qso);
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.z50 maps to 2, so the switch takes LAYOUT_Z50 and returns a
        // WebContentBinding. An unregistered id maps to SparseIntArray's default 0, skips the key
        // > 0 block and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);

        int key = localizedLayoutId;
        if (key > 0) {
            final Object tag = view.getTag();
            // An untagged view is rejected before the switch, since each case compares the tag
            // with equals.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 174));
            }
            switch (key) {

                case LAYOUT_FGS:
                    // The tag must equal the value decoded for this layout; any other tag raises
                    // an exception whose message is built from that tag.
                    if (!StringDecoder.decodeString(new byte[]{}, 186).equals(tag)) {
                        throw new IllegalArgumentException(ErrorMessageBuilder.buildTagMessage(new byte[]{}, 89, new StringBuilder(), tag));
                    }
                    return new FrameBinding(bindingComponent, view);

                case LAYOUT_Z50:
                    if (!StringDecoder.decodeString(new byte[]{}, 150).equals(tag)) {
                        throw new IllegalArgumentException(ErrorMessageBuilder.buildTagMessage(new byte[]{}, 67, new StringBuilder(), tag));
                    }
                    return new WebContentBinding(bindingComponent, view);

                case LAYOUT_QSO:
                    if (!StringDecoder.decodeString(new byte[]{}, 166).equals(tag)) {
                        // Unlike the other two cases, this one builds its message with
                        // buildValueMessage.
                        throw new IllegalArgumentException(ErrorMessageBuilder.buildValueMessage(new byte[]{}, 12, new StringBuilder(), tag));
                    }
                    return new ImageTextDetailBinding(bindingComponent, view);
            }
        }
        return null;
    }

    /**
     * Keys start at 1 because 0 is SparseIntArray's value for a missing id and the check above
     * needs key > 0. A new layout needs its own positive key, a layoutIds entry and a case.
     */
    private static final int LAYOUT_FGS = 1;

    private static final int LAYOUT_Z50 = 2;

    private static final int LAYOUT_QSO = 3;

    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        // Runs during class initialization, so the table is complete before any getDataBinder call
        // reads it.
        layoutIds.put(R.layout.fgs, LAYOUT_FGS);
        layoutIds.put(R.layout.z50, LAYOUT_Z50);
        layoutIds.put(R.layout.qso, LAYOUT_QSO);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);

        int key = localizedLayoutId;
        if (key > 0) {
            // Only the first view's tag is checked, and a registered id with a tagged first view
            // still yields null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 85));
            }
        }
        return null;
    }


    public static class BrIdLookup {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 191));
        }
    }


    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id except 0, the only entry in BrIdLookup.
        return BrIdLookup.brIdNames.get(localId);
    }

}
