/*
 * Maps layout resources to their ViewDataBinding subclasses for the Android data binding library,
 * as a DataBinderMapper. A static SparseIntArray turns each of 18 layout resource ids into a small
 * switch index. getDataBinder uses that index to check the root view's tag against an expected
 * string before building the matching binding. Two nested tables serve the reverse lookups:
 * LayoutIdLookup turns a tag string into a layout resource id for getLayoutId, and LayoutNameTable
 * turns a numeric id into a name for convertBrIdToString. collectDependencies hands the framework
 * two further mappers to consult alongside this one.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.binding.ui.AdLayoutBinding;
import app.binding.ui.SearchBarBinding;
import app.binding.ui.moonPhase;
import app.binding.ui.NavigationSession;
import app.binding.ui.cachedDate;
import app.binding.ui.sunrise;
import app.binding.ui.ErrorReporter;
import app.binding.ui.AdReporter;
import app.binding.ui.day;
import app.binding.ui.lifeLevel;
import app.binding.ui.AdRequest;
import app.binding.ui.TideBinding;
import app.binding.ui.extraNote;
import app.binding.ui.ListItem;
import app.binding.ui.LinkRequest;
import app.binding.ui.AdBase;
import app.binding.ui.WeatherTileBinding;
import app.fontscale.ui.FontScaleBinding;

import common.message.MessageBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For a layout outside its tables, each lookup returns null or 0 instead of throwing, so an
 * unmapped resource id passes through without error.
 */
public class ConsentService extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays free to
   * mean "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ID_1 = 1;

  private static final int LAYOUT_ID_2 = 2;

  private static final int LAYOUT_ID_3 = 3;

  private static final int LAYOUT_ID_4 = 4;

  private static final int LAYOUT_ID_5 = 5;

  private static final int LAYOUT_ID_6 = 6;

  private static final int LAYOUT_ID_7 = 7;

  private static final int LAYOUT_ID_8 = 8;

  private static final int LAYOUT_ID_9 = 9;

  private static final int LAYOUT_ID_10 = 10;

  private static final int LAYOUT_ID_11 = 11;

  private static final int LAYOUT_ID_12 = 12;

  private static final int LAYOUT_ID_13 = 13;

  private static final int LAYOUT_ID_14 = 14;

  private static final int LAYOUT_ID_15 = 15;

  private static final int LAYOUT_ID_16 = 16;

  private static final int LAYOUT_ID_17 = 17;

  private static final int LAYOUT_ID_18 = 18;

  // Layout resource id -> index used by the binder switch below.
  private static final SparseIntArray LAYOUT_IDS_BY_RESOURCE = new SparseIntArray(18);

  static {
    // Each of the 18 resources gets a distinct index from 1 to 18, matching the capacity of 18
    // given to the array.
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.vqy, LAYOUT_ID_1);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.yc3, LAYOUT_ID_2);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.oo8, LAYOUT_ID_3);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.rv4, LAYOUT_ID_4);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.ayt, LAYOUT_ID_5);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.v_v, LAYOUT_ID_6);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.gji, LAYOUT_ID_7);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.pg_, LAYOUT_ID_8);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.i0v, LAYOUT_ID_9);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.e4f, LAYOUT_ID_10);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.otw, LAYOUT_ID_11);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.pey, LAYOUT_ID_12);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.dr6, LAYOUT_ID_13);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.j67, LAYOUT_ID_14);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.yg3, LAYOUT_ID_15);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.mu9, LAYOUT_ID_16);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.xbf, LAYOUT_ID_17);
    LAYOUT_IDS_BY_RESOURCE.put(R.layout.uy8, LAYOUT_ID_18);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below; the data binding framework also
    // queries these, so bindings this mapper returns null for can come from them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.databinding5.AppDataBinderMapper());
    return result;
  }

  /**
   * Resolves a single-root binding in three steps: resource id to index, index to expected tag,
   * tag match to constructor. For example, a layoutId of R.layout.rv4 maps to index 4 and reaches
   * case LAYOUT_ID_4, which yields a new AdRequest only if the view's tag equals that case's
   * decoded string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unmapped layoutId this yields 0, which the next test turns into a null result.
    int localizedLayoutId = LAYOUT_IDS_BY_RESOURCE.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on a mapped layout throws a RuntimeException instead of returning null, so
      // callers see the failure rather than a missing binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 183));
      }
      // Every case either returns a new binding or throws IllegalArgumentException. Because the
      // cases cover all 18 indexes, a mapped layout never falls through to the trailing return
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_ID_1: {
          if(StringDecoder.decodeString(new byte[]{}, 74).equals(tag)) {
            return new AdLayoutBinding(component, view);
          }
          // The actual tag is passed into the message builder along with a fresh StringBuilder, so
          // the thrown message can carry the value that failed to match.
          throw new IllegalArgumentException(MessageBuilder.joinWithTag(new byte[]{}, 97, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_2: {
          if(StringDecoder.decodeString(new byte[]{}, 109).equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinWithTag(new byte[]{}, 148, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_3: {
          if(StringDecoder.decodeString(new byte[]{}, 70).equals(tag)) {
            return new ListItem(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinWithTag(new byte[]{}, 49, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_4: {
          if(StringDecoder.decodeString(new byte[]{}, 97).equals(tag)) {
            return new AdRequest(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinWithTag(new byte[]{}, 71, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_5: {
          if(StringDecoder.decodeString(new byte[]{}, 7).equals(tag)) {
            return new AdReporter(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendWithTag(new byte[]{}, 150, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_6: {
          if(StringDecoder.decodeString(new byte[]{}, 20).equals(tag)) {
            return new FontScaleBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendWithTag(new byte[]{}, 233, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_7: {
          if(StringDecoder.decodeString(new byte[]{}, 87).equals(tag)) {
            return new LinkRequest(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinWithTag(new byte[]{}, 112, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_8: {
          if(StringDecoder.decodeString(new byte[]{}, 173).equals(tag)) {
            return new ErrorReporter(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinWithTag(new byte[]{}, 153, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_9: {
          if(StringDecoder.decodeString(new byte[]{}, 197).equals(tag)) {
            return new TideBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendWithTag(new byte[]{}, 38, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_10: {
          if(StringDecoder.decodeString(new byte[]{}, 217).equals(tag)) {
            return new NavigationSession(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinWithTag(new byte[]{}, 98, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_11: {
          if(StringDecoder.decodeString(new byte[]{}, 197).equals(tag)) {
            return new sunrise(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinWithTag(new byte[]{}, 127, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_12: {
          if(StringDecoder.decodeString(new byte[]{}, 127).equals(tag)) {
            return new moonPhase(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendWithTag(new byte[]{}, 228, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_13: {
          if(StringDecoder.decodeString(new byte[]{}, 156).equals(tag)) {
            return new day(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendWithTag(new byte[]{}, 218, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_14: {
          if(StringDecoder.decodeString(new byte[]{}, 188).equals(tag)) {
            return new AdBase(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendWithTag(new byte[]{}, 193, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_15: {
          if(StringDecoder.decodeString(new byte[]{}, 186).equals(tag)) {
            return new extraNote(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinWithTag(new byte[]{}, 226, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_16: {
          if(StringDecoder.decodeString(new byte[]{}, 53).equals(tag)) {
            return new lifeLevel(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinWithTag(new byte[]{}, 216, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_17: {
          if(StringDecoder.decodeString(new byte[]{}, 92).equals(tag)) {
            return new cachedDate(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendWithTag(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_18: {
          if(StringDecoder.decodeString(new byte[]{}, 76).equals(tag)) {
            return new WeatherTileBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.joinWithTag(new byte[]{}, 6, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for a layoutId that is absent from LAYOUT_IDS_BY_RESOURCE.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. A null or empty array returns null
   * at once, and views[0] is read only after that check, so it cannot index out of bounds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Even when the layout is mapped and the first view has a tag, no binding is constructed here,
    // so this method returns null unless it throws.
    int localizedLayoutId = LAYOUT_IDS_BY_RESOURCE.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 37));
      }
    }
    return null;
  }

  /**
   * Reverse of the layout resource mapping. A null tag and an unknown tag both give 0, the same
   * value SparseIntArray reports for "absent" above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, and the null check below prevents a
    // NullPointerException when the Integer is unboxed into int.
    Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads LayoutNameTable, which holds a single entry under key 0. Any other id returns null,
   * because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = LayoutNameTable.namesById.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the id-to-name table. The private constructor stops it from being instantiated, and
   * its static block fills the table the first time the class is used.
   */
  public static class LayoutNameTable {
    private LayoutNameTable() {}

    public static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      // The name is decoded once, when the class initializes, not on each convertBrIdToString
      // call.
      namesById.put(0, StringDecoder.decodeString(new byte[]{}, 195));
    }
  }

  /**
   * Holder for the name-to-layout table read by getLayoutId. Like LayoutNameTable, it is loaded on
   * first use.
   */
  public static class LayoutIdLookup {
    private LayoutIdLookup() {}

    /**
     * The initial capacity of 18 matches the entries put below. These are the same 18 resources
     * that LAYOUT_IDS_BY_RESOURCE maps, listed in the same order.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(18);

    static {
      // Keys are decoded strings and HashMap compares with equals, so a tag passed to getLayoutId
      // must equal one of these decoded values exactly to find a layout.
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 253), com.dlsj.ydqxz.R.layout.vqy);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 49), com.dlsj.ydqxz.R.layout.yc3);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 73), com.dlsj.ydqxz.R.layout.oo8);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 13), com.dlsj.ydqxz.R.layout.rv4);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 168), com.dlsj.ydqxz.R.layout.ayt);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 109), com.dlsj.ydqxz.R.layout.v_v);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 188), com.dlsj.ydqxz.R.layout.gji);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 92), com.dlsj.ydqxz.R.layout.pg_);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 209), com.dlsj.ydqxz.R.layout.i0v);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 115), com.dlsj.ydqxz.R.layout.e4f);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 249), com.dlsj.ydqxz.R.layout.otw);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 161), com.dlsj.ydqxz.R.layout.pey);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 47), com.dlsj.ydqxz.R.layout.dr6);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 158), com.dlsj.ydqxz.R.layout.j67);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 55), com.dlsj.ydqxz.R.layout.yg3);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 108), com.dlsj.ydqxz.R.layout.mu9);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 195), com.dlsj.ydqxz.R.layout.xbf);
      idsByName.put(StringDecoder.decodeString(new byte[]{}, 29), com.dlsj.ydqxz.R.layout.uy8);
    }
  }
}
