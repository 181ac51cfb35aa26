/*
 * Maps layout resources to generated data-binding classes for one module and lists the other
 * mappers to consult. A layout id is first translated through layoutIds into a local number. Only
 * a non-zero number leads to a tag check and then to building a binding; any other id gives null.
 * getLayoutId works the other way, from a root view's tag string to a layout resource through
 * LayoutIds. convertBrIdToString looks up variable names by id in ViewTypeNames.
 */
package app.binding.mapper5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.library.base.BaseBinderMapper;
import app.link.layout.core.LayoutBinderMapper;
import app.util.text.core.MessageFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for an absent key, so 0 can
   * stand for an unknown layout.
   */
  private static final int FIRST_LAYOUT_ID = 1;

  private static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(1);
    layoutIds.put(R.layout.ef_, FIRST_LAYOUT_ID);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 14 matches the fourteen mappers added below, in the order they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new DataBinderMapperImpl());
    result.add(new app.databinding.generated.GeneratedDataBinderMapper());
    result.add(new BaseBinderMapper());
    result.add(new app.common.binding.AppDatabindingMapper());
    result.add(new app.module.main.binding.core.CoreBinderMapper());
    result.add(new app.module.main.binding.feature.FeatureBinderMapper());
    result.add(new app.module.main.binding.shell.ShellBinderMapper());
    result.add(new app.extra.binding.core.ExtraBinderMapper());
    result.add(new app.binding.common.CommonBinderMapper());
    result.add(new app.binding.main.home.MainBinderMapper());
    result.add(new app.binding.ui.UiBinderMapper());
    result.add(new app.databinding.generated3.ViewBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new app.link.layout.deeplink.DeepLinkBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 5, the only keys ViewTypeNames fills.
    return ViewTypeNames.name.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the single known layout maps to 1 and goes on to the tag check, while any other
    // layout id yields 0, skips the block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Views of known layouts must carry a tag.
      if(tag == null) {
        String transformedString = StringDecoder.decodeString(new byte[]{}, 101);
        throw new RuntimeException(transformedString);
      }
      switch(localizedLayoutId) {
        case 1: {
          // The tag must equal one fixed string before the binding implementation is built. Any
          // other tag falls through to the IllegalArgumentException below, whose message is
          // formatted with the tag.
          if(StringDecoder.decodeString(new byte[]{}, 44).equals(tag)) {
            return new app.binding.mapper52.ShapeTextBindingImpl(component, view);
          }
          {
            StringBuilder sb = new StringBuilder();
            String transformedString = MessageFormatter.formatWith(new byte[]{}, 243, sb, tag);
            throw new IllegalArgumentException(transformedString);
          }
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before views[0] is read, which would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and once that check passes, the method returns null
      // for every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        String transformedString = StringDecoder.decodeString(new byte[]{}, 144);
        throw new RuntimeException(transformedString);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets, so callers see one answer for no
    // layout.
    if(tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.layouts.get(tag);
    // The Integer is unboxed only after the null check, so a missing key returns 0 instead of
    // throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the single tag-to-layout pair read by getLayoutId, built once when the class loads.
   */
  public static class LayoutIds {
    public static final HashMap<String, Integer> layouts;

    static {
      String tKey = StringDecoder.decodeString(new byte[]{}, 236);
      Integer vKey = R.layout.ef_;
      layouts = new HashMap<String, Integer>(1);
      layouts.put(tKey, vKey);
    }

    private LayoutIds() {
    }
  }

  /**
   * Names for variable ids 0 to 5, filled once when the class loads, and the initial capacity of 6
   * matches those entries.
   */
  public static class ViewTypeNames {
    public static final SparseArray<String> name = new SparseArray<String>(6);

    static {
      name.put(0, StringDecoder.decodeString(new byte[]{}, 52));
      name.put(1, StringDecoder.decodeString(new byte[]{}, 190));
      name.put(2, StringDecoder.decodeString(new byte[]{}, 138));
      name.put(3, StringDecoder.decodeString(new byte[]{}, 129));
      name.put(4, StringDecoder.decodeString(new byte[]{}, 184));
      name.put(5, StringDecoder.decodeString(new byte[]{}, 240));
    }

    private ViewTypeNames() {
    }
  }
}
