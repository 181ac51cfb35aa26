/*
 * Resolves binding classes for two layouts, zxi and fo7, and chains to eight other mappers for the
 * rest of the app. getDataBinder translates a layout resource id to a local code through
 * layoutCodes, checks the root view's tag against an expected string and builds the matching
 * binding class. Unknown layouts yield null, so the runtime can go on to the mappers returned by
 * collectDependencies. getLayoutId and convertBrIdToString answer reverse lookups from the nested
 * LayoutIdMap and BrIdNames tables, which their static initializers fill once.
 */
package app.binding.mapper6;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;

import app.binding.mapper6.impl.Fo7BindingImpl;
import app.binding.mapper6.impl.ZxiBindingImpl;
import app.core.binding.CoreDataBinderMapper;
import app.databinding.base.BaseDataBinderMapper;
import app.databinding.common.BaseBinderMapper;
import app.databinding.generated.GeneratedDataBinderMapper;
import app.feature.mapper3.LayoutDataBinderMapper;
import app.player.binding.PlayerBinderMapper;
import app.util.format.messages.ErrorMessageBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as unknown.
   */
  final static int LAYOUT_ZXI = 1;

  final static int LAYOUT_FO7 = 2;

  public static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(R.layout.zxi, LAYOUT_ZXI);
    layoutCodes.put(R.layout.fo7, LAYOUT_FO7);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
    // For example, R.layout.zxi gives 1, while any id not in layoutCodes gives 0 and falls through
    // to the null return.
    int localizedLayoutId = layoutCodes.get(internalId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag no binding class can be chosen, so a RuntimeException is thrown instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 230));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ZXI: {
          // The tag must equal the expected string exactly; any other tag is refused with an
          // IllegalArgumentException whose message is built with the tag.
          if(StringDecoder.decodeString(new byte[]{}, 56).equals(tag)) {
            return new ZxiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.formatTagMismatch(new byte[]{}, 80, new StringBuilder(), tag));
        }
        case  LAYOUT_FO7: {
          if(StringDecoder.decodeString(new byte[]{}, 214).equals(tag)) {
            return new Fo7BindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.formatLayoutMismatch(new byte[]{}, 134, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
    // Multi-root lookups with a null or empty array yield null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(internalId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even when it is present neither layout is built
      // here, so every call that does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 100));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null name maps to 0, the same value returned for unknown names, so callers treat 0 as not
    // found.
    if(tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, which is the only entry in BrIdNames.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below; the generated2 mapper is written
    // fully qualified because its simple name clashes with the imported GeneratedDataBinderMapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new DataBinderMapperImpl());
    result.add(new GeneratedDataBinderMapper());
    result.add(new app.databinding.generated2.GeneratedDataBinderMapper());
    result.add(new BaseDataBinderMapper());
    result.add(new BaseBinderMapper());
    result.add(new CoreDataBinderMapper());
    result.add(new PlayerBinderMapper());
    result.add(new LayoutDataBinderMapper());
    return result;
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 190));
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(2);

    static {
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 34), R.layout.zxi);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 234), R.layout.fo7);
    }
  }
}
