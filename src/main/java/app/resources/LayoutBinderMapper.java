/*
 * Data binding mapper that knows a single layout, remote_config, and creates ItemBinding for it
 * after checking the root view's tag. collectDependencies hands every other layout to the library
 * mapper and AppDataBinderMapper.
 */
package app.resources;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.AppDataBinderMapper;
import app.binding.ItemBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
   /**
    * Maps each layout resource id to a local id counted from 1; SparseIntArray.get returns 0 for a
    * missing key, so 0 means the layout is not handled here.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(1);

   static {
      layoutIds.put(app.R.layout.remote_config, 1);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> mappers = new ArrayList<>(2);
      mappers.add(new DataBinderMapperImpl());
      mappers.add(new AppDataBinderMapper());
      return mappers;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Layouts not in the table give 0 and fall through to return null, leaving them to the
      // dependency mappers.
      int localId = layoutIds.get(layoutId);
      if (localId > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         if (localId == 1) {
            // The tag must be exactly "layout/remote_config_0"; any other non-null tag throws
            // IllegalArgumentException with the tag in the message.
            if ("layout/remote_config_0".equals(tag)) {
               return new ItemBinding(component, view);
            }

            StringBuilder message = new StringBuilder();
            message.append("The tag for remote_config is invalid. Received: ");
            message.append(tag);
            throw new IllegalArgumentException(message.toString());
         }
      }

      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Only the first view's tag is checked, and only for being null; this method returns null in
      // every case, so no binding is built from a view array.
      if (views != null && views.length != 0) {
         int localId = layoutIds.get(layoutId);
         if (localId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
               throw new RuntimeException("view must have a tag");
            }
         }
      }

      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      // Reverse lookup from a tag to a layout id; 0 is returned for any tag other than
      // "layout/remote_config_0".
      return "layout/remote_config_0".equals(tag) ? app.R.layout.remote_config : 0;
   }

   @Override
   public String convertBrIdToString(int localId) {
      // Returns null for every id.
      return null;
   }
}
