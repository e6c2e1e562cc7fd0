/*
 * Fetches a symptom list from the metadata service and builds a checkbox for each entry but the
 * last, keeping the ids of checked boxes in the draft's symptoms collection. One ClickListener
 * class serves three roles chosen by an integer type: the "other" checkbox, the generated symptom
 * boxes and the Next button. After each checkbox change, updateNextButton recomputes whether Next
 * is enabled.
 */
package com.drarivia.ebuc.rendarel

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.abtest.debug.BaseActivity
import app.account.RendaRelManager
import app.http.cache.ApiRequest
import com.drarivia.ebuc.R
import app.care.model.BaseSerializable
import app.care.model.SymptomSelection
import app.datalist.parser.DataListResponseHandler
import app.rendarel.ui.SymptomsOtherClickListener
import app.ui.model.PageViewModel
import com.drarivia.patternlib.CareCheckBox
import com.drarivia.patternlib.CustomTextView

/**
 * Lists symptoms as checkboxes, keeps the chosen ids in RendaRelManager's selectedSymptomseIds,
 * and moves on to SymptomsTimeListActivity.
 */
class SymptomsListActivity : BaseActivity() {
    private var symptomsContent: SymptomSelection? = null

    private lateinit var viewModel: PageViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[PageViewModel::class.java]
        setContentView(R.layout.symptoms_list_activity)
        val careRequestGroup = defaultLoader
        // The response handler writes into this holder, and the observer below reads the holder's
        // liveData; that is how the request result reaches the screen.
        val symptomsWebService = viewModel.holder
        // Requests the symptoms list entries
        ApiRequest("metadata/listEntry/BUCPHISYM", 1).sendWithListener(
            careRequestGroup,
            DataListResponseHandler(symptomsWebService)
        )
        val symptomsLiveData = symptomsWebService.liveData
        symptomsLiveData
            .observe(this, object : Observer<BaseSerializable?> {
                override fun onChanged(content: BaseSerializable?) {
                    // The cast assumes the response is a SymptomSelection; any other type, or
                    // null, throws here.
                    this@SymptomsListActivity.symptomsContent = content as SymptomSelection
                    Log.d("Debug", "ConfirmClaimActivity->observer 1()")
                    // Observers are removed on the first delivery, so the checkboxes are built
                    // once and a later emission cannot add duplicates to the layout.
                    symptomsLiveData.removeObservers(
                        this@SymptomsListActivity
                    )
                    val mainLayout = findViewById<View>(R.id.symptoms_list_layout) as LinearLayout
                    // Clearing the draft drops selections from an earlier visit, because the new
                    // checkboxes all start unchecked.
                    RendaRelManager.getInstance().draft.symptoms.clear()
                    val checkBox = findViewById<CareCheckBox>(R.id.other_checkbox)
                    checkBox.setOnClickListener(ClickListener(0, this@SymptomsListActivity))
                    // The last list entry is not shown as a checkbox
                    for (i in 0..(symptomsContent?.symptoms?.size!! - 2)) {
                        val symptom = symptomsContent?.symptoms?.get(i)
                        val careCheckBox = CareCheckBox(this@SymptomsListActivity)
                        careCheckBox.setLabel(symptom?.label, R.style.AttributeString)
                        careCheckBox.setPadding(0, 60, 0, 0)
                        careCheckBox.id = i + 1
                        careCheckBox.setTag(R.id.cancel_reason_one, symptom?.label)
                        // Type 1 clicks read this id tag back as a String and store it in the
                        // draft.
                        careCheckBox.setTag(R.id.cancel_reason_two, symptom?.id)
                        careCheckBox.setOnClickListener(ClickListener(1, this@SymptomsListActivity))
                        mainLayout.addView(careCheckBox)
                    }
                    findViewById<CustomTextView>(R.id.describe).setOnClickListener(
                        SymptomsOtherClickListener(this@SymptomsListActivity)
                    )
                    findViewById<CustomTextView>(R.id.next_cta).setOnClickListener(
                        ClickListener(2, this@SymptomsListActivity)
                    )
                }
            })
    }

    class ClickListener(private val type: Int, private val activity: SymptomsListActivity) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            when (type) {
                0 -> {
                    val checkBox = activity.findViewById<CareCheckBox>(R.id.other_checkbox)
                    // When the other box reads unchecked, its description is emptied and the hint
                    // restored before Next is recomputed.
                    if (!checkBox.state) {
                        activity.findViewById<CustomTextView>(R.id.describe).text = ""
                        (activity.findViewById<CustomTextView>(R.id.describe) as TextView).hint =
                            "Please describe any other symptoms and visible signs of illness (optional)"
                    }
                    updateNextButton(activity)
                }

                1 -> {
                    // This listener replaced the box's own toggle, so the tap toggles it here first.
                    (view as CareCheckBox).toggleClickListener.onClick(view)
                    val symptomId = view.getTag(
                        R.id.cancel_reason_two
                    ) as String
                    // A checked box adds its id and an unchecked one removes it, keeping the draft
                    // in step with the boxes.
                    if (view.state) RendaRelManager.getInstance().draft.symptoms.add(symptomId)
                    else RendaRelManager.getInstance().draft.symptoms.remove(symptomId)
                    updateNextButton(activity)
                }

                2 -> {
                    // Nothing is validated here; Next can only be reached when updateNextButton
                    // has enabled it.
                    SymptomsTimeListActivity.launch(activity)
                }
            }
        }
    }

    companion object {
        // Next is enabled when symptoms are selected, or when "other" is checked and described
        @JvmStatic
        fun updateNextButton(activity: SymptomsListActivity) {
            val selectedFacilitySet = RendaRelManager.getInstance().draft.symptoms
            // With other unchecked, Next depends only on the draft holding at least one symptom
            // id.
            var enabled = selectedFacilitySet.size > 0 && !activity.findViewById<CareCheckBox>(R.id.other_checkbox).state
            // With other checked, selected symptoms are ignored: "ab" disables Next, "abc" enables
            // it even with no symptom box checked, and text containing the hint phrase keeps it
            // disabled.
            if (activity.findViewById<CareCheckBox>(R.id.other_checkbox).state) enabled =
                activity.findViewById<CustomTextView>(R.id.describe).text.length > 2 && !((activity.findViewById<CustomTextView>(
                    R.id.describe
                ) as TextView).text.contains(
                    "Please describe any other symptoms"
                ))
            // This check runs last, so with other checked any description under 3 characters
            // leaves Next disabled.
            if (activity.findViewById<CareCheckBox>(R.id.other_checkbox).state &&
                activity.findViewById<CustomTextView>(R.id.describe).text.length < 3
            ) enabled = false
            activity.findViewById<CustomTextView>(R.id.next_cta).isEnabled = enabled
        }
    }
}
