/*
 * Resolves data-binding classes for two layouts, v4u and kep. A layout id is first turned into a
 * private code, 1 or 2. getDataBinder then requires the root view's tag to equal an expected
 * string and builds TabsBindingImpl or ImageTextBindingImpl, throwing when the tag is missing or
 * differs. getLayoutId and convertBrIdToString answer from the two nested static tables, and
 * collectDependencies returns two further mappers to be consulted as well.
 */
package app.databinding.tabs.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;

import app.core.format.message.internal.TagMessageBuilder;
import app.databinding.generated3.AppBootstrap;
import app.ui.tabs.binding.ImageTextBindingImpl;
import app.ui.tabs.binding.TabsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OpenListener extends DataBinderMapper {

  private static final int LAYOUT_TABS = 1;

  private static final int LAYOUT_ITEM = 2;

  /**
   * Maps each layout resource id to LAYOUT_TABS or LAYOUT_ITEM. The codes start at 1 because
   * SparseIntArray.get yields 0 for an absent key, so 0 means this class does not handle the
   * layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dlsj.ydqxz.R.layout.v4u, LAYOUT_TABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kep, LAYOUT_ITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, layout kep maps to 2 and takes the LAYOUT_ITEM branch, while any other id maps
    // to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 53));
      }
      switch(localizedLayoutId) {
        case LAYOUT_TABS: {
          // The tag must match exactly. A known layout with a different tag throws rather than
          // returning null, and the tag is passed to TagMessageBuilder for the exception message.
          if(StringDecoder.decodeString(new byte[] {}, 93).equals(tag)) {
            return new TabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessageBuilder.build(new byte[] {}, 64, new StringBuilder(), tag));
        }
        case LAYOUT_ITEM: {
          if(StringDecoder.decodeString(new byte[] {}, 39).equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TagMessageBuilder.build(new byte[] {}, 196, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the lookup. For a known layout only the first
    // root's tag is checked, and a null tag throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 159));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.NAME_TO_LAYOUT.get(tag);
    // Unboxes the stored id. Names not in the table give 0, as a null tag does.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0 to 4.
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new AppBootstrap());
    return result;
  }

  public static class BrIdLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(5);
    static {
      brNames.put(0, StringDecoder.decodeString(new byte[] {}, 207));
      brNames.put(1, StringDecoder.decodeString(new byte[] {}, 225));
      brNames.put(2, StringDecoder.decodeString(new byte[] {}, 234));
      brNames.put(3, StringDecoder.decodeString(new byte[] {}, 113));
      brNames.put(4, StringDecoder.decodeString(new byte[] {}, 185));
    }

    private BrIdLookup() {}
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> NAME_TO_LAYOUT = new HashMap<String, Integer>(2);
    static {
      NAME_TO_LAYOUT.put(StringDecoder.decodeString(new byte[] {}, 252), com.dlsj.ydqxz.R.layout.v4u);
      NAME_TO_LAYOUT.put(StringDecoder.decodeString(new byte[] {}, 230), R.layout.kep);
    }

    private LayoutIdLookup() {}
  }
}
