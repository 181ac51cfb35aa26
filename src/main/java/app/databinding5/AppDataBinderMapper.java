/*
 * Connects Android data binding layouts to their generated binding classes for five layout
 * resources. The static table layoutCodes turns a layout resource id into a code from 1 to 5, and
 * getDataBinder uses that code to choose a binder once the root view's tag matches the string
 * expected for that layout. getLayoutId goes the other way, from a tag string to a layout id
 * through LayoutIdMap, and convertBrIdToString reads BrIdNames. All three tables are filled by
 * static initializers, so they are complete before any method can run.
 */
package app.databinding5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_CODE_1 = 1;

  private static final int LAYOUT_CODE_4 = 4;

  private static final int LAYOUT_CODE_2 = 2;

  private static final int LAYOUT_CODE_5 = 5;

  private static final int LAYOUT_CODE_3 = 3;

  // Maps layout resource ids to the internal binder codes.
  private static final SparseIntArray layoutCodes = new SparseIntArray(5);

  static {
    layoutCodes.put(R.layout.cjm, LAYOUT_CODE_1);
    layoutCodes.put(R.layout.bqd, LAYOUT_CODE_2);
    layoutCodes.put(R.layout.d6s, LAYOUT_CODE_3);
    layoutCodes.put(R.layout.vk_, LAYOUT_CODE_4);
    layoutCodes.put(R.layout.ma5, LAYOUT_CODE_5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is returned as a dependency so the framework can also resolve the
    // layouts and ids it covers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the single key 0.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                       int layoutId) {
    // SparseIntArray.get returns 0 for an unmapped id, so code > 0 means the layout is one of the
    // five; any other layout returns null, which lets the framework try the dependency mappers.
    int code = layoutCodes.get(layoutId);
    if(code > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be checked against any layout, so this fails before the
      // switch.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 67));
      }
      switch(code) {
        case LAYOUT_CODE_1: {
          // equals is called on the expected string, so a tag that is not an equal String, or that
          // has another type, leads to the exception instead of a ClassCastException.
          if(!StringDecoder.decodeString(new byte[]{}, 48).equals(tag)) {
            throw new IllegalArgumentException(app.support.app.AdTypeFormatter.ErrorMessageBuilder.formatInvalidTag(new byte[]{}, 142, new StringBuilder(), tag));
          }
          return new app.databinding5.binding.LayoutBinder1(bindingComponent, view);
        }
        case  LAYOUT_CODE_2: {
          if(!StringDecoder.decodeString(new byte[]{}, 209).equals(tag)) {
            throw new IllegalArgumentException(app.support.app.AdTypeFormatter.ErrorMessageBuilder.formatInvalidTag(new byte[]{}, 191, new StringBuilder(), tag));
          }
          return new app.databinding5.binding.LayoutBinder2(bindingComponent, view);
        }
        case  LAYOUT_CODE_3: {
          if(!StringDecoder.decodeString(new byte[]{}, 108).equals(tag)) {
            throw new IllegalArgumentException(app.support.app.AdTypeFormatter.ErrorMessageBuilder.formatInvalidTag(new byte[]{}, 41, new StringBuilder(), tag));
          }
          return new app.databinding5.binding.LayoutBinder3(bindingComponent, view);
        }
        case  LAYOUT_CODE_4: {
          if(!StringDecoder.decodeString(new byte[]{}, 164).equals(tag)) {
            throw new IllegalArgumentException(app.support.app.AdTypeFormatter.ErrorMessageBuilder.composeInvalidTag(new byte[]{}, 28, new StringBuilder(), tag));
          }
          return new app.databinding5.binding.LayoutBinder4(bindingComponent, view);
        }
        case  LAYOUT_CODE_5: {
          if(!StringDecoder.decodeString(new byte[]{}, 155).equals(tag)) {
            throw new IllegalArgumentException(app.support.app.AdTypeFormatter.ErrorMessageBuilder.composeInvalidTag(new byte[]{}, 89, new StringBuilder(), tag));
          }
          return new app.databinding5.binding.LayoutBinder5(bindingComponent, view);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                       int layoutId) {
    // A null or empty array returns null before the layout lookup, which keeps views[0] from going
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int code = layoutCodes.get(layoutId);
    // Only the first view's tag is checked; when it is non-null, this overload still ends at the
    // final return and gives null.
    if(code > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 252));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value given for a name that is not in the map.
    if(tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
    // The null check comes before unboxing, so an unknown name returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 211));
    }

    private BrIdNames() {
    }
  }

  public static class LayoutIdMap {
    /**
     * Keyed by tag string; it holds the same five layout resources that layoutCodes keys by id.
     */
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(5);

    static {
      layoutIdByName.put(StringDecoder.decodeString(new byte[]{}, 68), R.layout.cjm);
      layoutIdByName.put(StringDecoder.decodeString(new byte[]{}, 100), R.layout.bqd);
      layoutIdByName.put(StringDecoder.decodeString(new byte[]{}, 247), R.layout.d6s);
      layoutIdByName.put(StringDecoder.decodeString(new byte[]{}, 110), R.layout.vk_);
      layoutIdByName.put(StringDecoder.decodeString(new byte[]{}, 197), R.layout.ma5);
    }

    private LayoutIdMap() {
    }
  }
}
