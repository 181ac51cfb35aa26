/*
 * Connects layout resource ids to their data binding classes. getDataBinder turns a layout id into
 * a local index from 1 to 4 through layoutIdMap, checks the view's tag against an expected string,
 * and builds the matching binding or throws. getLayoutId works the other way, from a tag string to
 * a layout id through LayoutIdLookup. collectDependencies names the other mappers the binding
 * runtime also asks, and convertBrIdToString reads the single entry of BrIdLookup.
 */
package app.binding.mapper7;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.binding.mapper7.layout.BannerBindingImpl;
import app.binding.mapper7.layout.ItemCardBindingImpl;
import app.binding.mapper7.layout.RecyclerListBindingImpl;
import app.binding.mapper7.layout.TitleBindingImpl;
import app.common.text.builder.StringBuilderFactory;
import app.content.binding.LayoutDataBinderMapper;
import app.databinding.base.BaseDataBinderMapper;
import app.databinding.extra.ExtraDataBinderMapper;
import app.databinding.generated.GeneratedDataBinderMapper;
import app.databinding.layout.LayoutBindingMapper;
import app.main.binding.MainDataBinderMapper;
import app.player.binding.PlayerBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the local indices used by the switch in
     * getDataBinder; SparseIntArray.get returns 0 for an absent key, which both getDataBinder
     * overloads read as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(4);

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Only index 0 is stored, so SparseArray.get returns null for any other id.
        return BrIdLookup.brIds.get(localId);
    }

    public static class BrIdLookup {
        public static final SparseArray<String> brIds = new SparseArray<>(1);

        static {
            brIds.put(0, StringDecoder.decodeString(new byte[]{}, 31));
        }
    }

    static {
        // Each index must match the switch case that builds its binding; for example u4v maps to
        // 1, which builds RecyclerListBindingImpl.
        layoutIdMap.put(R.layout.u4v, 1);
        layoutIdMap.put(R.layout.oog, 2);
        layoutIdMap.put(R.layout.tga, 3);
        layoutIdMap.put(R.layout.pyx, 4);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Eight mappers are added, which matches the initial capacity.
        ArrayList<DataBinderMapper> result = new ArrayList<>(8);
        result.add(new DataBinderMapperImpl());
        result.add(new GeneratedDataBinderMapper());
        result.add(new ExtraDataBinderMapper());
        result.add(new BaseDataBinderMapper());
        result.add(new LayoutBindingMapper());
        result.add(new MainDataBinderMapper());
        result.add(new PlayerBinderMapper());
        result.add(new LayoutDataBinderMapper());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an unmapped layout id, get returns 0, the check fails and the method returns null so
        // another mapper can answer.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A null tag does not return null; it reaches the RuntimeException after the switch.
            if (tag != null) {
                switch (localizedLayoutId) {
                    case 1:
                        // equals is called on the expected string with the tag object, so any tag
                        // that is not that exact string leads to an IllegalArgumentException built
                        // with the tag.
                        if (StringDecoder.decodeString(new byte[]{}, 111).equals(tag)) {
                            return new RecyclerListBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringBuilderFactory.buildLayoutTagMessage(new byte[]{}, 151, new StringBuilder(), tag));
                    case 2:
                        if (StringDecoder.decodeString(new byte[]{}, 210).equals(tag)) {
                            return new BannerBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringBuilderFactory.buildTypeMessage(new byte[]{}, 254, new StringBuilder(), tag));
                    case 3:
                        if (StringDecoder.decodeString(new byte[]{}, 142).equals(tag)) {
                            return new ItemCardBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringBuilderFactory.buildTypeMessage(new byte[]{}, 137, new StringBuilder(), tag));
                    case 4:
                        if (StringDecoder.decodeString(new byte[]{}, 125).equals(tag)) {
                            return new TitleBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(StringBuilderFactory.buildTypeMessage(new byte[]{}, 226, new StringBuilder(), tag));
                    // Reached only by an index in layoutIdMap that has no case; the indices 1 to 4
                    // all have cases.
                    default:
                        return null;
                }
            }
            throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 28));
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unmapped layout, or a tagged first view; only
        // an untagged first view of a mapped layout reaches the exception.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 242));
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer temp;
        // A null tag and an unknown tag both give 0, the value used for no layout.
        if (tag == null || (temp = LayoutIdLookup.layoutIds.get(tag)) == null) {
            return 0;
        }
        return temp.intValue();
    }

    public static class LayoutIdLookup {
        /**
         * Holds the same four layout ids as layoutIdMap, keyed by tag string instead of by
         * resource id.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(4);

        static {
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 46), R.layout.u4v);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 12), R.layout.oog);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 168), R.layout.tga);
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 74), R.layout.pyx);
        }
    }
}
