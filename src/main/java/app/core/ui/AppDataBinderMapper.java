/*
 * Resolves data-binding objects for two layouts. It turns a layout resource ID into a local index,
 * checks the root view's tag against an expected string, and builds the matching binding class.
 * Tag lookup runs the other way, from a tag string back to a layout ID. A one-entry table turns
 * binding variable ID 0 into its name. collectDependencies lists four other mappers to consult for
 * layouts this class does not know.
 */
package app.core.ui;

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
import app.core.base.BaseBinderMapper;
import app.databinding.BindingMapper;
import app.core.ui.databinding.ContentBindingImpl;
import app.core.ui.databinding.FooterBindingImpl;
import app.databinding.generated.GeneratedDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Keys are layout resource IDs and values are the local indexes 1 and 2. SparseIntArray.get
   * returns 0 for an absent key, and the callers treat 0 as not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tqv, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxb, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new DataBinderMapperImpl());
    result.add(new BindingMapper());
    result.add(new BaseBinderMapper());
    result.add(new GeneratedDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout ID gives 0, so control falls through to return null and another mapper can
    // handle the layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view must carry a tag set during inflation. Without one the binding cannot be
      // checked, so this throws an unchecked exception instead of returning null.
      if(tag == null) {
        final String errorMessage = StringDecoder.decodeString(new byte[]{}, 223);
        throw new RuntimeException(errorMessage);
      }
      switch(localizedLayoutId) {
        case 1: {
          // Calling equals on the expected string means a tag that is not an equal string never
          // matches. A known layout with a different tag falls to the IllegalArgumentException
          // below, whose message includes the actual tag.
          if (StringDecoder.decodeString(new byte[]{}, 119).equals(tag)) {
            return new ContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.formatTagMessage(new byte[]{}, 122, new StringBuilder(), tag));
        }
        case 2: {
          if (StringDecoder.decodeString(new byte[]{}, 85).equals(tag)) {
            return new FooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.formatTagError(new byte[]{}, 89, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for presence. No binding is built on
    // this path, so a tagged view still gets null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        final String errorMessage = StringDecoder.decodeString(new byte[]{}, 174);
        throw new RuntimeException(errorMessage);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and a tag absent from the map both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID other than 0, the only key stored.
    String localizedId = InnerBrLookup.sKeys.get(localId);
    return localizedId;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decodeString(new byte[]{}, 186));
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 105), R.layout.tqv);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 28), R.layout.dxb);
    }
  }
}
