/*
 * Acts as a data binding mapper that builds no bindings of its own. collectDependencies hands back
 * eleven other mappers to consult. Both getDataBinder overloads check a view tag for mapped layout
 * ids and then return null. getLayoutId and convertBrIdToString answer from two static lookup
 * tables.
 */
package app.databinding.generated;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.app.util.StringDecoder;

import app.databinding.base.BaseBinderMapper;
import app.extension.binding.layout.LayoutBinderMapper;
import app.databinding5.AppDataBinderMapper;
import app.databinding.generated3.ViewBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GeneratedDataBinderMapper extends DataBinderMapper {
  public static final SparseIntArray emptyBrIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new DataBinderMapperImpl());
    result.add(new BaseBinderMapper());
    result.add(new app.common.databinding.DatabindingMapper());
    result.add(new app.feature.ui.binding.core.CoreBinderMapper());
    result.add(new app.feature.ui.binding.extra.FeatureBinderMapper());
    result.add(new app.feature.ui.binding.shell.ShellBinderMapper());
    result.add(new app.shared.layout.SharedLayoutBinderMapper());
    result.add(new AppDataBinderMapper());
    result.add(new ViewBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new app.extension.binding.deeplink.DeeplinkBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, so an unmapped layout id skips the tag
    // check.
    int localizedLayoutId = (emptyBrIds.get(layoutId));
    if(localizedLayoutId > 0) {
      // A positively mapped layout id requires the view to carry a tag, and a missing tag throws
      // instead of returning.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 117));
      }
    }
    // Reached whether or not the tag check ran, so no binding is ever created here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard must come before views[0], which would throw on an empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = (emptyBrIds.get(layoutId));
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, even when several views are passed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 70));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // The null check avoids a NullPointerException from unboxing a missing entry, so an unknown
    // tag maps to 0, like a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than 0 to 5.
    String tmpVal = BrIdHolder.brIdNames.get(localId);
    return tmpVal;
  }

  public static class BrIdHolder {
    /**
     * The capacity of 6 matches the six ids put in the static block.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(6);

    static {
      // This static block runs on the first use of BrIdHolder, so the names are decoded only when
      // convertBrIdToString first needs them.
      brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 116));
      brIdNames.put(1, StringDecoder.decodeString(new byte[]{}, 6));
      brIdNames.put(2, StringDecoder.decodeString(new byte[]{}, 92));
      brIdNames.put(3, StringDecoder.decodeString(new byte[]{}, 9));
      brIdNames.put(4, StringDecoder.decodeString(new byte[]{}, 46));
      brIdNames.put(5, StringDecoder.decodeString(new byte[]{}, 222));
    }
  }

  public static class LayoutIdHolder {
    /**
     * Nothing in this class adds entries, so getLayoutId returns 0 for every tag unless the public
     * map is filled from outside.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
