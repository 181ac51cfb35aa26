/*
 * Maps this module's layout resources to their data-binding classes. A static SparseIntArray turns
 * a layout resource id into an internal id from 1 to 6. getDataBinder uses that internal id to
 * check the root view's tag against the string expected for that layout, then constructs the
 * matching binding. getLayoutId goes the other way, from a string to a layout resource through
 * LayoutIdMap, and convertBrIdToString reads names from ResourceBrIds. collectDependencies lists
 * the other mappers the data-binding runtime is given alongside this one.
 */
package app.binding.layout.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.binding.layout.main.databinding.ComponentBinderBase;
import app.binding.layout.deeplink.DeeplinkBinderMapper;
import app.common.data.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

   // Internal ids of the known layouts
   private static final int LAYOUT_ID_1 = 1;
   private static final int LAYOUT_ID_2 = 2;
   private static final int LAYOUT_ID_3 = 3;
   private static final int LAYOUT_ID_4 = 4;
   private static final int LAYOUT_ID_5 = 5;
   private static final int LAYOUT_ID_6 = 6;

   /**
    * Keyed by layout resource id. SparseIntArray.get returns 0 for an absent key, so the internal
    * ids start at 1 and a result of 0 means the layout is not handled here.
    */
   private static final SparseIntArray layoutCodes = new SparseIntArray(6);

   static {
      // Map layout resources to their internal ids
      layoutCodes.put(R.layout.zly, LAYOUT_ID_1);
      layoutCodes.put(R.layout.lju, LAYOUT_ID_2);
      layoutCodes.put(R.layout.hwb, LAYOUT_ID_3);
      layoutCodes.put(R.layout.yjw, LAYOUT_ID_4);
      layoutCodes.put(R.layout.frm, LAYOUT_ID_5);
      layoutCodes.put(R.layout.jjr, LAYOUT_ID_6);
   }

   /**
    * Returns the binder mappers this module depends on.
    *
    * @return list of referenced binder mappers.
    */
   @Override
   public List<DataBinderMapper> collectDependencies() {
      // The capacity of 7 matches the seven mappers added below.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
      result.add(new DataBinderMapperImpl());
      result.add(new app.library.ui.binding.core.CoreBinderMapper());
      result.add(new app.library.ui.binding.feature.FeatureBinderMapper());
      result.add(new app.library.ui.binding.shell.ShellBinderMapper());
      result.add(new app.common.base.BaseBinderMapper());
      result.add(new AppDataBinderMapper());
      result.add(new DeeplinkBinderMapper());
      return result;
   }

   /**
    * Creates the binding for a known layout after checking the view's tag.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
      // check for layout code
      int localizedLayoutId = layoutCodes.get(layoutId);
      if (localizedLayoutId > 0) {
         // for loose binding, tag must be available.
         final Object tag = view.getTag();
         // A root view with no tag cannot be matched to a binding class, so a known layout without
         // a tag is an error rather than a null result.
         if (tag == null) {
            throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 91));
         }
         // Each case compares the tag with the string expected for that layout. A mismatch throws
         // IllegalArgumentException with the tag passed into the message, and only a matching tag
         // creates the binding.
         switch (localizedLayoutId) {
            
            case LAYOUT_ID_1:
               if (!StringDecoder.decodeString(new byte[]{}, 7).equals(tag)) {
                  throw new IllegalArgumentException(app.support.error.message.ErrorMessages.buildErrorMessage(new byte[]{}, 228, new StringBuilder(), tag));
               }
               return new app.binding.layout.main.databinding.ConsentService(dataBindingComponent, view);
            
            case LAYOUT_ID_2:
               if (!StringDecoder.decodeString(new byte[]{}, 109).equals(tag)) {
                  throw new IllegalArgumentException(app.support.error.message.ErrorMessages.buildErrorMessage(new byte[]{}, 210, new StringBuilder(), tag));
               }
               return new app.binding.layout.main.databinding.AppBootstrap(dataBindingComponent, view);
            
            case LAYOUT_ID_3:
               if (!StringDecoder.decodeString(new byte[]{}, 123).equals(tag)) {
                  throw new IllegalArgumentException(app.support.error.message.ErrorMessages.buildTypeErrorMessage(new byte[]{}, 157, new StringBuilder(), tag));
               }
               return new ComponentBinderBase(dataBindingComponent, view);
            
            case LAYOUT_ID_4:
               if (!StringDecoder.decodeString(new byte[]{}, 59).equals(tag)) {
                  throw new IllegalArgumentException(app.support.error.message.ErrorMessages.buildErrorMessage(new byte[]{}, 131, new StringBuilder(), tag));
               }
               return new app.binding.layout.main.databinding.ItemBinder(dataBindingComponent, view);
            
            case LAYOUT_ID_5:
               if (!StringDecoder.decodeString(new byte[]{}, 237).equals(tag)) {
                  throw new IllegalArgumentException(app.support.error.message.ErrorMessages.buildTypeErrorMessage(new byte[]{}, 129, new StringBuilder(), tag));
               }
               return new app.binding.layout.main.databinding.ListItemBinder(dataBindingComponent, view);
            
            case LAYOUT_ID_6:
               if (!StringDecoder.decodeString(new byte[]{}, 85).equals(tag)) {
                  throw new IllegalArgumentException(app.support.error.message.ErrorMessages.buildTypeErrorMessage(new byte[]{}, 233, new StringBuilder(), tag));
               }
               return new app.binding.layout.main.databinding.PanelBinder(dataBindingComponent, view);
            
         }
      }
      // No matching layout, return null.
      return null;
   }

   /**
    * Checks the tag of the first view for a known layout; no binding is created.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
      // Null or empty arrays get null before any lookup, so views[0] below always exists.
      if (views == null || views.length == 0) {
         return null;
      }
      // Check for code id
      if (layoutCodes.get(layoutId) <= 0) {
         return null;
      }
      // Only the first view's tag is checked. Even when that tag is present, no binding is built
      // and the method returns null.
      if (views[0].getTag() == null) {
         throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 88));
      }
      return null;
   }

   /**
    * Looks up the layout id for a tag.
    */
   @Override
   public int getLayoutId(String tag) {
      // A null tag gives 0, the same value as a tag with no entry, so callers cannot tell the two
      // cases apart.
      if (tag == null) {
         return 0;
      }
      final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
      return tmpVal == null ? 0 :tmpVal;
   }

   /**
    * Ids outside 0 to 3 return null, because SparseArray.get yields null for an absent key.
    */
   @Override
   public String convertBrIdToString(int localId) {
      String id = ResourceBrIds.brIdStrings.get(localId);
      return id;
   }

   /**
    * Holds the names for bindable ids 0 to 3. The private constructor keeps it a holder of static
    * data only.
    */
   public static class ResourceBrIds {
      public static final SparseArray<String> brIdStrings = new SparseArray<String>(4);

      static {
         
         brIdStrings.put(0, StringDecoder.decodeString(new byte[]{}, 7));
         
         brIdStrings.put(1, StringDecoder.decodeString(new byte[]{}, 167));
         
         brIdStrings.put(2, StringDecoder.decodeString(new byte[]{}, 160));
         
         brIdStrings.put(3, StringDecoder.decodeString(new byte[]{}, 220));
         
      }

      private ResourceBrIds() {
      }
   }

   /**
    * Each of the six entries maps a string key to one of the layout resources listed in
    * layoutCodes, which lets getLayoutId resolve a string to a layout that getDataBinder handles.
    */
   public static class LayoutIdMap {
      public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(6);

      static {
         layoutIds.put(StringDecoder.decodeString(new byte[]{}, 240), R.layout.zly);
         layoutIds.put(StringDecoder.decodeString(new byte[]{}, 148), R.layout.lju);
         layoutIds.put(StringDecoder.decodeString(new byte[]{}, 218), R.layout.hwb);
         layoutIds.put(StringDecoder.decodeString(new byte[]{}, 137), R.layout.yjw);
         layoutIds.put(StringDecoder.decodeString(new byte[]{}, 112), R.layout.frm);
         layoutIds.put(StringDecoder.decodeString(new byte[]{}, 207), R.layout.jjr);
      }

      private LayoutIdMap() {
      }
   }
}
