/*
 * Registers the data-binding mappers of other modules so the framework can consult them, but
 * resolves no layout itself. Nothing here adds entries to layoutIds, so get returns 0 for every
 * id, the tag checks pass, and both getDataBinder overloads return null. Layout lookup is
 * therefore left to the mappers returned by collectDependencies.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.addchild.AddChildDataBinderMapper;
import app.core.CoreDataBinderMapper;
import app.resources.LayoutBinderMapper;
import app.resources2.ResourcesDataBinderMapper;

public class AppDataBinderMapper extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(5);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new CoreDataBinderMapper());
        dependencies.add(new AddChildDataBinderMapper());
        dependencies.add(new ResourcesDataBinderMapper());
        dependencies.add(new LayoutBinderMapper());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int id = layoutIds.get(layoutId);
        if (id > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked, and a null or empty array skips the check
        // entirely.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
