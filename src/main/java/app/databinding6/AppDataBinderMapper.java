/*
 * Maps data binding layout ids and names to binding classes for two layouts and chains eight other
 * mappers as dependencies. LAYOUT_TYPES gives each known layout id a type number, 1 or 2, that
 * getDataBinder switches on. LayoutIdLookup maps layout names back to ids, and BrIdLookup maps
 * binding ids to names. A view is bound only when its tag equals the string expected for its
 * layout type, and a wrong tag throws.
 */
package app.databinding6;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.core.binding.CoreDataBinderMapper;
import app.databinding.base.BaseDataBinderMapper;
import app.databinding.common.CommonDataBinderMapper;
import app.databinding.generated.GeneratedDataBinderMapper;
import app.databinding.view.ViewBindingMapper;
import app.layout.binding.LayoutDataBinderMapper;
import app.player.binding.PlayerBinderMapper;
import app.text.message.builder.MessageComposer;
import app.ui.detail.databinding.DetailContentBinding;
import app.ui.detail.databinding.RecyclerListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Values are 1 or 2; SparseIntArray.get returns 0 for an unknown id, which the callers treat
     * as not handled here.
     */
    public static final SparseIntArray LAYOUT_TYPES;

    public static class LayoutIdLookup {

        /**
         * Sized for its two entries; lookups of any other name give null.
         */
        public static final HashMap<String, Integer> layoutIds;
        static {
            HashMap<String, Integer> hashMap = new HashMap<>(2);
            layoutIds = hashMap;
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 105), Integer.valueOf(R.layout.gjh));
            layoutIds.put(StringDecoder.decodeString(new byte[]{}, 42), Integer.valueOf(R.layout.ldb));
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        LAYOUT_TYPES = sparseIntArray;
        sparseIntArray.put(R.layout.gjh, 1);
        sparseIntArray.put(R.layout.ldb, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Sized for exactly the eight mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(8);
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new ViewBindingMapper());
        arrayList.add(new GeneratedDataBinderMapper());
        arrayList.add(new BaseDataBinderMapper());
        arrayList.add(new CommonDataBinderMapper());
        arrayList.add(new CoreDataBinderMapper());
        arrayList.add(new PlayerBinderMapper());
        arrayList.add(new LayoutDataBinderMapper());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        // SparseArray.get returns null for any id without an entry; only id 0 has one.
        return BrIdLookup.brIdNames.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Returns null for a null or empty array, an unknown layout, or a first view that already
        // has a tag; any other case throws.
        if (viewArr == null || viewArr.length == 0 || LAYOUT_TYPES.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 64));
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        if (str == null) {
            // 0 is also the result for a name with no entry, so callers cannot tell the two cases
            // apart.
            return 0;
        }
        Integer numValueOf = LayoutIdLookup.layoutIds.get(str);
        return numValueOf != null ? numValueOf.intValue() : 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int i2 = LAYOUT_TYPES.get(i);
        // A layout this mapper does not know returns null.
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // A known layout whose root view has no tag cannot be matched and fails at once.
            throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 91));
        }
        switch (i2) {
            case 1:
                // Type 1 needs an exact tag match before DetailContentBinding is built; any other
                // tag throws with a message built from that tag.
                if (StringDecoder.decodeString(new byte[]{}, 65).equals(tag)) {
                    return new DetailContentBinding(dataBindingComponent, view);
                }
                StringBuilder sb = new StringBuilder();
                throw new IllegalArgumentException(MessageComposer.composeMessage(new byte[]{}, 25, sb, tag));
            case 2:
                // Type 2 follows the same rule, producing RecyclerListBinding for a matching tag.
                if (StringDecoder.decodeString(new byte[]{}, 253).equals(tag)) {
                    return new RecyclerListBinding(dataBindingComponent, view);
                }
                StringBuilder sb2 = new StringBuilder();
                throw new IllegalArgumentException(MessageComposer.composeTagMessage(new byte[]{}, 232, sb2, tag));
            default:
                return null;
        }
    }

    public static class BrIdLookup {

        public static final SparseArray<String> brIdNames;
        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brIdNames = sparseArray;
            // Gives binding id 0 its name.
            sparseArray.put(0, StringDecoder.decodeString(new byte[]{}, 35));
        }
    }
}
