/*
 * Data binding mapper whose layout table is empty, so both getDataBinder overloads return null.
 * Binding requests are left to the base adapters mapper that collectDependencies returns. The tag
 * checks only take effect for layout ids with a positive entry in viewTags.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * App data binder mapper class
 */
public class AppDataBinderMapper extends DataBinderMapper {
    /** Layout id lookup; empty, so no binding is ever created here. */
    public static final SparseIntArray viewTags;

    static {
        // Capacity 0 and no entries, so every lookup yields 0 and the tag checks are skipped.
        viewTags = new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int localizedLayoutId) {
        // SparseIntArray.get returns 0 for keys that are absent.
        int tagId = viewTags.get(localizedLayoutId);
        if (tagId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int localizedLayoutId) {
        // Returns null before views[0] is read, so an empty array never indexes out of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        int tagId = viewTags.get(localizedLayoutId);
        if (tagId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are mapped to names, and getLayoutId maps no tag.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
