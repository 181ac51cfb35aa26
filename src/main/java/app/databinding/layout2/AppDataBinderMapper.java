/*
 * Resolves layout resource ids to generated binding classes for three layouts and delegates
 * everything else to the dependency mappers. A layout id is first turned into a small internal tag
 * through layoutTagIds. The single-view getDataBinder then checks the view's tag string against
 * the one expected for that layout before building the binding. The two nested maps serve the
 * reverse lookups: layout name to layout id, and BR id to name.
 */
package app.databinding.layout2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;

import app.databinding.layout2.binding.BmhBinding;
import app.databinding.layout2.binding.Ha1Binding;
import app.databinding.layout2.binding.KdBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_KD9 = 1;

  private static final int LAYOUT_HA1 = 2;

  private static final int LAYOUT_BMH = 3;

  /**
   * Keys are R.layout ids and values are the internal tags 1 to 3; SparseIntArray.get returns 0
   * for an absent key, which is why callers test tag > 0.
   */
  private static final SparseIntArray layoutTagIds = new SparseIntArray(3);

  static {
    layoutTagIds.put(R.layout.kd9, 1);
    layoutTagIds.put(R.layout.ha1, 2);
    layoutTagIds.put(R.layout.bmh, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 17 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.databinding.generated.GeneratedDataBinderMapper());
    result.add(new app.binding.base.BaseDataBinderMapper());
    result.add(new app.databinding.DatabindingMapper());
    result.add(new app.binding.core.CoreBinderMapper());
    result.add(new app.binding.feature.FeatureBinderMapper());
    result.add(new app.binding.shell.ShellBinderMapper());
    result.add(new app.lifecycle.AppBootstrap());
    result.add(new app.databinding5.AppDataBinderMapper());
    result.add(new app.ui.UiDataBinderMapper());
    result.add(new app.databinding.mapper7.LayoutDataBinderMapper());
    result.add(new app.broadcast.state.StateBinderMapper());
    result.add(new app.binding.mapper5.AppDataBinderMapper());
    result.add(new app.databinding.generated3.ViewBinderMapper());
    result.add(new widget.init.WidgetBinderMapper());
    result.add(new app.binding.layout.LayoutBinderMapper());
    result.add(new app.deeplink.LayoutBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 5.
    return BrIdNameMap.namesById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.ha1 yields tag 2 and reaches the Ha1Binding branch; a layout not
    // registered here yields 0 and falls through to return null.
    int tag = layoutTagIds.get(layoutId);
    if (tag > 0) {
    Object local = view.getTag();
    // A binding can only be created for a view that carries a tag, so a missing tag fails
    // immediately with a RuntimeException.
    if (local == null) {
      throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 237));
    }
      if (tag == LAYOUT_KD9) {
        // The view's tag must equal the expected string for this layout; any other tag value
        // produces an IllegalArgumentException whose message is built from that tag.
        if (!StringDecoder.decodeString(new byte[]{}, 110).equals(local)) {
          StringBuilder sb = new StringBuilder();
          String msg = app.common.text.AdTypeFormatter.ErrorMessageBuilder.buildMismatchMessage(new byte[]{}, 97, sb, local);
          throw new IllegalArgumentException(msg);
        }
        return new KdBinding(bindingComponent, view);
      }
      if (tag == LAYOUT_HA1) {
        if (!StringDecoder.decodeString(new byte[]{}, 217).equals(local)) {
          StringBuilder sb = new StringBuilder();
          String msg = app.common.text.AdTypeFormatter.ErrorMessageBuilder.buildMismatchMessage(new byte[]{}, 108, sb, local);
          throw new IllegalArgumentException(msg);
        }
        return new Ha1Binding(bindingComponent, view);
      }
      if (tag == LAYOUT_BMH) {
        if (!StringDecoder.decodeString(new byte[]{}, 166).equals(local)) {
          StringBuilder sb = new StringBuilder();
          String msg = app.common.text.AdTypeFormatter.ErrorMessageBuilder.buildMessage(new byte[]{}, 110, sb, local);
          throw new IllegalArgumentException(msg);
        }
        return new BmhBinding(bindingComponent, view);
      }
    }
    // Null means this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty view array cannot be bound, so null is returned before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int tag = layoutTagIds.get(layoutId);
    if (tag > 0) {
      // For every known tag, only the first view's tag is checked; when it is present, execution
      // still reaches return null, so this overload never builds a binding.
      switch(tag) {
        default:
        if (views[0].getTag() == null) {
          throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 217));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null name and an unregistered name map to 0; the null check on the boxed Integer
    // avoids an unboxing failure.
    if (tag == null) {
      return 0;
    }
    Integer ids = LayoutIdMap.idsByName.get(tag);
    return ids == null ? 0 : ids;
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> idsByName;

    static {
      // Holds exactly three entries, one for each layout registered in layoutTagIds.
      idsByName = new HashMap<String, Integer>(3);

    idsByName.put(StringDecoder.decodeString(new byte[]{}, 1), R.layout.kd9);
    idsByName.put(StringDecoder.decodeString(new byte[]{}, 206), R.layout.ha1);
    idsByName.put(StringDecoder.decodeString(new byte[]{}, 218), R.layout.bmh);
    }

    private LayoutIdMap() {
    }
  }

  public static class BrIdNameMap {
    public static final SparseArray<String> namesById;

    static {
      // Fixed entries for BR ids 0 through 5, used by convertBrIdToString.
      namesById = new SparseArray<String>(6);
    namesById.put(0, StringDecoder.decodeString(new byte[]{}, 69));
    namesById.put(1,StringDecoder.decodeString(new byte[]{}, 49));
    namesById.put(2,StringDecoder.decodeString(new byte[]{}, 224));
    namesById.put(3, StringDecoder.decodeString(new byte[]{}, 39));
    namesById.put(4,StringDecoder.decodeString(new byte[]{}, 225));
    namesById.put(5, StringDecoder.decodeString(new byte[]{}, 214));
    }

    private BrIdNameMap() {
    }
  }
}
