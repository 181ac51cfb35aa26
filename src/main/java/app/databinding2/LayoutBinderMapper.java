/*
 * Maps Android layout resource ids to data-binding classes for the data binding framework. A
 * resource id is first turned into a small internal constant through layoutIds. getDataBinder then
 * checks the root view's tag against an expected decoded string and builds the matching binding,
 * throwing if the tag is missing or differs. getLayoutId does the reverse lookup from a tag string
 * through LayoutIdMap, and convertBrIdToString reads BrIdNames. collectDependencies lists the
 * other mappers the framework consults as well.
 */
package app.databinding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ads.AdTypeFormatter.ErrorMessageBuilder;
import app.binding.base.BaseBinderMapper;
import app.databinding.BindingMapper;
import app.databinding.base.BaseDataBinderMapper;
import app.databinding.generated.GeneratedDataBinderMapper;
import app.databinding.mapper3.LayoutDataBinderMapper;
import app.player.PlayerBinderMapper;
import app.ui.binding.AdRequest;
import app.ui.binding.BidResultBuilder;
import app.ui.binding.LayoutBinding1;
import app.ui.binding.LayoutBinding2;
import app.ui.binding.LayoutBinding5;
import app.ui.binding.ListItem;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for an absent key, so
   * any value above zero marks a layout that this mapper handles.
   */
  final static int LAYOUT_E30 = 1;

  final static int LAYOUT_Z5O = 2;

  final static int LAYOUT_Z_B = 3;

  final static int LAYOUT_PIK = 4;

  final static int LAYOUT_K2M = 5;

  final static int LAYOUT_NYJ = 6;

  /**
   * The initial capacity of 6 matches the six entries added in the static block below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.e30, LAYOUT_E30);
    layoutIds.put(R.layout.z5o, LAYOUT_Z5O);
    layoutIds.put(R.layout.z_b, LAYOUT_Z_B);
    layoutIds.put(R.layout.pik, LAYOUT_PIK);
    layoutIds.put(R.layout.k2m, LAYOUT_K2M);
    layoutIds.put(R.layout.nyj, LAYOUT_NYJ);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.pik yields 4 and is handled by the LAYOUT_PIK case, while an
    // unregistered id yields 0, skips the block and ends at return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag is treated as an error and throws, rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 91));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_E30: {
          // The tag is compared with equals, so only an exact match builds the binding. Any other
          // tag throws IllegalArgumentException with a message that includes that tag. Each case
          // below follows the same pattern with its own expected string and binding class.
          if (StringDecoder.decodeString(new byte[]{}, 207).equals(tag)) {
            return new LayoutBinding1(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildMessage(new byte[]{}, 209,
                            new StringBuilder(), tag));
        }
        case  LAYOUT_Z5O: {
          if (StringDecoder.decodeString(new byte[]{}, 210).equals(tag)) {
            return new LayoutBinding2(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildErrorMessage(new byte[]{}, 197,
                            new StringBuilder(), tag));
        }
        case  LAYOUT_Z_B: {
          if (StringDecoder.decodeString(new byte[]{}, 150).equals(tag)) {
            return new ListItem(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildMessage(new byte[]{}, 191,
                            new StringBuilder(), tag));
        }
        case  LAYOUT_PIK: {
          if (StringDecoder.decodeString(new byte[]{}, 196).equals(tag)) {
            return new AdRequest(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildErrorMessage(new byte[]{}, 64,
                            new StringBuilder(), tag));
        }
        case  LAYOUT_K2M: {
          if (StringDecoder.decodeString(new byte[]{}, 53).equals(tag)) {
            return new LayoutBinding5(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildErrorMessage(new byte[]{}, 136,
                            new StringBuilder(), tag));
        }
        case  LAYOUT_NYJ: {
          if (StringDecoder.decodeString(new byte[]{}, 69).equals(tag)) {
            return new BidResultBuilder(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildErrorMessage(new byte[]{}, 62,
                            new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids that are not in layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a handled layout, this variant only checks that the first view has a tag. It throws when
    // the tag is missing and otherwise returns null, because no binding is built here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 72));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers get a single not-found
    // value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id returns null.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of mappers added below. The order of the list is the
    // order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new DataBinderMapperImpl());
    result.add(new GeneratedDataBinderMapper());
    result.add(new app.databinding.generated2.GeneratedDataBinderMapper());
    result.add(new BaseDataBinderMapper());
    result.add(new BaseBinderMapper());
    result.add(new BindingMapper());
    result.add(new PlayerBinderMapper());
    result.add(new LayoutDataBinderMapper());
    return result;
  }

  /**
   * Holds the names for binding ids. Its single entry at key 0 is filled from a decoded string
   * when the class loads.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 149));
}
  }

  /**
   * Maps decoded tag strings to the same six layout resource ids that layoutIds registers. It is
   * used by getLayoutId, which falls back to 0 when there is no match.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(6);

    static {
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 243), R.layout.e30);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 58), R.layout.z5o);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 198), R.layout.z_b);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 48), R.layout.pik);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 208), R.layout.k2m);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 127), R.layout.nyj);
    }
  }
}
