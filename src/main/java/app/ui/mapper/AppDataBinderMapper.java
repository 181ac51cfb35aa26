/*
 * Creates data-binding objects for two app layouts and lists the other mappers the data binding
 * runtime should also ask. getDataBinder translates a layout resource id into a small internal
 * code through sLayoutIds. It then checks the root view's tag against an expected string and
 * builds an ActivityBinding or ItemBinding; any other layout yields null. LayoutIdMap gives the
 * reverse path from a name to the same two layout ids, so a getLayoutId result fed into
 * getDataBinder reaches one of the two switch cases. BrIdStrings names only binding variable id 0.
 */
package app.ui.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding.sparse.LayoutSparseMapper;
import app.support.messages.tags.ErrorMessageBuilder;
import app.ui.mapper.item.ActivityBinding;
import app.ui.mapper.item.ItemBinding;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Application-specific binding mapper handling UI components binding
 */
public class AppDataBinderMapper extends DataBinderMapper {
    
    /**
     * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder treats as an unknown layout.
     */
    private static final int LAYOUT_ITEM_BINDING = 1;
    private static final int LAYOUT_ACTIVITY_BINDING = 2;

    public static final SparseIntArray sLayoutIds = new SparseIntArray(2);

    static {
        sLayoutIds.put(R.layout.hxx, LAYOUT_ACTIVITY_BINDING);
        sLayoutIds.put(R.layout.s1y, LAYOUT_ITEM_BINDING);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutResIndex) {
        int internalId = sLayoutIds.get(layoutResIndex);
        if (internalId > 0) {
            // The root tag is needed before a binding class is chosen, so a mapped view with no
            // tag is rejected with a RuntimeException instead of returning null.
            Object currentTag = view.getTag();
            if (currentTag == null) {
                String errMsg = StringDecoder.decodeString(
                    new byte[]{}, 249);
                throw new RuntimeException(errMsg);
            }
            switch (internalId) {
                case LAYOUT_ACTIVITY_BINDING:
                    // The tag must equal the expected string exactly. Otherwise the message, built
                    // with the actual tag, is thrown as an IllegalArgumentException and binding
                    // stops. Example: R.layout.hxx gives code 2, lands here, and yields an
                    // ActivityBinding only when the tag matches.
                    if (!StringDecoder.decodeString(
                        new byte[]{}, 169).equals(currentTag)) {
                        StringBuilder sb = new StringBuilder();
                        String errMsg = ErrorMessageBuilder.formatTagMessage(
                            new byte[]{}, 216, sb, currentTag);
                        throw new IllegalArgumentException(errMsg);
                    }
                    return new ActivityBinding(bindingComponent, view);
                case LAYOUT_ITEM_BINDING:
                    // Same check for R.layout.s1y, code 1, which yields an ItemBinding only when
                    // its tag matches.
                    if (!StringDecoder.decodeString(
                        new byte[]{}, 202).equals(currentTag)) {
                        StringBuilder sb = new StringBuilder();
                        String errMsg = ErrorMessageBuilder.buildTagMessage(
                            new byte[]{}, 96, sb, currentTag);
                        throw new IllegalArgumentException(errMsg);
                    }
                    return new ItemBinding(bindingComponent, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty view array returns null before views[0] is read. Mapped layouts are
        // still checked for a tag, but no multi-view binding is ever constructed.
        if (views == null || views.length == 0) {
            return null;
        }
        if (sLayoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decodeString(
                        new byte[]{}, 50));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String viewClassName) {
        if (viewClassName == null) {
            return 0;
        }
        Integer viewId = LayoutIdMap.sNameToLayoutId.get(viewClassName);
        return viewId == null ? 0 : viewId;
    }

    @Override
    public String convertBrIdToString(int colId) {
        return BrIdStrings.sIdToName.get(colId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Nine mappers are added, matching the initial capacity. The base adapters mapper comes
        // first, followed by mappers from other packages of the app.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(9);

        mappers.add(new DataBinderMapperImpl());
        mappers.add(new app.databinding.generated.GeneratedDataBinderMapper());
        mappers.add(new app.databinding.generated2.GeneratedDataBinderMapper());
        mappers.add(new app.databinding2.LayoutBinderMapper());
        mappers.add(new app.databinding.base.BaseDataBinderMapper());
        mappers.add(new LayoutSparseMapper());
        mappers.add(new app.consent.binding.ConsentService());
        mappers.add(new app.player.binding.PlayerBinderMapper());
        mappers.add(new app.module.binding.LayoutDataBinderMapper());
        return mappers;
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> sNameToLayoutId = new HashMap<String, Integer>(2);
        static {
            sNameToLayoutId.put(StringDecoder.decodeString(
                    new byte[]{}, 157), R.layout.s1y);
            sNameToLayoutId.put(StringDecoder.decodeString(
                    new byte[]{}, 9), R.layout.hxx);
        }
    }

    public static class BrIdStrings {
        public static final SparseArray<String> sIdToName = new SparseArray<String>(1);
        static {
            sIdToName.put(0, StringDecoder.decodeString(
                    new byte[]{}, 33));
        }
    }
}
