/*
 * Turns a layout resource id into a ViewDataBinding. layoutIds first maps the id to a local code
 * from 1 to 4, and that code picks the binding class to build. Before building, the root view's
 * tag must match the string expected for that layout. LayoutNameLookup maps layout names back to
 * resource ids, and BrIdLookup maps BR ids to names. Unknown ids give null or 0 rather than an
 * exception.
 */
package app.deeplink;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.deeplink.ui.binding.impl.Bj9Binding;
import app.deeplink.ui.binding.impl.KqgBinding;
import app.deeplink.ui.binding.impl.Y6bBinding;
import app.deeplink.ui.binding.impl.Yj8Binding;
import com.app.util.StringDecoder;
import app.text.format.message.ErrorMessageBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 本模块的 DataBinderMapper。
 *
 * - 将 XML layout 与对应的 Binding 实现类映射起来（通过 layoutId -> binding 构造）。
 * - 管理 `BR`（binding resource id）到属性名称的映射。
 * - 聚合来自依赖模块的 DataBinderMapper（collectDependencies）。
 */
public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not this module's layout".
   */
  private static final int LAYOUT_KQG = 1;

  private static final int LAYOUT_BJ9 = 4;

  private static final int LAYOUT_Y6B = 2;

  private static final int LAYOUT_YJ8 = 3;

  /**
   * Sized for the four layouts put in the static block below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(com.dlsj.ydqxz.R.layout.kqg, LAYOUT_KQG);
    layoutIds.put(com.dlsj.ydqxz.R.layout.y6b, LAYOUT_Y6B);
    layoutIds.put(com.dlsj.ydqxz.R.layout.yj8, LAYOUT_YJ8);
    layoutIds.put(com.dlsj.ydqxz.R.layout.bj9, LAYOUT_BJ9);
  }

  /**
   * 收集依赖模块的 DataBinderMapper，使跨模块的 layout 绑定也可以被识别。
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the five mappers added below. Each call creates new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.core.binding.mapper.core.CoreBinderMapper());
    result.add(new app.core.binding.mapper.feature.FeatureBinderMapper());
    result.add(new app.core.binding.mapper.shell.ShellBinderMapper());
    result.add(new app.databinding5.AppDataBinderMapper());
    return result;
  }

  /**
   * 将 BR id 转换为属性名。
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id that was never put, so an id of 2 yields null.
    return BrIdLookup.BR_ID_TO_NAME.get(id);
  }

  /**
   * 根据 layoutId（资源 id）返回对应的 ViewDataBinding 实例。
   *
   * - 此方法会校验 view.getTag() 是否与该布局相符，确保绑定到正确的布局。
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                       int layoutId) {
    // For example, R.layout.y6b yields 2 and reaches the Y6B case. Any other resource id yields 0,
    // skips the whole block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag fails here with a RuntimeException, before any case
      // is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 190));
      }
      switch(localizedLayoutId) {
                  case  LAYOUT_KQG: {
                      // Here equals is called on the expected string, with the tag as the
                      // argument. A mismatched tag throws an IllegalArgumentException whose
                      // message is built from the tag, so a view from a different layout does not
                      // get this binding.
                      if (!(com.app.util.StringDecoder.decodeString(new byte[] {}, 164).equals(tag))) {
                          throw new IllegalArgumentException(ErrorMessageBuilder.buildTagMismatch(new byte[] {}, 204, new StringBuilder(), tag));
                      }
                      return new KqgBinding(bindingComponent, view);
                  }
                  case  LAYOUT_Y6B: {
                      if (!(StringDecoder.decodeString(new byte[] {}, 132).equals(tag))) {
                          throw new IllegalArgumentException(
                          ErrorMessageBuilder.buildTagMismatchAlt(new byte[] {}, 11, new StringBuilder(), tag
                          )); 
                      }
                      return new Y6bBinding(bindingComponent, view);
                  }
                  case  LAYOUT_YJ8: {
                      if (!(com.app.util.StringDecoder.decodeString(new byte[] {}, 31).equals(tag))) {
                          throw new IllegalArgumentException(ErrorMessageBuilder.buildTagMismatch(new byte[] {}, 129, new StringBuilder(), tag));
                      }
                      return new Yj8Binding(bindingComponent, view);
                  }
                  case  LAYOUT_BJ9: {
                      if (!(com.app.util.StringDecoder.decodeString(new byte[] {}, 5).equals(tag))) {
                          throw new IllegalArgumentException(ErrorMessageBuilder.buildTagMismatchAlt(new byte[] {}, 224, new StringBuilder(), tag));
                      }
                      return new Bj9Binding(bindingComponent, view);
                  }
      }
    }
    return null;
  }

  /**
   * Returns null for a null or empty array. For a known layout it checks only the first view's tag
   * and throws if that tag is null. Otherwise it still returns null, since this overload builds no
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 214));
      }
    }
    return null;
  }

  /**
   * 根据布局名称（XML layout 名）返回对应的资源 id（R.layout.xxx）。
   */
  @Override
  public int getLayoutId(String tag) {
    // A null name returns 0, the same not-found value as an unknown name.
    if (tag == null) {
      return 0;
  }
    Integer tmpVal = LayoutNameLookup.LAYOUT_NAME_TO_ID.get(tag);
    // The null check avoids the NullPointerException that unboxing a missing entry would cause.
    return tmpVal == null ? 0 : tmpVal;
}

  /**
   * Fills the table read by convertBrIdToString, holding BR ids 0 and 1.
   */
  public static class BrIdLookup {

    public static final SparseArray<String> BR_ID_TO_NAME = new SparseArray<>(2);

    static {
      BR_ID_TO_NAME.put(0, StringDecoder.decodeString(new byte[] {}, 254));
      BR_ID_TO_NAME.put(1, StringDecoder.decodeString(new byte[] {}
          , 232));
    }

    /**
     * The private constructor keeps this holder of static tables from being instantiated.
     */
    private BrIdLookup() {}
  }

  public static class LayoutNameLookup {

    /**
     * Keys are layout names and values are R.layout ids, the reverse direction of layoutIds' keys.
     * The table is read only by getLayoutId.
     */
    public static final HashMap<String, Integer> LAYOUT_NAME_TO_ID = new HashMap<>(4);

    static {
      LAYOUT_NAME_TO_ID.put(StringDecoder.decodeString(new byte[] {}, 32), com.dlsj.ydqxz.R.layout.kqg);
      LAYOUT_NAME_TO_ID.put(StringDecoder.decodeString(new byte[] {}, 20), com.dlsj.ydqxz.R.layout.y6b);
      LAYOUT_NAME_TO_ID.put(StringDecoder.decodeString(new byte[] {}, 0), com.dlsj.ydqxz.R.layout.yj8);
      LAYOUT_NAME_TO_ID.put(StringDecoder.decodeString(new byte[] {}, 11), com.dlsj.ydqxz.R.layout.bj9);
    }

    private LayoutNameLookup() {}
  }
}
