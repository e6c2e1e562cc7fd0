/*
 * Plugs this module into Android data binding without generating bindings of its own:
 * collectDependencies gives the framework three other mappers to search, and the local lookups
 * return null, 0 or null. Both getDataBinder overloads first run a tag check against the shared
 * viewTags table.
 */
package app.addchild;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.resources.LayoutBinderMapper;
import app.core.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * Created empty and never filled here, so get returns its default 0 for every layout id and
     * neither tag check can throw.
     */
    public static final SparseIntArray viewTags = new SparseIntArray(0);
    public DataBinderMapper() {
    }
    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        List<androidx.databinding.DataBinderMapper> daggerMappers = new ArrayList<>(3);
        daggerMappers.add(new DataBinderMapperImpl());
        daggerMappers.add(new AppDataBinderMapper());
        daggerMappers.add(new LayoutBinderMapper());
        return daggerMappers;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if(viewTags.get(layoutId)>0 && view.getTag()==null)
            throw new RuntimeException("view must have a tag");
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Checked first so view[0] below is never read from a null or empty array.
        if(view == null || view.length==0)
            return null;
        if(viewTags.get(layoutId)>0 && view[0].getTag()==null)
            throw new RuntimeException("view must have a tag");
        return null;
    }
    // This module declares no binding layouts of its own
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
