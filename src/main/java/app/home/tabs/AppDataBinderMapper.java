/*
 * Supplies the data-binding framework with lookups for this module. getDataBinder maps a layout
 * resource id through layoutIdMap to an internal case number, checks the root view's tag against
 * an expected decoded string, and builds a NestedScrollBinding for the one registered layout.
 * getLayoutId goes the other way, from a tag string through LayoutIdMap to a layout id, and
 * convertBrIdToString reads BrIdMap. collectDependencies hands over other modules' mappers so
 * lookups this class cannot answer can be tried there. The static maps are filled once when the
 * class loads and are only read afterward.
 */
package app.home.tabs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.core.binding.BindingBaseMapper;
import app.util.message.format.ErrorMessageBuilder;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Maps layout resource ids to the cases in getDataBinder; SparseIntArray.get returns 0 for a
     * missing id, so 0 means the layout is not handled here.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(1);


    static {
        layoutIdMap.put(R.layout.d5f, 1);
    }

    public static class LayoutIdMap {

        /**
         * Reverse lookup used by getLayoutId, keyed by the decoded tag string of the single
         * registered layout.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

        static {
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 98), R.layout.d5f);
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id other than the single registered 0.
        return BrIdMap.brIdNames.get(id);
    }

    public static class BrIdMap {

        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 57));
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.d5f gives 1 and reaches case 1; any other layout gives 0, skips the
        // block and returns null.
        int tag = layoutIdMap.get(layoutId);
        if (tag > 0) {
            Object tagObj = view.getTag();
            // Case matching needs the root tag, so a view without one is rejected before the
            // switch.
            if (tagObj == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 144));
            }
            switch (tag) {
                case 1:
                    // The tag must equal the expected decoded string; the exception message is
                    // built from the tag actually found.
                    if (!StringDecoder.decodeString(new byte[]{}, 253).equals(tagObj)) {
                        throw new IllegalArgumentException(ErrorMessageBuilder.buildMessage(new byte[]{}, 122, new StringBuilder(), tagObj));
                    }
                    return new app.ui.tabs.content.NestedScrollBinding(bindingComponent, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // No multi-view layout is registered, so this path only checks that the first view has a
        // tag and otherwise returns null.
        int tag = layoutIdMap.get(layoutId);

        if (tag > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 216));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same result as any unmatched lookup.
        if (tag == null) {
            return 0;
        }

        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 13 matches the thirteen mappers added below; the first is the library's
        // base-adapters mapper and the rest come from the app's other modules.
        ArrayList<DataBinderMapper> result = new ArrayList<>(13);
        result.add(new DataBinderMapperImpl());
        result.add(new app.core.session.GeneratedDataBinderMapper());
        result.add(new app.core.widget.Generated2DataBinderMapper());
        result.add(new app.core.dialog.LayoutBinderMapper());
        result.add(new app.databinding.base.BaseDataBinderMapper());
        result.add(new BindingBaseMapper());
        result.add(new app.ui.databinding.LayoutBinderMapper());
        result.add(new app.ui.list.AppDataBinderMapper());
        result.add(new app.databinding.registry.AppBinderMapper());
        result.add(new app.ui.common.AppDataBinderMapper());
        result.add(new app.media.widget.DatabindingMapper());
        result.add(new app.player.widget.PlayerBinderMapper());
        result.add(new app.feed.widget.LayoutDataBinderMapper());

        return result;
    }
}
