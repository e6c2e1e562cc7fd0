/*
 * Binds a StringPair to a title and subtitle row inside a LinearLayout. setData and onFieldChange
 * set bits in dirtyFlags under the object lock and request a rebind. executeBindings later takes a
 * snapshot of the flags, clears them and writes the pair's texts into the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.abtest.debug.StringPair;

import com.drarivia.patternlib.CustomTextView;

public class ItemBinding extends BaseItemBinding {

    public final LinearLayout root;
    /**
     * Bit 0x1 marks a data change and 0x2 forces a full rebind. The value is -1 only until the
     * constructor sets it to 2.
     */
    public long dirtyFlags = -1;

    public ItemBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, null));
    }

    // views: [0] root layout, [1] title, [2] subtitle
    private ItemBinding(DataBindingComponent bindings, View root, Object[] views) {
        // views[2] is the subtitle and views[1] the title, which matches the superclass order
        // (subtitle, title).
        super(bindings,root,1,
                (CustomTextView) views[2],
                (CustomTextView) views[1]);
        this.root=(LinearLayout) views[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        // Flag 2 makes the first executeBindings write both views even before setData is called.
        // If data is still null, both views get null.
        synchronized(this){dirtyFlags=2;}
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,Object object,int tag){
        switch(localFieldId){
            case 0:{
                StringPair pair=(StringPair)object;
                // Only tag 0, a change of the whole observed object, marks the binding dirty.
                // Other property ids return false.
                if(tag==0){
                    synchronized(this){dirtyFlags|=0x1;}
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings(){
        long flags;
        synchronized(this){
            flags=dirtyFlags;
            dirtyFlags=0;
        }

        StringPair item=data;
        String title=null;
        String subtitle=null;

        // The mapping crosses over: first goes to the subtitle and second to the title. For
        // example, the pair ("A","B") shows title B and subtitle A.
        if((flags&0x3)!=0&&item!=null){
            subtitle=item.first;
            title=item.second;
        }

        if((flags&0x3)!=0){
            AdapterBindings.setText(titleView,title);
            AdapterBindings.setText(subtitleView,subtitle);
        }
    }

    @Override
    public void invalidateAll(){
        synchronized(this){dirtyFlags=2;}
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,Object variable){
        if(2==variableId){
            setData((StringPair)variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            return dirtyFlags!=0;
        }
    }

    @Override
    public void setData(StringPair data){
        // Registers the new object at local field 0 so that its later changes reach onFieldChange.
        updateRegistration(0,data);
        this.data=data;
        synchronized(this){dirtyFlags|=0x1;}
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
