/*
 * Resolves data-binding classes for two layouts of this module and hands every other layout to
 * further mappers. getDataBinder translates a layout resource id through layoutIdLookup into a
 * local constant. It then checks the root view's tag against an expected string before building
 * the matching binding class. Unregistered layouts yield null, so the mappers returned by
 * collectDependencies can be tried. getLayoutId and convertBrIdToString answer reverse lookups
 * from the static LayoutIdMap and BrIdMap tables.
 */
package app.data.binding.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.data.binding.mapper.layouts.ListBindingImpl;
import app.data.binding.mapper.layouts.PrimaryLayoutBindingImpl;
import app.util.format.error.ErrorMessageBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that this mapper does not handle the layout.
   */
  private static final int LAYOUT_ID_FIRST = 1;

  private static final int LAYOUT_ID_SECOND = 2;

  /**
   * Maps the resource ids R.layout.ex6 and R.layout.bsi to the two local constants; it is filled
   * once at class load and only read afterwards.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(2);

  static {
    layoutIdLookup.put(R.layout.ex6, LAYOUT_ID_FIRST);
    layoutIdLookup.put(R.layout.bsi, LAYOUT_ID_SECOND);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers cover layouts this class answers with null; the capacity of 4 matches the four
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new DataBinderMapperImpl());
    result.add(new app.lifecycle.FeatureDataBinderMapper());
    result.add(new app.databinding5.AppDataBinderMapper());
    result.add(new app.binding.layout.LayoutBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // A result of 0 means the layout id was never registered in layoutIdLookup, so control falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a binding class, so inflation fails at once
      // instead of returning a binding.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{},67));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ID_FIRST: {
          // Only an exact tag match builds the binding; for R.layout.ex6, a view carrying any
          // other tag throws IllegalArgumentException with that tag passed to the message builder.
          if(StringDecoder.decodeString(new byte[]{},24).equals(tag)) {
            return  new PrimaryLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildTagMismatchMessage(new byte[]{},191, new StringBuilder(), tag));
        }
        case  LAYOUT_ID_SECOND: {
          if(StringDecoder.decodeString(new byte[]{},165).equals(tag)) {
            return  new ListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ErrorMessageBuilder.buildTypeMismatchMessage(new byte[]{},53, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no view to inspect, so nothing is bound.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{},201));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A name absent from the map yields 0, the same value returned for a null tag.
    Integer layoutId = LayoutIdMap.layoutNameToId.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys outside the four registered ids 0 to 3.
    String id = BrIdMap.idToBrName.get(localId);
    return id;
  }

  public static class BrIdMap {
    /**
     * Keyed by ids 0 to 3 and filled once in the static block below.
     */
    public static final SparseArray<String> idToBrName;
    static {
      idToBrName = new SparseArray<String>(4);
      idToBrName.put(0,StringDecoder.decodeString(new byte[]{},59));
      idToBrName.put(1,StringDecoder.decodeString(new byte[]{},172));
      idToBrName.put(2,StringDecoder.decodeString(new byte[]{},64));
      idToBrName.put(3,StringDecoder.decodeString(new byte[]{},230));
    }

    private BrIdMap() {}
  }

  public static class LayoutIdMap {
    /**
     * Keys are tag strings and values are the same two layout resource ids registered in
     * layoutIdLookup.
     */
    public static final HashMap<String, Integer> layoutNameToId;
    static {
      layoutNameToId = new HashMap<String, Integer>(2);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{},116), com.dlsj.ydqxz.R.layout.ex6);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{},145), com.dlsj.ydqxz.R.layout.bsi);
    }

    private LayoutIdMap() {}
  }
}
