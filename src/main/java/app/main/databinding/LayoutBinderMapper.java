/*
 * Resolves Android data-binding objects for twelve layouts by translating a layout resource id
 * into a local case number, checking the root view's tag, and building the matching ItemBinding
 * class. getDataBinder uses the static layoutIdsByKey table to pick a case, requires a non-null
 * tag, and compares it with that case's expected decoded string before constructing the binding or
 * throwing. getLayoutId goes the other way, from a tag string to a layout resource id through
 * LayoutIdLookup, and convertBrIdToString reads names from BrIdLookup. collectDependencies
 * supplies six other mappers to the data-binding framework so that layouts handled outside this
 * class can also be resolved.
 */
package app.main.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.feature.extra.binding.FeatureDataBinderMapper;
import app.library.modules.binding.base.BaseDataBinderMapper;
import app.library.modules.binding.common.CommonDataBinderMapper;
import app.library.modules.binding.shared.SharedDataBinderMapper;
import app.databinding5.AppDataBinderMapper;
import app.main.databinding.layouts.ItemBinding1;
import app.main.databinding.layouts.ItemBinding2;
import app.main.databinding.layouts.ItemBinding3;
import app.main.databinding.layouts.ItemBinding4;
import app.databinding4.ItemBinding5;
import app.main.databinding.layouts.ItemBinding6;
import app.main.databinding.layouts.ItemBinding7;
import app.main.databinding.layouts.ItemBinding8;
import app.main.databinding.layouts.ItemBinding9;
import app.main.databinding.layouts.ItemBinding10;
import app.main.databinding.layouts.ItemBinding11;
import app.main.databinding.layouts.ItemBinding12;
import app.util.message.format.MessageFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 获取Layout布局映射
 */
public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "layout not handled here", which is what the localizedLayoutId > 0 tests rely on.
   */
  private static final int LAYOUT_1 = 1;
  private static final int LAYOUT_2 = 2;
  private static final int LAYOUT_3 = 3;
  private static final int LAYOUT_4 = 4;
  private static final int LAYOUT_5 = 5;
  private static final int LAYOUT_6 = 6;
  private static final int LAYOUT_7 = 7;
  private static final int LAYOUT_8 = 8;
  private static final int LAYOUT_9 = 9;
  private static final int LAYOUT_10 = 10;
  private static final int LAYOUT_11 = 11;
  private static final int LAYOUT_12 = 12;

  /**
   * 布局文件映射int
   */
  private static final SparseIntArray layoutIdsByKey = new SparseIntArray(12);

  static {
    // Each of the twelve layout resource ids gets its own case number 1 to 12; the switch in
    // getDataBinder must have a case for every number stored here, or a handled layout would fall
    // through to return null.
    layoutIdsByKey.put(R.layout.t0u, LAYOUT_1);
    layoutIdsByKey.put(R.layout.tpj, LAYOUT_2);
    layoutIdsByKey.put(R.layout.t12, LAYOUT_3);
    layoutIdsByKey.put(R.layout.d_i, LAYOUT_4);
    layoutIdsByKey.put(R.layout.qtz, LAYOUT_5);
    layoutIdsByKey.put(R.layout.um, LAYOUT_6);
    layoutIdsByKey.put(R.layout.sdu, LAYOUT_7);
    layoutIdsByKey.put(R.layout.wem, LAYOUT_8);
    layoutIdsByKey.put(R.layout.e0j, LAYOUT_9);
    layoutIdsByKey.put(R.layout.u_m, LAYOUT_10);
    layoutIdsByKey.put(R.layout.mjw, LAYOUT_11);
    layoutIdsByKey.put(R.layout.dj_, LAYOUT_12);
  }

  /**
   * 收集依赖的其它DataBinderMapper实现类
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below; the framework receives them in this
    // order.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new DataBinderMapperImpl());
    result.add(new BaseDataBinderMapper());
    result.add(new CommonDataBinderMapper());
    result.add(new SharedDataBinderMapper());
    result.add(new AppDataBinderMapper());
    result.add(new FeatureDataBinderMapper());
    return result;
  }

  /**
   * 通过brId获取变量名称
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unregistered key, so only ids 0 and 1 give a name; for
    // example, localId 2 yields null.
    String tmpKey = BrIdLookup.brIdNames.get(localId);
    return tmpKey;
  }

  /**
   * @return A binding or null if the binder does not handle the layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id missing from the table, get gives 0, the block is skipped and the method
    // returns null so another mapper can handle it.
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read before the switch, so a handled layout whose root view has no tag always
      // fails with a RuntimeException, whichever case it would have taken.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 143));
      }
      switch (localizedLayoutId) {
        // Every case follows the same pattern: the expected tag string for that layout is compared
        // with equals on the String side, so a non-String tag never matches; a match builds the
        // binding, and any other tag produces a formatted message and an IllegalArgumentException.
        case LAYOUT_1: {
          if (StringDecoder.decodeString(new byte[]{}, 6).equals(tag)) {
            return new ItemBinding1(component, view);
          }
          StringBuilder builder = new StringBuilder();
          // The formatter receives the mismatched tag and a fresh StringBuilder, and its result
          // becomes the exception message.
          String errorMessage = MessageFormatter.buildMismatchMessage(new byte[]{}, 189, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case LAYOUT_2: {
          if (StringDecoder.decodeString(new byte[]{}, 167).equals(tag)) {
            return new ItemBinding2(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = MessageFormatter.buildMismatchMessage(new byte[]{}, 255, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case LAYOUT_3: {
          if (StringDecoder.decodeString(new byte[]{}, 247).equals(tag)) {
            return new ItemBinding3(component, view);
          }
          StringBuilder builder = new StringBuilder();
          // This case builds its message with buildMismatchReport rather than
          // buildMismatchMessage; either way the returned string is only used as the exception
          // text.
          String errorMessage = MessageFormatter.buildMismatchReport(new byte[]{}, 167, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case LAYOUT_4: {
          if (StringDecoder.decodeString(new byte[]{}, 159).equals(tag)) {
            return new ItemBinding4(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = MessageFormatter.buildMismatchReport(new byte[]{}, 195, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case LAYOUT_5: {
          if (StringDecoder.decodeString(new byte[]{}, 200).equals(tag)) {
            return new ItemBinding5(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = MessageFormatter.buildMismatchMessage(new byte[]{}, 51, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case LAYOUT_6: {
          if (StringDecoder.decodeString(new byte[]{}, 26).equals(tag)) {
            return new ItemBinding6(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = MessageFormatter.buildMismatchReport(new byte[]{}, 68, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case LAYOUT_7: {
          if (StringDecoder.decodeString(new byte[]{}, 234).equals(tag)) {
            return new ItemBinding7(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = MessageFormatter.buildMismatchMessage(new byte[]{}, 52, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case LAYOUT_8: {
          if (StringDecoder.decodeString(new byte[]{}, 111).equals(tag)) {
            return new ItemBinding8(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = MessageFormatter.buildMismatchMessage(new byte[]{}, 144, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case LAYOUT_9: {
          if (StringDecoder.decodeString(new byte[]{}, 223).equals(tag)) {
            return new ItemBinding9(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = MessageFormatter.buildMismatchMessage(new byte[]{}, 4, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case LAYOUT_10: {
          if (StringDecoder.decodeString(new byte[]{}, 82).equals(tag)) {
            return new ItemBinding10(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = MessageFormatter.buildMismatchReport(new byte[]{}, 14, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case LAYOUT_11: {
          if (StringDecoder.decodeString(new byte[]{}, 73).equals(tag)) {
            return new ItemBinding11(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = MessageFormatter.buildMismatchMessage(new byte[]{}, 189, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case LAYOUT_12: {
          if (StringDecoder.decodeString(new byte[]{}, 177).equals(tag)) {
            return new ItemBinding12(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = MessageFormatter.buildMismatchMessage(new byte[]{}, 35, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
      }
    }
    // Reached only for layout ids absent from layoutIdsByKey, since every case in the switch
    // either returns a binding or throws.
    return null;
  }

  /**
   * Array variant of the lookup, for a layout whose content is given as several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read when there
    // is no first element.
    if (views == null || views.length == 0) {
      return null;
    }
    // For a handled layout only the first view's tag is checked, and a null tag throws just as in
    // the single-view method.
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 183));
      }
    }
    return null;
  }

  /**
   * 获取布局的资源ID
   *
   * @return 布局文件资源ID
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers can treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    // The null check avoids auto-unboxing a null Integer, which would throw a NullPointerException
    // for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * 布局文件与int映射表
   */
  public static class LayoutIdLookup {
    /**
     * Keys are decoded tag strings and values are the same twelve layout resource ids used in
     * layoutIdsByKey, so an id returned by getLayoutId can be passed straight to getDataBinder.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(12);

    static {
      // The strings are decoded once, when this nested class is first initialized, and the map is
      // not changed afterwards by this code.
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 97), R.layout.t0u);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 5), R.layout.tpj);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 3), R.layout.t12);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 34), R.layout.d_i);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 54), R.layout.qtz);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 224), R.layout.um);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 183), R.layout.sdu);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 117), R.layout.wem);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 225), R.layout.e0j);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 226), R.layout.u_m);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 200), R.layout.mjw);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 219), R.layout.dj_);
    }

    /**
     * The private constructor keeps this holder static-only; its table is reached through the
     * class.
     */
    private LayoutIdLookup() {
    }
  }

  /**
   * br索引与br变量名映射
   */
  public static class BrIdLookup {
    /**
     * Capacity 2 matches the two ids registered below.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(2);

    static {
      // Ids 0 and 1 are the only keys, so convertBrIdToString returns a name just for these two
      // values.
      brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 191));
      brIdNames.put(1, StringDecoder.decodeString(new byte[]{}, 188));
    }

    /**
     * The private constructor prevents instances; only the static brIdNames table is used.
     */
    private BrIdLookup() {
    }
  }
}
