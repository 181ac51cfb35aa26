/*
 * Maps layout ids and names to data binders for the data binding framework, and lists the other
 * modules' mappers it depends on. Both getDataBinder overloads look up layoutIds, which starts
 * empty. A positive entry requires the view, or the first view, to carry a tag, otherwise a
 * RuntimeException is thrown. Either way they return null. Name and BR-id lookups read the nested
 * static maps.
 */
package app.main.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.app.util.StringDecoder;

import app.databinding.BindingMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an unknown layoutId skips the tag check
    // and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 101));
      }
      return null;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // Returning null here for a null or empty array keeps views[0] from being read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 51));
      }
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from layoutIdByName both map to 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no name; only id 0 is put, when BrIdNames is
    // loaded.
    String tmpVal = BrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(
        7);
    result.add(new DataBinderMapperImpl());
    result.add(new app.lib.core.GeneratedDataBinderMapper());
    result.add(new app.lib.widget.GeneratedDataBinderMapper());
    result.add(new app.databinding.base.BaseDataBinderMapper());
    result.add(new BindingMapper());
    result.add(new app.shared.binding.SharedBinderMapper());
    result.add(new app.media.binding.PlayerBinderMapper());
    return result;
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(
        1);
    static {
      brIdToName.put(0, StringDecoder.decodeString(new byte[]{}, 18));
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(
        0);
  }
}
