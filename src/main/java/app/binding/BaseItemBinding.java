/*
 * Abstract data-binding base for a two-line item: it holds the title and subtitle text views given
 * by a subclass, plus the StringPair last assigned to data.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.abtest.debug.StringPair;

import com.drarivia.patternlib.CustomTextView;

public abstract class BaseItemBinding extends ViewDataBinding {

    public final CustomTextView subtitleView;
    public final CustomTextView titleView;
    public StringPair data;

    /**
     * The subtitle view comes before the title view in this argument list, and localFieldCount is
     * passed on to ViewDataBinding unchanged.
     */
    public BaseItemBinding(Object bindingComponent, View root, int localFieldCount,
                              CustomTextView subtitleView, CustomTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setData(StringPair data);

}
