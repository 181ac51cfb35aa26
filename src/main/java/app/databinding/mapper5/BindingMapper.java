/*
 * Maps five layout ids to their binding classes for the data binding runtime. A layout id is first
 * turned into a small index through layoutIdToIndex. getDataBinder then checks the root view's tag
 * against the expected string for that index and builds the matching Vp5 to Vp9 binding, throwing
 * on a missing or different tag. getLayoutId and convertBrIdToString answer reverse lookups from
 * the nested maps, and collectDependencies lists the other mappers the runtime also consults.
 */
package app.databinding.mapper5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.format.AdTypeFormatter;
import com.app.util.StringDecoder;

import com.dlsj.ydqxz.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
  /**
   * Index values 1 to 5 must match the values stored in layoutIdToIndex.
   */
  private static final int LAYOUT_VP5 = 1;

  private static final int LAYOUT_VP6 = 2;

  private static final int LAYOUT_VP7 = 3;

  private static final int LAYOUT_VP8 = 4;

  private static final int LAYOUT_VP9 = 5;

  public static final SparseIntArray layoutIdToIndex;
  static {
    // SparseIntArray.get yields 0 for absent keys, so indexes start at 1 to keep 0 meaning not
    // handled here.
    layoutIdToIndex = new SparseIntArray(5);
    layoutIdToIndex.put(R.layout.g_5, 1);
    layoutIdToIndex.put(R.layout.xuf, 2);
    layoutIdToIndex.put(R.layout.pbp, 3);
    layoutIdToIndex.put(R.layout.ymq, 4);
    layoutIdToIndex.put(R.layout.o0m, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below; the runtime consults them for layouts this
    // class does not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.databinding.generated.GeneratedDataBinderMapper());
    result.add(new app.databinding.base.BaseDataBinderMapper());
    result.add(new app.databinding.layouts.SparseLayoutMapper());
    result.add(new app.databinding.modules.ModuleDataBinderMapper());
    result.add(new app.core.binding.AppDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.pbp gives 3, which selects LAYOUT_VP7; an unknown layout gives 0 and falls
    // through to null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag means the view cannot be matched to any expected layout tag, so the call fails
      // at once.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 129));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VP5: {
          // Only an exact match with the expected tag builds the binding; any other tag reaches
          // the throw below, which passes the actual tag to the message builder.
          if(StringDecoder.decodeString(new byte[]{}, 26).equals(tag)) {
            return new app.databinding.mapper5.bindings.Vp5BindingImpl(component, view);
          }
          throw new IllegalArgumentException(AdTypeFormatter.ErrorMessageBuilder.buildMismatchMessage(new byte[]{}, 76, new StringBuilder(), tag));
        }
        case  LAYOUT_VP6: {
          if(StringDecoder.decodeString(new byte[]{}, 34).equals(tag)) {
            return new app.databinding.mapper5.bindings.Vp6BindingImpl(component, view);
          }
          throw new IllegalArgumentException(AdTypeFormatter.ErrorMessageBuilder.buildMismatchMessage(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case  LAYOUT_VP7: {
          if(StringDecoder.decodeString(new byte[]{}, 194).equals(tag)) {
            return new app.databinding.mapper5.bindings.Vp7BindingImpl(component, view);
          }
          throw new IllegalArgumentException(AdTypeFormatter.ErrorMessageBuilder.buildMismatchMessage(new byte[]{}, 64, new StringBuilder(), tag));
        }
        case  LAYOUT_VP8: {
          if(StringDecoder.decodeString(new byte[]{}, 25).equals(tag)) {
            return new app.databinding.mapper5.bindings.Vp8BindingImpl(component, view);
          }
          throw new IllegalArgumentException(AdTypeFormatter.ErrorMessageBuilder.buildMismatchReport(new byte[]{}, 54, new StringBuilder(), tag));
        }
        case  LAYOUT_VP9: {
          if(StringDecoder.decodeString(new byte[]{}, 33).equals(tag)) {
            return new app.databinding.mapper5.bindings.Vp9BindingImpl(component, view);
          }
          throw new IllegalArgumentException(AdTypeFormatter.ErrorMessageBuilder.buildMismatchReport(new byte[]{}, 242, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 166));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown names both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.layoutNameToId.get(tag);
    // Unboxing happens only after the null check, so an unknown name cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered; any other id returns null from SparseArray.get.
    String tmpVal = BrIdNameMap.brIdToName.get(localId);
    return tmpVal;
  }

  public static class BrIdNameMap {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(1);

    static {
      brIdToName.put(0, StringDecoder.decodeString(new byte[]{}, 80));
    }
  }

  public static class LayoutNameMap {
    /**
     * Each decoded name points back to one of the five layout ids keyed in layoutIdToIndex.
     */
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(5);

    static {
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{}, 83), R.layout.g_5);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{}, 194), R.layout.xuf);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{}, 166), R.layout.pbp);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{}, 180), R.layout.ymq);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{}, 138), R.layout.o0m);
    }
  }
}
