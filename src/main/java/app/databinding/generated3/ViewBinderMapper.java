/*
 * Builds data binding objects for sixteen layouts of this module and hands every other layout to
 * nine dependency mappers. A layout resource id is first turned into a local index from 1 to 16
 * through layoutIdLookup. getDataBinder then compares the root view's tag with the string expected
 * for that index and either constructs the matching LayoutBinding class or throws when the tag is
 * missing or different. LayoutIdMap goes the other way, from tag string to layout resource id, for
 * getLayoutId, and BrIdLookup turns binding variable ids back into names. All three tables are
 * filled once in static initializers, and the methods shown only read them afterwards.
 */
package app.databinding.generated3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.databinding.generated3.bindings.LayoutBinding1;
import app.databinding.generated3.bindings.LayoutBinding2;
import app.databinding.generated3.bindings.LayoutBinding3;
import app.databinding.generated3.bindings.LayoutBinding4;
import app.databinding.generated3.bindings.LayoutBinding5;
import app.databinding.generated3.bindings.LayoutBinding6;
import app.databinding.generated3.bindings.LayoutBinding7;
import app.databinding.generated3.bindings.LayoutBinding8;
import app.databinding.generated3.bindings.LayoutBinding9;
import app.databinding.generated3.bindings.LayoutBinding10;
import app.databinding.generated3.bindings.LayoutBinding11;
import app.databinding.generated3.bindings.LayoutBinding12;
import app.databinding.generated3.bindings.LayoutBinding13;
import app.databinding.generated3.bindings.LayoutBinding14;
import app.databinding.generated3.bindings.LayoutBinding15;
import app.databinding.generated3.bindings.LayoutBinding16;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewBinderMapper extends DataBinderMapper {
  /**
   * Local indices run from 1 to 16 with no gaps and none is 0. SparseIntArray.get returns 0 for an
   * unmapped key, and getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ID_1 = 1;

  private static final int LAYOUT_ID_13 = 13;

  private static final int LAYOUT_ID_9 = 9;

  private static final int LAYOUT_ID_16 = 16;

  private static final int LAYOUT_ID_10 = 10;

  private static final int LAYOUT_ID_4 = 4;

  private static final int LAYOUT_ID_11 = 11;

  private static final int LAYOUT_ID_15 = 15;

  private static final int LAYOUT_ID_2 = 2;

  private static final int LAYOUT_ID_7 = 7;

  private static final int LAYOUT_ID_8 = 8;

  private static final int LAYOUT_ID_5 = 5;

  private static final int LAYOUT_ID_6 = 6;

  private static final int LAYOUT_ID_3 = 3;

  private static final int LAYOUT_ID_14 = 14;

  private static final int LAYOUT_ID_12 = 12;

  // Maps layout resource ids to the local indices switched on in getDataBinder.
  private static final SparseIntArray layoutIdLookup;
  static {
    // The capacity of 16 matches the sixteen puts below. Each resource id is put once, so each
    // index from 1 to 16 is reached from exactly one layout resource.
    layoutIdLookup = new SparseIntArray(16);
    layoutIdLookup.put(R.layout.x2w, LAYOUT_ID_1);
    layoutIdLookup.put(R.layout.rmm, LAYOUT_ID_2);
    layoutIdLookup.put(R.layout.knv, LAYOUT_ID_3);
    layoutIdLookup.put(R.layout.dp2, LAYOUT_ID_4);
    layoutIdLookup.put(R.layout.rh_, LAYOUT_ID_5);
    layoutIdLookup.put(R.layout.a5e, LAYOUT_ID_6);
    layoutIdLookup.put(R.layout.n_z, LAYOUT_ID_7);
    layoutIdLookup.put(R.layout.kaq, LAYOUT_ID_8);
    layoutIdLookup.put(R.layout.b7r, LAYOUT_ID_9);
    layoutIdLookup.put(R.layout.rou, LAYOUT_ID_10);
    layoutIdLookup.put(R.layout.uqb, LAYOUT_ID_11);
    layoutIdLookup.put(R.layout.d_e, LAYOUT_ID_12);
    layoutIdLookup.put(R.layout.zob, LAYOUT_ID_13);
    layoutIdLookup.put(R.layout.utp, LAYOUT_ID_14);
    layoutIdLookup.put(R.layout.jph, LAYOUT_ID_15);
    layoutIdLookup.put(R.layout.ldf, LAYOUT_ID_16);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new DataBinderMapperImpl());
    result.add(new app.library.ui.binding.core.CoreBinderMapper());
    result.add(new app.library.ui.binding.feature.FeatureBinderMapper());
    result.add(new app.library.ui.binding.shell.ShellBinderMapper());
    result.add(new app.databinding.common.LayoutBinderMapper());
    result.add(new app.databinding.widget.AppDataBinderMapper());
    result.add(new app.base.ui.binding.BaseBinderMapper());
    result.add(new app.base.ui.page.PageBinderMapper());
    result.add(new app.base.ui.extra.ExtraBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    String tmpVar = BrIdLookup.brIdNames.get(id);
    return tmpVar;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout not registered here, the lookup yields 0, so the code skips to the final return
    // null and a caller can try another mapper. For example, R.layout.b7r maps to 9, which selects
    // the LAYOUT_ID_9 case.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns. An untagged root cannot be matched to
      // any expected tag, so it is treated as an error rather than as a fall-through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        // The message is decoded only on this failure path, so the decoding cost arises only when
        // throwing.
        String errorMessage = StringDecoder.decodeString(new byte[]{}, 115);
        throw new RuntimeException(errorMessage);
      }
      // The view's tag must match the expected layout tag, otherwise the layout is rejected.
      switch(localizedLayoutId) {
        // Every case follows one pattern. The expected tag is decoded and its equals is called
        // with the view's tag, so a tag that is not an equal String never matches. On a match, the
        // binding for that layout is constructed. Otherwise a message is built from the actual tag
        // and an IllegalArgumentException is thrown. Cases differ only in the decode argument, the
        // message helper used and the binding class.
        case  LAYOUT_ID_1: {
          if (StringDecoder.decodeString(new byte[]{}, 181).equals(tag)) {
            return new LayoutBinding1(bindingComponent, view);
          }
          // Each failure gets its own StringBuilder, which is passed to the message helper
          // together with the tag that was found.
          StringBuilder builder = new StringBuilder();
          String errorMessage = app.util.text.format.ErrorMessageBuilder.buildErrorMessage(new byte[]{}, 169, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case  LAYOUT_ID_2: {
          if (StringDecoder.decodeString(new byte[]{}, 14).equals(tag)) {
            return new LayoutBinding2(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          // Uses buildMismatchMessage instead of buildErrorMessage, with the same kind of
          // arguments. Either way the returned text becomes the exception message.
          String errorMessage = app.util.text.format.ErrorMessageBuilder.buildMismatchMessage(new byte[]{}, 198, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case  LAYOUT_ID_3: {
          if (StringDecoder.decodeString(new byte[]{}, 233).equals(tag)) {
            return new LayoutBinding3(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = app.util.text.format.ErrorMessageBuilder.buildErrorMessage(new byte[]{}, 188, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case  LAYOUT_ID_4: {
          if (StringDecoder.decodeString(new byte[]{}, 58).equals(tag)) {
            return new LayoutBinding4(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = app.util.text.format.ErrorMessageBuilder.buildErrorMessage(new byte[]{}, 152, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case  LAYOUT_ID_5: {
          if (StringDecoder.decodeString(new byte[]{}, 9).equals(tag)) {
            return new LayoutBinding5(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = app.util.text.format.ErrorMessageBuilder.buildErrorMessage(new byte[]{}, 159, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case  LAYOUT_ID_6: {
          if (StringDecoder.decodeString(new byte[]{}, 149).equals(tag)) {
            return new LayoutBinding6(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = app.util.text.format.ErrorMessageBuilder.buildErrorMessage(new byte[]{}, 18, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case  LAYOUT_ID_7: {
          if (StringDecoder.decodeString(new byte[]{}, 56).equals(tag)) {
            return new LayoutBinding7(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = app.util.text.format.ErrorMessageBuilder.buildMismatchMessage(new byte[]{}, 159, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case  LAYOUT_ID_8: {
          if (StringDecoder.decodeString(new byte[]{}, 226).equals(tag)) {
            return new LayoutBinding8(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          // Same pattern as the other cases: the view is bound only when the decoded string equals
          // the tag.
          String errorMessage = app.util.text.format.ErrorMessageBuilder.buildMismatchMessage(new byte[]{}, 0, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case  LAYOUT_ID_9: {
          if (StringDecoder.decodeString(new byte[]{}, 210).equals(tag)) {
            return new LayoutBinding9(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = app.util.text.format.ErrorMessageBuilder.buildMismatchMessage(new byte[]{}, 108, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case  LAYOUT_ID_10: {
          if (StringDecoder.decodeString(new byte[]{}, 187).equals(tag)) {
            return new LayoutBinding10(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = app.util.text.format.ErrorMessageBuilder.buildErrorMessage(new byte[]{}, 197, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case  LAYOUT_ID_11: {
          if (StringDecoder.decodeString(new byte[]{}, 125).equals(tag)) {
            return new LayoutBinding11(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = app.util.text.format.ErrorMessageBuilder.buildErrorMessage(new byte[]{}, 211, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case  LAYOUT_ID_12: {
          if (StringDecoder.decodeString(new byte[]{}, 47).equals(tag)) {
            return new LayoutBinding12(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = app.util.text.format.ErrorMessageBuilder.buildMismatchMessage(new byte[]{}, 41, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case  LAYOUT_ID_13: {
          if (StringDecoder.decodeString(new byte[]{}, 250).equals(tag)) {
            return new LayoutBinding13(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          // The failing tag is forwarded unchanged so the message can include it.
          String errorMessage = app.util.text.format.ErrorMessageBuilder.buildErrorMessage(new byte[]{}, 108, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case  LAYOUT_ID_14: {
          if (StringDecoder.decodeString(new byte[]{}, 226).equals(tag)) {
            return new LayoutBinding14(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = app.util.text.format.ErrorMessageBuilder.buildErrorMessage(new byte[]{}, 12, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case  LAYOUT_ID_15: {
          if (StringDecoder.decodeString(new byte[]{}, 218).equals(tag)) {
            return new LayoutBinding15(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = app.util.text.format.ErrorMessageBuilder.buildErrorMessage(new byte[]{}, 127, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
        case  LAYOUT_ID_16: {
          // The last case, for index 16, which comes from R.layout.ldf in layoutIdLookup.
          if (StringDecoder.decodeString(new byte[]{}, 139).equals(tag)) {
            return new LayoutBinding16(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String errorMessage = app.util.text.format.ErrorMessageBuilder.buildMismatchMessage(new byte[]{}, 183, builder, tag);
          throw new IllegalArgumentException(errorMessage);
        }
      }
    }
    // Reached only for layout ids missing from layoutIdLookup. Every index from 1 to 16 has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This overload handles layouts whose root is several views. A null or empty array returns
    // null before any lookup, so views[0] below is always present.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout with an untagged first view, this
      // throws just as the single-view overload does. Every other path returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 183));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so the lookup never receives a null key from
    // here.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException. Unknown tags therefore yield 0, the same value used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. The private constructor keeps it from being
   * instantiated, so it is used only through its static field.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;
    static {
      // Keys are produced by StringDecoder while the class initializes, which happens the first
      // time getLayoutId reads the field. HashMap.put replaces the value of a key already present,
      // so if two calls yield equal strings, only the later layout stays in the table.
      layoutIds = new HashMap<String, Integer>(16);
      layoutIds.put(StringDecoder.decodeString(new byte[]{}, 209), R.layout.x2w);
      layoutIds.put(StringDecoder.decodeString(new byte[]{}, 123), R.layout.rmm);
      layoutIds.put(StringDecoder.decodeString(new byte[]{}, 42), R.layout.knv);
      layoutIds.put(StringDecoder.decodeString(new byte[]{}, 221), R.layout.dp2);
      layoutIds.put(StringDecoder.decodeString(new byte[]{}, 71), R.layout.rh_);
      layoutIds.put(StringDecoder.decodeString(new byte[]{}, 79), R.layout.a5e);
      layoutIds.put(StringDecoder.decodeString(new byte[]{}, 31), R.layout.n_z);
      layoutIds.put(StringDecoder.decodeString(new byte[]{}, 100), R.layout.kaq);
      layoutIds.put(StringDecoder.decodeString(new byte[]{}, 211), R.layout.b7r);
      layoutIds.put(StringDecoder.decodeString(new byte[]{}, 188), R.layout.rou);
      layoutIds.put(StringDecoder.decodeString(new byte[]{}, 24), R.layout.uqb);
      layoutIds.put(StringDecoder.decodeString(new byte[]{}, 199), R.layout.d_e);
      layoutIds.put(StringDecoder.decodeString(new byte[]{}, 207), R.layout.zob);
      layoutIds.put(StringDecoder.decodeString(new byte[]{}, 100), R.layout.utp);
      layoutIds.put(StringDecoder.decodeString(new byte[]{}, 59), R.layout.jph);
      layoutIds.put(StringDecoder.decodeString(new byte[]{}, 59), R.layout.ldf);
    }

    private LayoutIdMap() {
    }
  }

  /**
   * Names for binding variable ids, read by convertBrIdToString. The private constructor prevents
   * instances.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brIdNames;
    static {
      // The initial capacity of 6 matches the six entries. The ids are consecutive from 0, so any
      // id outside 0 to 5 has no name and the lookup returns null.
      brIdNames = new SparseArray<String>(6);
      brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 134));
      brIdNames.put(1, StringDecoder.decodeString(new byte[]{}, 136));
      brIdNames.put(2, StringDecoder.decodeString(new byte[]{}, 156));
      brIdNames.put(3, StringDecoder.decodeString(new byte[]{}, 208));
      brIdNames.put(4, StringDecoder.decodeString(new byte[]{}, 53));
      brIdNames.put(5, StringDecoder.decodeString(new byte[]{}, 104));
    }

    private BrIdLookup() {
    }
  }
}
