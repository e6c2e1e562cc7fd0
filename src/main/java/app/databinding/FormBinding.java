package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.claim.viewmodel.ProviderDetailsViewModel;
import app.resources2.ViewIds;
import com.drarivia.patternlib.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;
import u.l.f_2;
import u.l.h;
import u.l.j;
import app.util.AppUtils;

/**
 * Dirty bit 1 is the observed field with id 0 and bit 4 is the first pass. Mask 7 covers every
 * bit, and mask 6 leaves out the observed field.
 */
public class FormBinding extends FormBindingBase {
    public long mDirtyFlags = -1L;

    /**
     * Slots 2 to 9 are views found by id. Slot 0 is the scroll view and slot 1 is the
     * city/state/zip field. The size 10 used below covers slot 9.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(ViewIds.title, 2);
        idToIndex.put(ViewIds.subtitle, 3);

        idToIndex.put(ViewIds.full_name, 4);
        idToIndex.put(ViewIds.lock_image, 5);
        idToIndex.put(ViewIds.address, 6);
        idToIndex.put(ViewIds.relationship_parent, 7);

        idToIndex.put(ViewIds.note, 8);
        idToIndex.put(ViewIds.continue_button, 9);

    }

    public h cityStateZipListener =
            new h() {
                @Override
                public void a() {
                    String value = AppUtils.getMaterialEditTextValue(cityStateZipLive);

                    ProviderDetailsViewModel modelLiveVar = mViewModel;
                    if (modelLiveVar != null) {
                        j modelLiveVarCityStateZipLive =
                                modelLiveVar.cityStateZipLive;
                        if (modelLiveVarCityStateZipLive != null) {
                            // The write and the call to c() happen only when the text is a
                            // different object from the one stored in cityStateZipLive.
                            if (value !=
                                    modelLiveVarCityStateZipLive.b) {
                                modelLiveVarCityStateZipLive.b = value;
                                modelLiveVarCityStateZipLive.c();
                            }
                        }
                    }

                }
            };
    public final ScrollView scrollView;

    public FormBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, k(bindingComponent, root, 10, idToIndex));
    }
    private FormBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case in l().
        super(bindingComponent, root, 1
                , (MaterialEditText) bindings[6]
                , (MaterialEditText) bindings[1]
                , (CustomTextView) bindings[9]
                , (MaterialEditText) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[7]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
        );
        this.cityStateZipLive.setTag(null);
        // The scroll view is not passed to the base class, so this class keeps it.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(u.l.n.a.dataBinding, this);

        synchronized(this) {
            // This replaces the -1 from the field initializer, so only the first-pass bit is
            // pending.
            mDirtyFlags = 4L;
        }
        o();
    }


    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void f() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        long changed = flags & 7L;

        if (changed != 0) {
            p(0, null);
        }
        if (changed != 0) {

            AppUtils.setEditTextIfDifferent(this.cityStateZipLive, null);
        }
        if ((flags & 6L) != 0) {

            AppUtils.setFocusWatcher(cityStateZipLive, null);
        }
        // This runs only on the first pass, so the text listener is attached once.
        if ((flags & 4L) != 0) {

            t.a.b.a.a.O0(this.cityStateZipLive, null, null, null, cityStateZipListener);
        }
    }
    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityStateZipLive((j) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityStateZipLive(j ViewModelCityStateZipLive, int fieldId) {
        // Only field id 0 sets bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
