/*
 * Maps data-binding layout names and variable ids for this module, and hands other lookups to the
 * base-adapters mapper returned from collectDependencies. Its tables are empty apart from variable
 * id 0, so layout lookups give 0 and both getDataBinder overloads return null after a tag check.
 */
package app.binding.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below; the returned mappers are consulted
        // alongside this one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }
    public  static  class  LayoutIdMap{
        public static final HashMap<String, Integer> layoutIds=new HashMap<String, Integer>(0);

    }
    public static class BrIdMap {
        public static final SparseArray<String> brIds=new SparseArray<String>(1);
        static {
            // Id 0 is the catch-all variable, so convertBrIdToString(0) gives "_all" and any other
            // id gives null.
            brIds.put(0,"_all");
        }
    }
    public static final SparseIntArray EMPTY_BR_IDS=new SparseIntArray(0);

    @Override
    public String convertBrIdToString(int localId) {
        String ret= (String) BrIdMap.brIds.get(localId);
        return ret;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // EMPTY_BR_IDS has no entries, so get returns the default 0 and the tag check is skipped
        // for every layoutId.
        int tagId= EMPTY_BR_IDS.get(layoutId);
        if (tagId>0){
            if (view.getTag()==null){
               throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns here, before views[0] would be read and throw.
        if (views==null||views.length==0){
          return null;
        }
        int tagId= EMPTY_BR_IDS.get(layoutId);
        if (tagId>0){
            if (views[0].getTag()==null){
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }


    @Override
    public int getLayoutId(String key) {
       // A null key and any key missing from the empty layoutIds map both give 0.
       if (key==null){
           return 0;
       }else {
           Integer  id = LayoutIdMap.layoutIds.get(key);
           return id!=null?id:0;
       }
    }
}
