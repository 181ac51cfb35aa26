/*
 * Provides a data-binding mapper that gathers other modules' mappers and binds no layouts itself.
 * collectDependencies returns the ten mappers to consult, LayoutBinderMapper among them. Both
 * getDataBinder overloads look the id up in bindableIds, return null, and throw only when a known
 * id comes with an untagged view. convertBrIdToString reads six names from BrIdNames, and
 * getLayoutId looks strings up in LayoutIds.
 */
package app.binding.mapper2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.app.util.StringDecoder;

import app.binding.layout.main.LayoutBinderMapper;
import app.databinding.generated3.ViewBinderMapper;
import app.common.data.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModuleBinderMapper extends DataBinderMapper {
  /**
   * Nothing is put into this table here, so get returns SparseIntArray's default of 0 for every id
   * and both bind methods stop at their first check.
   */
  private static final SparseIntArray bindableIds = new SparseIntArray(0);

  public ModuleBinderMapper() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below. DeeplinkBinderMapper is listed here
    // and also in LayoutBinderMapper's own dependencies.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new DataBinderMapperImpl());
    result.add(new app.library.ui.binding.core.CoreBinderMapper());
    result.add(new app.library.ui.binding.feature.FeatureBinderMapper());
    result.add(new app.library.ui.binding.shell.ShellBinderMapper());
    result.add(new app.common.base.BaseBinderMapper());
    result.add(new AppDataBinderMapper());
    result.add(new ViewBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new app.binding.layout.extra.ExtraBinderMapper());
    result.add(new app.binding.layout.deeplink.DeeplinkBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Check for bindable id
    if (bindableIds.get(layoutId) <= 0) {
      return null;
    }
    // Even a tagged view yields null. Only a missing tag is reported, as a RuntimeException.
    if (view.getTag() == null) {
      throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 102));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Null or empty arrays return null before view[0] is read.
    if(view == null || view.length == 0) {
       return null;
    }
    // Check for bindable id
    if (bindableIds.get(layoutId) <= 0) {
      return null;
    }
    if (view[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 49));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and a tag with no entry also returns 0.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Local ids 0 to 5 have names, and any other id gives null.
    String id = BrIdNames.brIdNames.get(localId);
    return id;
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(6);

    static {
      
      brIdNames.put(0, StringDecoder.decodeString(new byte[]{}, 110));
      
      brIdNames.put(1, StringDecoder.decodeString(new byte[]{}, 237));
      
      brIdNames.put(2, StringDecoder.decodeString(new byte[]{}, 212));
      
      brIdNames.put(3, StringDecoder.decodeString(new byte[]{}, 214));
      
      brIdNames.put(4, StringDecoder.decodeString(new byte[]{}, 196));
      
      brIdNames.put(5, StringDecoder.decodeString(new byte[]{}, 28));
    }

    private BrIdNames() {
    }
  }

  /**
   * This class puts no entries into its map, unlike LayoutBinderMapper.LayoutIdMap, which fills
   * its map in a static block.
   */
  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private LayoutIds() {
    }
  }
}
