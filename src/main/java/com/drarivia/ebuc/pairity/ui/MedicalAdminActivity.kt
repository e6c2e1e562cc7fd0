/*
 * Asks whether medication is administered and, if it is, collects a free-text instruction.
 * onCreate restores Yes from profileJson, sets No to the opposite, shows the instruction views
 * when Yes is set, and fills the field with saved medicationInfo or the placeholder. Tapping the
 * field opens MultiLineEditDialog, whose submit updates the field and the draft's medicationInfo.
 * The radio and Next clicks go to MedicalAdminClickListener by binderId. Next calls
 * saveMedicalInfo, which copies the screen into profileJson.
 */
package com.drarivia.ebuc.pairity.ui

import android.os.Bundle
import android.view.View
import app.abtest.debug.SensorDrawerActivity
import app.account.RendaRelManager
import app.image.viewer.MultiLineEditDialog
import app.resources2.LayoutIds
import app.R.id as ViewIds
import app.util.AppUtils
import com.drarivia.patternlib.CareRadioButton
import com.drarivia.patternlib.CustomTextView
import org.json.JSONException
import org.json.JSONObject

class MedicalAdminActivity : SensorDrawerActivity() {
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(LayoutIds.medical_admins)
        // binderId 0 and 1 route Yes and No to their toggle branches in the listener.
        val radioButton1 = findViewById(ViewIds.yes_radio) as CareRadioButton
        radioButton1.setOnClickListener(MedicalAdminClickListener(0, this))
        val radioButton2 = findViewById(ViewIds.no_radio) as CareRadioButton
        radioButton2.setOnClickListener(MedicalAdminClickListener(1, this))
        val radioButton3 = findViewById(ViewIds.yes_radio) as CareRadioButton
        // A missing key gives false, so a fresh profile opens with No selected by the else branch
        // below.
        radioButton3.setState(
            RendaRelManager.getInstance().profileJson.optBoolean("administerMedication", false)
        )
        val textView = findViewById(ViewIds.medi_inst) as CustomTextView
        // The placeholder is set as real text, not as a hint, so the same literal must match in
        // the click check, in onSubmit and in saveMedicalInfo. If nothing was entered,
        // saveMedicalInfo stores no instruction.
        textView.setText(
            RendaRelManager.getInstance().profileJson.optString(
                "medicationInfo",
                "e.g. 5mL Amoxicillin at 10am, located in fridge"
            )
        )
        // Reads back the state just restored, so visibility and No follow it.
        val radioButton4 = findViewById(ViewIds.yes_radio) as CareRadioButton
        if (radioButton4.getState()) {
            val textView2 = findViewById(ViewIds.medi_inst_label) as CustomTextView
            textView2.setVisibility(View.VISIBLE)
            val textView3 = findViewById(ViewIds.medi_inst) as CustomTextView
            textView3.setVisibility(View.VISIBLE)
            val radioButton5 = findViewById(ViewIds.no_radio) as CareRadioButton
            radioButton5.setState(false)
        } else {
            val radioButton6 = findViewById(ViewIds.no_radio) as CareRadioButton
            radioButton6.setState(true)
        }
        val textView4 = findViewById(ViewIds.medi_inst) as CustomTextView
        textView4.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val initialText: String
                // The placeholder counts as no instruction entered yet
                if ((findViewById(ViewIds.medi_inst) as CustomTextView).text
                        .contains("e.g. 5mL Amoxicillin at 10am, located in fridge")
                ) {
                    initialText = ""
                } else {
                    val instructionView = findViewById(ViewIds.medi_inst) as CustomTextView
                    initialText = instructionView.getText().toString()
                }
                MultiLineEditDialog.showDialog(
                    this@MedicalAdminActivity,
                    "Medication instruction",
                    "e.g. 5mL Amoxicillin at 10am, located in fridge",
                    initialText,
                    object : MultiLineEditDialog.OnSubmitListener {
                        override fun onSubmit(text: String) {
                            val customTextView1 = findViewById(ViewIds.medi_inst) as CustomTextView
                            customTextView1.setText(text)
                            // Only the draft is updated here; profileJson gets the text when Next
                            // runs saveMedicalInfo.
                            RendaRelManager.getInstance().getDraft().medicationInfo = text
                            // An empty submit leaves the draft as "" while the field shows the
                            // placeholder again, so a later save removes medicationInfo from
                            // profileJson.
                            if (text.length == 0) {
                                val textView = findViewById(ViewIds.medi_inst) as CustomTextView
                                textView.setText("e.g. 5mL Amoxicillin at 10am, located in fridge")
                            }
                        }
                    },
                    0,
                    Int.MAX_VALUE,
                    ""
                )
            }
        }
        )
        val customTextView = findViewById(ViewIds.next_cta) as CustomTextView
        // binderId 2 selects the save-and-leave branch.
        customTextView.setOnClickListener(MedicalAdminClickListener(2, this))
    }

    companion object {
        /**
         * Copies the Yes state and the field's current text into profileJson. medicationInfo is
         * written even when No is selected, and removed while the field shows the placeholder.
         * A JSONException is shown in a dialog rather than
         * thrown.
         */
        fun saveMedicalInfo(medicalAdminActivity: MedicalAdminActivity) {
            var profile: JSONObject
            try {
                profile = RendaRelManager.getInstance().profileJson
                val radio = medicalAdminActivity.findViewById(ViewIds.yes_radio) as CareRadioButton
                profile.put("administerMedication", radio.getState())
                // Looked up again from the singleton before the text check; the put above has
                // already run by then.
                profile = RendaRelManager.getInstance().profileJson
                val customTextView = medicalAdminActivity.findViewById(ViewIds.medi_inst) as CustomTextView
                if (customTextView.getText().toString()
                        .contains("e.g. 5mL Amoxicillin at 10am, located in fridge")
                ) {
                    profile.remove("medicationInfo")
                } else {
                    profile.put("medicationInfo", customTextView.getText())
                }
            } catch (e: JSONException) {
                // Only the message reaches the user; any keys already put before the exception
                // stay in profileJson.
                AppUtils.showConfirmDialog("Error", e.message, "OK", medicalAdminActivity)
            }
        }
    }
}
