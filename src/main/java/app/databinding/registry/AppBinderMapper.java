/*
 * Routes data binding requests for the layouts nw and sod to their binding classes, and lists
 * eight dependency mappers for other layouts. layoutIdCodes turns a layout resource id into a
 * small code. getDataBinder switches on that code, checks the root view's tag against the string
 * expected for that layout, and then builds NwBindingImpl or SodBindingImpl. getLayoutId works the
 * other way, from a tag string to a layout resource id, through LayoutIdLookup. Every lookup table
 * is static and is filled once in a static initializer.
 */
package app.databinding.registry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.common.format.message.ErrorMessageBuilder;
import app.core.base.GeneratedDataBinderMapper;
import app.core.layout.BaseLayoutMapper;
import app.core.shared.SharedDataBinderMapper;
import app.databinding.base.BaseDataBinderMapper;
import app.main.binding.AppDataBinderMapper;
import app.media.binding.LayoutDataBinderMapper;
import app.player.binding.PlayerBinderMapper;
import app.binding.layouts.NwBindingImpl;
import app.binding.layouts.SodBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppBinderMapper extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats a code that is not above 0 as a layout it does not own.
   */
  private static final int LAYOUT_NW = 1;
  private static final int LAYOUT_SOD = 2;

  public static final SparseIntArray layoutIdCodes = new SparseIntArray(2);

  /**
   * This map sits in its own nested class, so it is filled when that class is first used, as in
   * getLayoutId.
   */
  public static class LayoutIdLookup {

    public static final HashMap<String, Integer> layoutNameMap = new HashMap<>(2);

    static {
      layoutNameMap.put(StringDecoder.decodeString(new byte[] {}, 110), R.layout.nw);
      layoutNameMap.put(StringDecoder.decodeString(new byte[] {}, 121), R.layout.sod);
    }
  }

  static {
    layoutIdCodes.put(R.layout.nw, LAYOUT_NW);
    layoutIdCodes.put(R.layout.sod, LAYOUT_SOD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, with eight mappers in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new DataBinderMapperImpl());
    result.add(new GeneratedDataBinderMapper());
    result.add(new SharedDataBinderMapper());
    result.add(new BaseDataBinderMapper());
    result.add(new BaseLayoutMapper());
    result.add(new AppDataBinderMapper());
    result.add(new PlayerBinderMapper());
    result.add(new LayoutDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                       int layoutId) {
    // An unknown layout id maps to 0 and falls through to the final null. For example,
    // R.layout.sod yields 2 and takes the LAYOUT_SOD branch.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 110));
      }
      // The view tag has to match the layout before its binding is created.
      switch(localizedLayoutId) {
        case LAYOUT_NW: {
          if(StringDecoder.decodeString(new byte[] {}, 123).equals(tag)) {
            return new NwBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildErrorMessage(new byte[] {}, 103, new StringBuilder(), tag));
        }
        case LAYOUT_SOD: {
          if(StringDecoder.decodeString(new byte[] {}, 40).equals(tag)) {
            return new SodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildTagMismatchMessage(new byte[] {}, 145, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                       int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. For a known layout, a missing tag throws, and every
    // other path here returns null.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 204));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or an unmapped tag yields 0 instead of a resource id.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutNameMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than the single registered entry 0.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }
  public static class BrIdNames {

    public static final SparseArray<String> brIdNames = new SparseArray<>(1);

    static {
      brIdNames.put(0, StringDecoder.decodeString(new byte[] {}, 221));
    }
  }
}
