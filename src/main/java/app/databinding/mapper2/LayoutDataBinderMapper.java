/*
 * Maps layout resource ids to data-binding classes for five known layouts. A static SparseIntArray
 * turns each layout id into a kind number from 1 to 5. getDataBinder switches on that kind, checks
 * the root view's tag against the string expected for the layout, and then either builds the
 * matching binding or throws. collectDependencies supplies further mappers, and the two nested
 * holder classes back the BR-id-to-name and tag-to-layout-id queries. Every table is filled in a
 * static initializer, so it is complete before any method reads it.
 */
package app.databinding.mapper2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.databinding.mapper2.LayoutKind1Binding;
import app.ui.card.LayoutKind2Binding;
import app.ui.card.LayoutKind5Binding;
import app.ui.card.LayoutKind4Binding;
import app.ui.card.CardBindingImpl;
import app.widget.binding.layout.AdManager;
import app.databinding.generated3.ViewBinderMapper;
import app.base.binder.BaseBinderMapper;
import app.util.format.message.MessageFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Kind numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean an unlisted layout.
   */
  private static final int LAYOUT_KIND_1 = 1;

  private static final int LAYOUT_KIND_2 = 2;

  private static final int LAYOUT_KIND_3 = 3;

  private static final int LAYOUT_KIND_4 = 4;

  private static final int LAYOUT_KIND_5 = 5;

  /**
   * The capacity of 5 matches the five puts below.
   */
  private static final SparseIntArray LAYOUT_KIND_BY_ID = new SparseIntArray(5);

  static {
    LAYOUT_KIND_BY_ID.put(R.layout.e0j, LAYOUT_KIND_1);
    LAYOUT_KIND_BY_ID.put(R.layout.jw_, LAYOUT_KIND_2);
    LAYOUT_KIND_BY_ID.put(R.layout.abk, LAYOUT_KIND_3);
    LAYOUT_KIND_BY_ID.put(R.layout.zs6, LAYOUT_KIND_4);
    LAYOUT_KIND_BY_ID.put(R.layout.erh, LAYOUT_KIND_5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of mappers added below. The data-binding framework also
    // consults each of these for layouts that this mapper does not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new DataBinderMapperImpl());
    result.add(new app.databinding.BindingMapper());
    result.add(new app.shared.lib.databinding.core.CoreBinderMapper());
    result.add(
        new app.shared.lib.databinding.feature.FeatureBinderMapper());
    result.add(
        new app.shared.lib.databinding.shell.ShellBinderMapper());
    result.add(new app.base.databinding.LayoutBinderMapper());
    result.add(new BaseBinderMapper());
    result.add(new ViewBinderMapper());
    result.add(new AdManager());
    result.add(new app.widget.binding.home.AppDataBinderMapper());
    result.add(new app.widget.binding.deeplink.DeepLinkBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an id stored with LAYOUT_KIND_3 yields 3 and reaches the third case, while an
    // unlisted id yields 0, skips the whole block and returns null.
    int localizedLayoutId = LAYOUT_KIND_BY_ID.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // the root view of a bound layout must carry its binding tag
      if(tag == null) {
        // For a listed layout, a missing tag ends in a RuntimeException rather than a null return.
        String __decodedString =StringDecoder.decodeString(new byte[]{}, 174);
        throw new RuntimeException(__decodedString);
      }
      // Each case returns its binding only when the tag equals the expected string for that
      // layout. Any other tag leads to an IllegalArgumentException whose message MessageFormatter
      // builds from the tag.
      switch(localizedLayoutId) {
        case  LAYOUT_KIND_1: {
          if(StringDecoder.decodeString(new byte[]{}, 164).equals(tag)) {
            return new LayoutKind1Binding(component, view);
          }
          StringBuilder strBuilder =  new StringBuilder();
      String __localizedString =MessageFormatter.formatMessage(new byte[]{}, 234, strBuilder, tag);
          throw new IllegalArgumentException(__localizedString);
        }
        case  LAYOUT_KIND_2: {
          if(StringDecoder.decodeString(new byte[]{}, 186).equals(tag)) {
            return new LayoutKind2Binding(component, view);
          }
          StringBuilder strbuilder =  new StringBuilder();
      String __strBuilder =MessageFormatter.composeMessage(new byte[]{}, 68, strbuilder, tag);
          throw new IllegalArgumentException(__strBuilder);
        }
        case  LAYOUT_KIND_3: {
          if(StringDecoder.decodeString(new byte[]{}, 117).equals(tag)) {
            // Kind 3 builds CardBindingImpl, while each other kind builds its LayoutKindNBinding
            // class.
            return new CardBindingImpl(component, view);
          }
          StringBuilder msgBuilder = new StringBuilder();
      String __msgBuilder =MessageFormatter.composeMessage(new byte[]{}, 153, msgBuilder, tag);
          throw new IllegalArgumentException(__msgBuilder);
        }
        case  LAYOUT_KIND_4: {
          if(StringDecoder.decodeString(new byte[]{}, 47).equals(tag)) {
            return new LayoutKind4Binding(component, view);
          }
          StringBuilder strBuilder = new StringBuilder();
          String __strBuilder =MessageFormatter.formatMessage(new byte[]{}, 125, strBuilder, tag);
          throw new IllegalArgumentException(__strBuilder);
        }
        case  LAYOUT_KIND_5: {
          if(StringDecoder.decodeString(new byte[]{}, 176).equals(tag)) {
            return new LayoutKind5Binding(component, view);
          }
          StringBuilder t = new StringBuilder();
          String __t =MessageFormatter.formatMessage(new byte[]{}, 173, t, tag);
          throw new IllegalArgumentException(__t);
        }
      }
    }
    // Reached only for ids absent from LAYOUT_KIND_BY_ID, because every case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which keeps the index access
    // below in range.
    if(views == null) {
      return null;
    }
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_KIND_BY_ID.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a listed layout, only the first view's tag is checked. If that tag is non-null, this
      // overload still returns null.
      if(views[0].getTag() == null) {
        String __t =StringDecoder.decodeString(new byte[]{}, 192);
        throw new RuntimeException( __t);
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5.
    return BrIdLookup.BR_NAMES.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before the map lookup, and an unknown name also yields 0, so
    // 0 means no layout.
    return tag == null ? 0 : LayoutIdLookup.LAYOUT_IDS_BY_NAME.getOrDefault(tag, 0);
  }

  public static class BrIdLookup {
    /**
     * Keyed by BR ids 0 to 5, with the value for each id produced by StringDecoder when the class
     * loads.
     */
    public static final SparseArray<String> BR_NAMES;

    static {
      BR_NAMES = new SparseArray<String>(6);
      BR_NAMES.put(0, StringDecoder.decodeString(new byte[]{}, 216));
      BR_NAMES.put(1, StringDecoder.decodeString(new byte[]{}, 255));
      BR_NAMES.put(2, StringDecoder.decodeString(new byte[]{}, 69));
      BR_NAMES.put(3, StringDecoder.decodeString(new byte[]{}, 149));
      BR_NAMES.put(4, StringDecoder.decodeString(new byte[]{}, 99));
      BR_NAMES.put(5, StringDecoder.decodeString(new byte[]{}, 15));
    }

    /**
     * The private constructor keeps this static holder from being instantiated.
     */
    private BrIdLookup() {
    }
  }

  public static class LayoutIdLookup {
    /**
     * Maps a tag string to its layout resource id. As with any HashMap.put, a later put with an
     * equal key replaces the earlier value.
     */
    public static final HashMap<String, Integer> LAYOUT_IDS_BY_NAME;

    static {
      LAYOUT_IDS_BY_NAME = new HashMap<String, Integer>(5);
      LAYOUT_IDS_BY_NAME.put(StringDecoder.decodeString(new byte[]{}, 38), R.layout.e0j);
      LAYOUT_IDS_BY_NAME.put(StringDecoder.decodeString(new byte[]{}, 245), R.layout.jw_);
      LAYOUT_IDS_BY_NAME.put(StringDecoder.decodeString(new byte[]{}, 245), R.layout.abk);
      LAYOUT_IDS_BY_NAME.put(StringDecoder.decodeString(new byte[]{}, 115), R.layout.zs6);
      LAYOUT_IDS_BY_NAME.put(StringDecoder.decodeString(new byte[]{}, 136), R.layout.erh);
    }

    /**
     * The private constructor keeps this static holder from being instantiated.
     */
    private LayoutIdLookup() {
    }
  }
}
