/*
 * Binds the form's views to a ProviderDetailsViewModel in both directions. The constructor
 * collects 23 views through mapBindings and casts them into the parent's fields. The model and
 * four observables each own a bit in mDirtyFlags; setModel, invalidateAll and onFieldChange set
 * those bits and request a rebind. executeBindings then takes and clears the bits and refreshes
 * only the matching views, pushing model values in and attaching click handlers. The inverse
 * listeners run the other way, writing edited text back into the model, and the three handler
 * classes turn clicks into model updates and submissions.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.R
import app.binding.AdapterBindings
import app.claim.viewmodel.ProviderDetailsViewModel
import app.claim.viewmodel.ReimburseCallback
import app.claim.viewmodel.SaveCallback
import app.resources.BaseApplication
import app.util.AppUtils
import com.drarivia.patternlib.CareRadioButton
import com.drarivia.patternlib.CareRadioGroup
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.LinkEnabledTextView
import com.rengwuxian.materialedittext.MaterialEditText

/**
 * Each view is cast by its index in boundViews into a ParticipationFormBinding field. Those
 * indices must match the order from mapBindings and sparseIdToIndex. The 4 is the number of
 * observable fields tracked, registered in executeBindings() as local ids 0 to 3.
 */
open class ConsultFormBinding private constructor(bindingComponent: DataBindingComponent?, view: View,
boundViews: Array<Any>) : ParticipationFormBinding(bindingComponent, view, 4
, boundViews[21] as LinkEnabledTextView, boundViews[2] as MaterialEditText, boundViews[5] as MaterialEditText,
        boundViews[22] as CustomTextView, boundViews[6] as MaterialEditText, boundViews[15] as View,
        boundViews[8] as CareRadioButton, boundViews[9] as CareRadioButton, boundViews[1] as MaterialEditText,
        boundViews[11] as CustomTextView, boundViews[19] as CustomTextView, boundViews[10] as CareRadioButton,
        boundViews[3] as MaterialEditText, boundViews[17] as LinearLayout, boundViews[18] as TextView,
        boundViews[12] as CustomTextView, boundViews[4] as MaterialEditText, boundViews[20] as CareRadioGroup,
        boundViews[14] as TextView, boundViews[13] as TextView, boundViews[16] as CustomTextView, boundViews[7] as MaterialEditText
)
{
    /**
     * This is the root view at index 0. It has no field in the parent, so it is assigned in init.
     */
    val rootScrollView : ScrollView
    /**
     * These three handlers are created lazily in executeBindings and then reused. Each rebind with
     * a non-null model repoints their viewModel rather than making new objects.
     */
    var mViewModelSubmitClicked: SubmitClickHandler? = null
    var mNextSaveClicked: NextSaveClickHandler? = null
    var mRelationshipClicked: RelationshipClickHandler? = null
    /**
     * Runs after each text change once executeBindings has installed it. A null model makes the
     * edit a no-op.
     */
    val firstFieldListener = object:InverseBindingListener {
        //firstEditText
        override fun onChange()
        {
            val textValue = AppUtils.getMaterialEditTextValue(firstEditText)
            val a = model
            if(a != null)
            {
                val observable = a.cityStateZipLive
                // !== compares references, so an equal string held in a new object is still
                // written. Each write can fire onFieldChange for local id 0, which sets bit 1 and
                // refreshes both city fields.
                if(observable != null && textValue !== observable.get())
                {
                    observable.set(textValue)
                }
            }
        }
    }

    /**
     * This also writes cityStateZipLive, so the first and second edit texts share one backing
     * value. executeBindings() sets both from it.
     */
    val secondFieldListener = object:InverseBindingListener {
        //secondEditText
        override fun onChange()
        {
            val textValue = AppUtils.getMaterialEditTextValue(secondEditText)
            val a = model
            if(a != null)
            {
                val observable = a.cityStateZipLive
                if(observable != null && textValue !== observable.get())
                {
                    observable.set(textValue)
                }
            }
        }
    }

    /**
     * Feeds totalCostLive, which is registered as local id 2. A write therefore marks bit 4 and
     * rebinds thirdEditText.
     */
    val thirdFieldListener = object:InverseBindingListener {
        //thirdEditText
        override fun onChange()
        {
            val textValue = AppUtils.getMaterialEditTextValue(thirdEditText)
            val a = model
            if(a != null)
            {
                val observable = a.totalCostLive
                if(observable != null && textValue !== observable.get())
                {
                    observable.set(textValue)
                }
            }
        }
    }

    /**
     * careProvider is a plain property, not an observable. Writing it marks no bit, and the field
     * is only refilled from the model when bit 16 or 32 is set again.
     */
    val fourthFieldListener = object:InverseBindingListener {
        //fourthEditText
        override fun onChange()
        {
            val textValue = AppUtils.getMaterialEditTextValue(fourthEditText)
            val a = model
            if(a != null) {
                a.careProvider = textValue
            }
        }
    }

    /**
     * Like the fourth listener, this writes a plain property, so no rebind follows the edit.
     */
    val fifthFieldListener = object:InverseBindingListener {
        //fifthEditText
        override fun onChange()
        {
            val textValue = AppUtils.getMaterialEditTextValue(fifthEditText)
            val a = model
            if(a != null) {
                a.phoneNumber = textValue
            }
        }
    }

    /**
     * Plain-property write-back, as with the fourth and fifth listeners.
     */
    val sixthFieldListener = object:InverseBindingListener {
        //sixthEditText
        override fun onChange()
        {
            val textValue = AppUtils.getMaterialEditTextValue(sixthEditText)
            val a = model
            if(a != null) {
                a.webSite = textValue
            }
        }
    }

    /**
     * Plain-property write-back, as with the other non-observable fields.
     */
    val seventhFieldListener = object:InverseBindingListener {
        //seventhEditText
        override fun onChange()
        {
            val textValue = AppUtils.getMaterialEditTextValue(seventhEditText)
            val a = model
            if(a != null) {
                a.primaryPhone = textValue
            }
        }
    }


    /**
     * The bits are 1 cityStateZipLive, 2 enabledFlag, 4 totalCostLive, 8 relationshipLive, 16
     * model and 32 first bind. The masks in executeBindings() combine them, e.g. 49 = 32|16|1, and 63 is all
     * six.
     */
    var mDirtyFlags : Long = -1L

    init
    {
        firstEditText.setTag(null)
        secondEditText.setTag(null)
        thirdEditText.setTag(null)
        // RelationshipClickHandler matches these three tag strings exactly. Changing a tag here
        // without changing it there leaves that button's click without a relationship value.
        yesRadioButton.setTag("family")
        noRadioButton.setTag("friend")
        fourthEditText.setTag(null)
        descriptionText.setTag(null)
        rootScrollView = boundViews[0] as ScrollView
        rootScrollView.setTag(null)
        thirdRadioButton.setTag("othercaregiver")
        fifthEditText.setTag(null)
        summaryText.setTag(null)
        sixthEditText.setTag(null)
        seventhEditText.setTag(null)
        // Stores this binding on the root view under the data-binding id, so the binding can be
        // looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        synchronized(this)
        {
            // Only bit 32 is set at this point. Every mask in executeBindings includes 32, so the
            // first pass runs all sections, with null values until a model is set.
            mDirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * mapBindings walks the layout into a 23-slot array. Views without binding tags are placed by
     * sparseIdToIndex, and the slot order must match the casts in the primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
            bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, sparseIdToIndex)
    )

    override fun executeBindings()
    {
        val dirtyFlags: Long
        var relationshipIsFriend = false
        var cityStateZipValue: String? = null
        var enabledFlagValue = false
        var modelTextChangeListener : ProviderDetailsViewModel.TextChangeListener? = null
        var modelCareProvider: String? = null
        var modelWebSite: String? = null
        var modelPrimaryPhone: String? = null
        var modelPhoneNumber: String? = null
        var totalCostValue: String? = null
        var relationshipIsOther = false
        var relationshipIsFamily = false

        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are updating therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val a = model
        var submitHandler: SubmitClickHandler? = null
        var nextSaveHandler: NextSaveClickHandler? = null
        var relationshipHandler: RelationshipClickHandler? = null

        if ((dirtyFlags and 63) != 0L)
        {
            // 48 is 32|16, meaning first bind or a new model. With a null model the handlers and
            // values stay null, so the listeners below are cleared.
            if ((dirtyFlags and 48) != 0L && a != null)
            {
                if(this.mViewModelSubmitClicked == null)
                {
                    mViewModelSubmitClicked = SubmitClickHandler()
                }
                submitHandler = this.mViewModelSubmitClicked
                submitHandler!!.viewModel = a

                if (mNextSaveClicked == null)
                {
                    mNextSaveClicked = NextSaveClickHandler()
                }
                nextSaveHandler = mNextSaveClicked
                nextSaveHandler!!.viewModel = a

                modelCareProvider = a.careProvider
                modelWebSite = a.webSite
                modelPrimaryPhone = a.primaryPhone
                modelPhoneNumber = a.phoneNumber
                modelTextChangeListener = a.textChangeListener

                if(mRelationshipClicked == null)
                {
                    mRelationshipClicked = RelationshipClickHandler()
                }
                relationshipHandler = mRelationshipClicked
                relationshipHandler!!.viewModel = a
            }
            if ((dirtyFlags and 49) != 0L)
            {
                val cityStateZipLive = a?.cityStateZipLive
                // Subscribes local id 0 to this observable, or clears it when the model is null,
                // so later set() calls reach onFieldChange case 0.
                this.updateRegistration(0, cityStateZipLive)
                cityStateZipValue = cityStateZipLive?.get() as String?
            }
            if ((dirtyFlags and 50) != 0L )
            {
                val enabledFlag = a?.enabledFlag
                this.updateRegistration(1, enabledFlag)
                // A missing model or flag counts as false, which disables both buttons.
                enabledFlagValue = enabledFlag?.get() ?: false
            }
            if((dirtyFlags and 52) != 0L )
            {
                val totalCostLive = a?.totalCostLive
                this.updateRegistration(2, totalCostLive)
                totalCostValue = totalCostLive?.get() as String?
            }
            if ((dirtyFlags and 56) != 0L )
            {
                val relationshipLive = a?.relationshipLive
                // Local id 3 maps to bit 8 in onFieldChange. The 56 mask is 32|16|8.
                this.updateRegistration(3, relationshipLive)
                val relationshipValue = relationshipLive?.get() as String?
                if (relationshipValue != null)
                {
                    // These are the same strings RelationshipClickHandler writes. A null or any
                    // other value leaves all three false, so every radio is unselected.
                    relationshipIsFriend = relationshipValue.equals("FRIEND")
                    relationshipIsOther = relationshipValue.equals("OTHER")
                    relationshipIsFamily = relationshipValue.equals("FAMILY")
                }
            }
        }
        if ((dirtyFlags and 49) != 0L)
        {
            // Both edit texts show the one cityStateZipLive value, and both inverse listeners
            // write it back.
            AppUtils.setEditTextIfDifferent(firstEditText, cityStateZipValue)
            AppUtils.setEditTextIfDifferent(secondEditText, cityStateZipValue)
        }
        if ((dirtyFlags and 48) != 0L)
        {
            // Runs with mask 48. After setModel(null), bit 16 is set and the handlers are still
            // null, so this pass detaches every click and focus listener.
            AppUtils.setFocusWatcher(firstEditText, modelTextChangeListener)
            AppUtils.setFocusWatcher(secondEditText, modelTextChangeListener)
            AppUtils.setFocusWatcher(thirdEditText, modelTextChangeListener)
            yesRadioButton.setOnClickListener(relationshipHandler)
            noRadioButton.setOnClickListener(relationshipHandler)
            AppUtils.setEditTextIfDifferent(fourthEditText, modelCareProvider)
            AppUtils.setFocusWatcher(fourthEditText, modelTextChangeListener)
            descriptionText.setOnClickListener(nextSaveHandler)
            thirdRadioButton.setOnClickListener(relationshipHandler)
            AppUtils.setEditTextIfDifferent(fifthEditText, modelPhoneNumber)
            AppUtils.setFocusWatcher(fifthEditText, modelTextChangeListener)
            summaryText.setOnClickListener(submitHandler)
            AppUtils.setEditTextIfDifferent(sixthEditText, modelWebSite)
            AppUtils.setFocusWatcher(sixthEditText, modelTextChangeListener)
            AppUtils.setEditTextIfDifferent(seventhEditText, modelPrimaryPhone)
            AppUtils.setFocusWatcher(seventhEditText, modelTextChangeListener)
        }
        if ((dirtyFlags and 32) != 0L)
        {
            // Watchers are attached only on the first bind or after invalidateAll. They read the
            // model at each change, so a new model needs no new watchers.
            AdapterBindings.setTextWatcher(firstEditText, null, null, null, firstFieldListener)
            AdapterBindings.setTextWatcher(secondEditText, null, null, null, secondFieldListener)
            AdapterBindings.setTextWatcher(thirdEditText, null, null, null, thirdFieldListener)
            AdapterBindings.setTextWatcher(fourthEditText, null, null, null, fourthFieldListener)
            AdapterBindings.setTextWatcher(fifthEditText, null, null, null, fifthFieldListener)
            AdapterBindings.setTextWatcher(sixthEditText, null, null, null, sixthFieldListener)
            AdapterBindings.setTextWatcher(seventhEditText, null, null, null, seventhFieldListener)
        }
        if ((dirtyFlags and 52) != 0L)
        {
            AppUtils.setEditTextIfDifferent(thirdEditText, totalCostValue)
        }
        if ((dirtyFlags and 56) != 0L)
        {
            // At most one of the three flags is true, so selecting each button by its flag keeps
            // the group consistent.
            AppUtils.setRadioSelected(yesRadioButton, relationshipIsFamily)
            AppUtils.setRadioSelected(noRadioButton, relationshipIsFriend)
            AppUtils.setRadioSelected(thirdRadioButton, relationshipIsOther)
        }
        if ((dirtyFlags and 50) != 0L)
        {
            // Both buttons follow the single enabledFlag value.
            AppUtils.setViewEnabled(descriptionText, enabledFlagValue)
            AppUtils.setViewEnabled(summaryText, enabledFlagValue)
        }
    }


    override fun hasPendingBindings(): Boolean
    {
        synchronized(this)
        {
            // Returns true while any bit is pending, including bit 32 right after construction.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll()
    {
        // Setting 32 alone is enough, because every mask includes 32. Pending bits are overwritten
        // but their sections run anyway.
        synchronized(this) { mDirtyFlags = 32 }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean
    {
        // 1 is the only variable id this binding accepts. Returning false tells the caller the
        // variable was not applied.
        if (variableId != 1) return false
        setModel(variable as ProviderDetailsViewModel?)
        return true
    }

    override fun onFieldChange(localFieldId:Int,  mock:Any?, fieldId:Int):Boolean
    {
        // localFieldId matches the ids given to updateRegistration. Only fieldId 0 marks a change,
        // setting bit 1 shl localFieldId (local 2 sets 4), and returning true lets the binding
        // schedule a rebind.
        when (localFieldId)
        {
            0 ->
            {
                if(fieldId == 0)
                {
                    synchronized(this)
                    {
                        mDirtyFlags = mDirtyFlags or 1
                    }
                    return true
                }
                return false
            }
            1 ->
            {
                if(fieldId == 0)
                {
                    synchronized(this)
                    {
                        mDirtyFlags = mDirtyFlags or 2
                    }
                    return true
                }
                return false
            }
            2 ->
            {
                if(fieldId == 0)
                {
                    synchronized(this)
                    {
                        mDirtyFlags = mDirtyFlags or 4
                    }
                    return true
                }
                return false
            }
            3 ->
            {
                if(fieldId == 0)
                {
                    synchronized(this)
                    {
                        mDirtyFlags = mDirtyFlags or 8
                    }
                    return true
                }
                return false
            }
            else ->
            {
                return false
            }
        }
    }


    override fun setModel(viewModel: ProviderDetailsViewModel?)
    {
        this.model = viewModel
        synchronized(this)
        {
            // Bit 16 makes the next pass reread every model value, re-register all four
            // observables and repoint the handlers.
            mDirtyFlags = mDirtyFlags or 16
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    // Listener Stub Implementations
    open class RelationshipClickHandler: View.OnClickListener
    {
        // This is assigned in executeBindings before the handler is attached to any view, so
        // onClick always sees it set.
        lateinit var viewModel:
                ProviderDetailsViewModel

        override fun onClick(v: View)
        {
                val a = this.viewModel
                val tag = v.tag

                // An unrecognised tag changes nothing here, but the current relationship is still
                // copied and the busy flag still toggles.
                if (tag == "family")
                {
                    a.inHomeContent.relationship = "FAMILY"
                    // Setting the observable marks bit 8, so the next rebind reselects the radio
                    // buttons from this value.
                    a.relationshipLive.set("FAMILY")
                }
                else if (tag == "friend")
                {
                    a.inHomeContent.relationship = "FRIEND"
                    a.relationshipLive.set("FRIEND")
                }
                else if (tag == "othercaregiver")
                {
                    a.inHomeContent.relationship = "OTHER"
                    a.relationshipLive.set("OTHER")
                }
                a.relationship = a.inHomeContent.relationship
                // Toggles the busy flag once it holds a value
                val busyLive = a.isBusyLive
                // The flag is flipped only when it already holds a value; for example true becomes
                // false. A null value is left as it is.
                if(busyLive.getValue() != null)
                {
                    val busy = busyLive.getValue() as Boolean
                    busyLive.setValue(!busy)
                }
            }

    }
    open class SubmitClickHandler: View.OnClickListener
    {
        lateinit var viewModel:
                ProviderDetailsViewModel

        override fun onClick(v: View)
        {
            val a = this.viewModel
            val content = a.inHomeContent
            // viewFlags and extraText are copied into the content before it is submitted, so the
            // submission carries the current index and type.
            content.index = a.viewFlags
            content.type = a.extraText
            a.repository.submit(BaseApplication.getBackgroundScope(), a.inHomeContent, SaveCallback(a))
            // This runs right after submit returns, and does not wait for SaveCallback.
            a.saveProviderDetails()
        }

    }

    open class NextSaveClickHandler: View.OnClickListener
    {
        lateinit var viewModel:
                ProviderDetailsViewModel

        override fun onClick(v: View)
        {
            val a = this.viewModel
            // "Save" must match exactly, while "Next" matches in any case. So "save" or "Submit"
            // falls into the submit branch with ReimburseCallback, and "NEXT" posts "next".
            if((v as CustomTextView).text.toString() == "Save" )
            {
                a.providerNameLive.setValue("confirmclaim")
            }
            else if(!v.text.toString().equals("Next", true))
            {
                val content = a.inHomeContent
                content.index = a.viewFlags
                content.type = a.extraText
                a.repository.submit(BaseApplication.getBackgroundScope(), a.inHomeContent, ReimburseCallback(a))
            }
            else
            {
                a.providerNameLive.setValue("next")
            }
            // Runs after every branch, including the ones that only post a navigation value.
            a.saveProviderDetails()
        }

    }
    companion object
    {
        // Maps views that are found by id rather than by binding tag to slots 13 to 22, which
        // follow the bound views in slots 0 to 12. Together they make up the 23 slots passed to
        // mapBindings.
        val sparseIdToIndex: SparseIntArray
        init
        {
            sparseIdToIndex = SparseIntArray()
            sparseIdToIndex.put(R.id.title, 13)
            sparseIdToIndex.put(R.id.subtitle, 14)
            sparseIdToIndex.put(R.id.emptyView, 15)
            sparseIdToIndex.put(R.id.why_you_need, 16)
            sparseIdToIndex.put(R.id.relationship_parent, 17)
            sparseIdToIndex.put(R.id.relationship_to_you, 18)
            sparseIdToIndex.put(R.id.note, 19)
            sparseIdToIndex.put(R.id.sort_by_radio_group, 20)
            sparseIdToIndex.put(R.id.agreement, 21)
            sparseIdToIndex.put(R.id.delete, 22)
        }
    }

}
