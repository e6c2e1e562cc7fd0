/*
 * Keeps a contact form's email, phone and full name edit texts in step with a ContactFormViewModel
 * in both directions. Data goes from model to views in executeBindings(), which reads the model
 * under the dirty bits and writes the texts, the field listener and the enabled state of the
 * description text. Data goes from views to model through the three InverseBindingListener fields,
 * which passes with bit 8 attach as text watchers. Only the validity flag and the phone field are
 * observed, and their changes return through onFieldChange() as bits 1 and 2. Model changes to
 * email or full name reach the screen only after setModel() or invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;

import app.forms.viewmodel.ContactFormViewModel;
import app.R;
import app.binding.AdapterBindings;
import com.drarivia.patternlib.CareEditText;
import com.drarivia.patternlib.CustomTextView;
import com.drarivia.patternlib.LinkEnabledTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import app.util.AppUtils;

/**
 * Binds three edit texts to a ContactFormViewModel in both directions. The dirty bits are 1 for
 * the validity flag, 2 for the phone field, 4 for a new model and 8 for the first pass. executeBindings() tests
 * them in combinations: for example, 12 means either a new model or the first pass.
 */
public class ContactInfoBinding extends ScpFormBinding {

    /**
     * Entries cover slots 6 to 10. The lower slots of the 11-slot array have no entry here.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Copies each text change from the first edit text into the model through setEmail(), without
     * comparing it to the stored value. With a null model the change is dropped.
     */
    public InverseBindingListener emailListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String value = AppUtils.getMaterialEditTextValue(firstEditText);

                    ContactFormViewModel model = ContactInfoBinding.this.model;
                    if (model != null)
                        model.setEmail(value);
                }
            };
    /**
     * Unlike the email and name listeners, this one writes into the phone ObservableField, which
     * is observed. Each accepted write therefore comes back as dirty bit 2 and a pass that
     * rewrites the second edit text.
     */
    public InverseBindingListener phoneListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String value = AppUtils.getMaterialEditTextValue(secondEditText);

                    ContactFormViewModel model = ContactInfoBinding.this.model;
                    if (model != null) {

                        ObservableField modelPhone =
                                model.getPhone();
                        if (modelPhone  != null) {
                            // The write and the call to notifyChange() happen only when the text is a
                            // different object from the one already stored.
                            if (value !=
                            modelPhone.get()) {
                                modelPhone.set(value);
                            }
                        }
                    }
                }

            };

    /**
     * Does the same as the email listener for the third edit text, writing through setFullName().
     */
    public InverseBindingListener fullNameListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String value = AppUtils.getMaterialEditTextValue(thirdEditText);

                    ContactFormViewModel model = ContactInfoBinding.this.model;
                    if (model != null)
                        model.setFullName(value);
                }
            };


    static {
        idToIndex.put(R.id.scp_yourconcern_header, 6);
        idToIndex.put(R.id.guideline_horizontal, 7);
        idToIndex.put(R.id.scp_yourcontactinfo_scrollView, 8);
        idToIndex.put(R.id.whoelseparticipatetitle, 9);
        idToIndex.put(R.id.terms_and_condition, 10);
    }

    /**
     * All bits are set here only until the constructor body assigns 8.
     */
    public long mDirtyFlags = -1L;

    public ContactInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the array mapBindings() fills, and it must be greater than the highest
        // slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, idToIndex));
    }
    private ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids handled in onFieldChange(): 0 for validity and 1 for
        // phone.
        super(bindingComponent, root, 2
                , (CareEditText) bindings[3]
                , (Guideline) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (CareEditText) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[6]
                , (NestedScrollView) bindings[8]
                , (CustomTextView) bindings[5]
                , (LinkEnabledTextView) bindings[10]
                , (CustomTextView) bindings[9]
                , (CareEditText) bindings[2]
        );
        this.firstEditText.setTag(null);
        this.contentLayout.setTag(null);
        this.secondEditText.setTag(null);
        this.footerLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.thirdEditText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
            // This replaces the -1 from the field initializer, so only the first-pass bit 8 is
            // pending. Every group in executeBindings() runs once and the text listeners are attached.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the only variable this binding accepts and it goes to setModel(). Any other id
        // returns false to show it was not handled.
        if (3 == variableId) {
            setModel((app.forms.viewmodel.ContactFormViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copying and clearing the flags under one lock means a change that arrives during this
        // pass sets new bits and gets its own later pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // These defaults are what the views receive when the model is null: null texts, a null
        // listener, and false, which disables the description text.
        String fullNameValueFullname = null;
        String modelPhoneValue = null;
        ContactFormViewModel.FormFieldListener modelListener = null;
        String modelEmailValue = null;
        boolean validityState = false;
        ContactFormViewModel model = this.model;
        // Mask 15 covers all four bits, so the reads run whenever any bit is set. Example: a phone
        // change leaves flags = 2, which passes masks 15 and 14 but fails 12 and 13, so only the
        // phone is read and only the second edit text is rewritten.
        if ((flags & 15L) != 0) {


            if ((flags & 12L) != 0) {

                if (model != null) {
                    // read model.email
                    modelEmailValue = model.getEmail();
                    // read model.listener
                    modelListener = model.getListener();
                    // read model.fullName
                    fullNameValueFullname = model.getFullName();
                }
            }

            // A validity change alone gives flags = 1. Of the three group masks only 13 passes, so
            // the pass refreshes just the enabled state of the description text.
            if ((flags & 13L) != 0) {
                    ObservableBoolean modelValidityState = null;

                    if (model != null) {
                        // read model.validityState
                        modelValidityState = model.getValidityState();
                    }
                    // Id 0 here must match case 0 in onFieldChange(), so that changes to this flag set bit 1.
                    updateRegistration(0, modelValidityState);
                    if (modelValidityState != null) {
                        validityState = modelValidityState.get();
                    }
            }

            if ((flags & 14L) != 0) {
                ObservableField modelPhone = null;

                if (model != null) {
                    // read model.phone
                    modelPhone = model.getPhone();
                }
                // Id 1 here matches case 1 in onFieldChange(), which sets bit 2.
                updateRegistration(1, modelPhone);
                if (modelPhone != null) {
                    modelPhoneValue = (String) modelPhone.get();
                }
            }
        }
        // The model's listener goes to all three edit texts, including the phone field, whose text
        // is written separately in the mask 14 group.
        if ((flags & 12L) != 0) {

            AppUtils.setEditTextIfDifferent(this.firstEditText, modelEmailValue);
            AppUtils.setFormFieldListener(this.firstEditText, modelListener);
            AppUtils.setFormFieldListener
                    (this.secondEditText, modelListener);

            AppUtils.setEditTextIfDifferent(this.thirdEditText, fullNameValueFullname);
            AppUtils.setFormFieldListener(thirdEditText, modelListener);
        }
        // Bit 8 is set only by the constructor and invalidateAll(), so the text watchers are
        // attached on those passes and not after setModel().
        if ((flags & 8L) != 0) {

            AdapterBindings.setTextWatcher(this.firstEditText, null, null, null, emailListener);
            AdapterBindings.setTextWatcher(this.secondEditText, null, null, null, phoneListener);
            AdapterBindings.setTextWatcher(this.thirdEditText, null, null, null, fullNameListener);
        }
        if ((flags & 14L) != 0) {

            AppUtils.setEditTextIfDifferent(this.secondEditText, modelPhoneValue);
        }
        if ((flags & 13L) != 0) {

            AppUtils.setViewEnabled(this.descriptionText, validityState);


        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration(): 0 is the validity flag and 1 is
        // the phone field. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelValidityState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelPhone((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelValidityState(ObservableBoolean ModelValidityState, int fieldId) {
        // fieldId 0 is what ObservableBoolean.set() reports through notifyChange(). Other property
        // ids leave the flags unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhone(ObservableField ModelPhone, int fieldId) {
        // The phone field's set() also reports fieldId 0. The OR keeps other pending bits, so a
        // phone change during a pending first pass still leaves bit 8 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setModel(ContactFormViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 4 reruns the email, name, listener, validity and phone groups in executeBindings(), because
            // each of the masks 12, 13 and 14 includes it.
            mDirtyFlags |= 4L;
        }
        // Announces variable id 3, the same id setVariable() accepts, to property change listeners
        // on this binding.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
