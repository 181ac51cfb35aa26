/*
 * Maps the two layouts pn1 and u6n to their concrete bindings and lists the other mappers to
 * consult. getDataBinder looks up the layout resource in layoutIds, checks the root view's tag
 * against an expected string, and builds a LinearTextBinding or a ContentLayoutBinding.
 * getLayoutId works the other way, from a tag string to a layout resource through LayoutIds.
 * BrNames turns a variable id back into its name.
 */
package app.databinding3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.modules.base.BaseBindingMapper;
import app.modules.common.GeneratedDataBinderMapper;
import app.databinding.layout.ContentLayoutBinding;
import app.databinding.layout.LinearTextBinding;
import app.modules.widget.BindingMapper;
import app.shared.binding.AppDataBinderMapper;
import app.util.format.message.MessageBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBindingMapper extends DataBinderMapper {
    public static class LayoutIds {
        public static final HashMap<String,Integer> layoutNameIds=new HashMap<>(2);
        static {
            layoutNameIds.put(StringDecoder.decodeString(new byte[]{},87), R.layout.pn1);
            layoutNameIds.put(StringDecoder.decodeString(new byte[]{},23), R.layout.u6n);
        }

    }
    public static class BrNames {
        public static final SparseArray<String> names=new SparseArray<>(1);
        static {
            names.put(0, StringDecoder.decodeString(new byte[]{},102));
        }

    }


    /**
     * Maps a layout resource to a local case number; SparseIntArray returns 0 for an absent key,
     * and getDataBinder reads 0 as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds=new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.pn1, 1);
        layoutIds.put(R.layout.u6n, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Six mappers are added in this order, with the library's DataBinderMapperImpl first.
        final ArrayList<DataBinderMapper> list=new ArrayList<>(6);
        list.add(new DataBinderMapperImpl());
        list.add(new GeneratedDataBinderMapper());
        list.add(new app.modules.ui.GeneratedDataBinderMapper());
        list.add(new BindingMapper());
        list.add(new BaseBindingMapper());
        list.add(new AppDataBinderMapper());
        return list;
    }

    @Override
    public String convertBrIdToString(final int val) {
        // SparseArray.get returns null for any id other than 0, which is the only entry.
        return BrNames.names.get(val);
    }
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A layout this mapper does not know yields 0 here and falls through to return null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot be matched to a layout variant, so binding fails here
            // instead of casting the wrong views.
            if (tag == null) throw new RuntimeException(StringDecoder.decodeString(new byte[]{},247));
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must equal the expected string exactly; any other tag throws, with
                    // the tag appended to the message.
                    if (StringDecoder.decodeString(new byte[]{},113).equals(tag)) {
                        return new LinearTextBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeAndAppend(new byte[]{},74, new StringBuilder(), tag));
                }
                case 2:
                    if (StringDecoder.decodeString(new byte[]{},233).equals(tag)) {
                        return new ContentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeAndAppend(new byte[]{},56, new StringBuilder(), tag));
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views, final int layoutId) {
        // A null or empty array returns null before views[0] is read, since reading it would
        // otherwise throw.
        if (views == null || views.length == 0) return null;
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) throw new RuntimeException(StringDecoder.decodeString(new byte[]{},81));
        }
        return null;
    }
    @Override
    public int getLayoutId(final String tag) {
        // Both a null tag and an unknown tag give 0, so callers see one not-found value.
        if (tag == null) return 0;
        final Integer tmpVal = LayoutIds.layoutNameIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
