/*
 * Data-binding mapper that delegates to seven dependency mappers and keeps its own lookup tables.
 * Its layout table is empty, so get returns 0 for every id, the tag checks never run and both
 * getDataBinder overloads return null. getLayoutId likewise returns 0 for every tag.
 * convertBrIdToString maps ids 0 to 3 to decoded names and returns null for any other id.
 */
package app.databinding.mapper7;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.app.util.StringDecoder;

import app.binding.ui.deeplink.DeepLinkBinderMapper;
import app.binding.ui.layout.LayoutBinderMapper;
import app.databinding5.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * An empty SparseIntArray returns 0 for any key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new DataBinderMapperImpl());
    result.add(new app.modules.lib.binding.core.CoreBinderMapper());
    result.add(new app.modules.lib.binding.feature.FeatureBinderMapper());
    result.add(new app.modules.lib.binding.shell.ShellBinderMapper());
    result.add(new AppDataBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new DeepLinkBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive mapped id requires the view to carry a tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 202));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns before indexing views[0], so a null or empty array cannot throw here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 147));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 without touching the map.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag maps to 0 rather than unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 4 matches the four entries put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, StringDecoder.decodeString(new byte[]{}, 7));
      sKeys.put(1, StringDecoder.decodeString(new byte[]{}, 189));
      sKeys.put(2, StringDecoder.decodeString(new byte[]{}, 8));
      sKeys.put(3, StringDecoder.decodeString(new byte[]{}, 104));
    }

    /**
     * The private constructor keeps this lookup holder static-only.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
