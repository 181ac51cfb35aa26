/*
 * Resolves data-binding objects for one layout resource and hands every other layout to the
 * mappers from collectDependencies. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP, where 0 means the layout is not handled here. For a handled layout
 * the root view's tag must be present and equal a decoded string before a ConstraintBinding is
 * built. getLayoutId and convertBrIdToString answer from the nested LayoutNameMap and BrIdNames
 * tables.
 */
package app.feature.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.common.widget.WidgetDataBinderMapper;
import app.feature.binding.layout.ConstraintBinding;
import app.strings.format.core.StringFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
  private static final int LAYOUT_CONSTRAINTBINDING = 1;

  /**
   * SparseIntArray.get returns 0 for absent keys, so internal ids start at 1 and 0 keeps meaning
   * not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ee7, LAYOUT_CONSTRAINTBINDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent ComponentST,
      View ViewST, int layoutID) {
    int localizedLayoutID = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutID);
    if (localizedLayoutID > 0) {
      final Object tag = ViewST.getTag();
      // A handled layout must carry a tag on its root; a missing tag throws instead of returning
      // null.
      if (tag == null) {
        String decodedString = StringDecoder.decodeString(new byte[]{}, 105);
        throw new RuntimeException(decodedString);
      }
      switch(localizedLayoutID) {
        case  LAYOUT_CONSTRAINTBINDING: {
          // The tag must match exactly; any other tag throws with a message built from decoded
          // text plus the tag itself.
          if (StringDecoder.decodeString(new byte[]{}, 191).equals(tag)) {
            return new ConstraintBinding(ComponentST, ViewST);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(StringFormatter.appendDecoded(new byte[]{}, 160, builder, tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent ComponentST,
      View[] ViewsST, int layoutID) {
    // A null or empty array has no root view to inspect.
    if(ViewsST == null || ViewsST.length == 0) {
      return null;
    }
    int localizedLayoutID = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutID);
    if (localizedLayoutID > 0) {
      // Only the first view's tag is checked; when it is present this overload still returns null.
      final Object tag = ViewsST[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 38));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.map.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localID) {
    // SparseArray.get gives null for ids with no entry.
    return BrIdNames.names.get(localID);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The five mappers are returned in the order they are added here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new DataBinderMapperImpl());
    result.add(new app.common.base.GeneratedDataBinderMapper());
    result.add(new app.common.ui.GeneratedDataBinderMapper());
    result.add(new WidgetDataBinderMapper());
    result.add(new app.shared.data.SharedDataBinderMapper());
    return result;
  }

  public static class BrIdNames {
    public static final SparseArray<String> names = new SparseArray<String>(1);

    static {
      names.put(0, StringDecoder.decodeString(new byte[]{}, 26));
    }
  }

  public static class LayoutNameMap {
    public static final HashMap<String, Integer> map = new HashMap<String, Integer>(1);

    static {
      map.put(StringDecoder.decodeString(new byte[]{}, 129), com.dlsj.ydqxz.R.layout.ee7);
    }
  }
}
