/*
 * Routes each medication screen click by binderId. Next saves through saveMedicalInfo, then calls
 * onBackPressed and finish. The radios toggle themselves, so tapping a checked one unchecks it.
 * Turning No on clears Yes and hides the instruction label and field. Turning Yes on shows them
 * and clears No. Turning Yes off hides them without checking No, so both can end up unchecked, and
 * saveMedicalInfo then stores administerMedication as false.
 */
package com.drarivia.ebuc.pairity.ui

import android.view.View
import app.R.id as ViewIds
import com.drarivia.patternlib.CareRadioButton
import com.drarivia.patternlib.CustomTextView

// binderId 0: "yes" radio, 1: "no" radio, 2: next button
class MedicalAdminClickListener(val binderId: Int, val activity: MedicalAdminActivity) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        if (binderId == 2)
        {
            // Saving comes first so profileJson is current before the screen goes away.
            MedicalAdminActivity.saveMedicalInfo(activity)
            activity.onBackPressed()
            activity.finish()
            return
        }
        else
        {
            // Any binderId other than 1 or 2, including 0, takes the Yes branch.
            if (binderId == 1)
            {
                val radio = view as CareRadioButton
                radio.setState(!radio.getState())
                // Turning No off changes nothing else, so both radios may end up clear.
                if (radio.getState())
                {
                    val radioButton = activity.findViewById(ViewIds.yes_radio) as CareRadioButton
                    radioButton.setState(false)
                    val instructionLabel = activity.findViewById(ViewIds.medi_inst_label) as CustomTextView
                    instructionLabel.setVisibility(View.GONE)
                    val textView = activity.findViewById(ViewIds.medi_inst) as CustomTextView
                    textView.setVisibility(View.GONE)
                }
                return
            }
            else
            {
                val radio = view as CareRadioButton
                radio.setState(!radio.getState())
                // The instruction field only becomes visible here, so text can be entered only
                // with Yes checked.
                if (radio.getState())
                {
                    val customTextView = activity.findViewById(ViewIds.medi_inst_label) as CustomTextView
                    customTextView.setVisibility(View.VISIBLE)
                    val instructionText = activity.findViewById(ViewIds.medi_inst) as CustomTextView
                    instructionText.setVisibility(View.VISIBLE)
                    val radioButton = activity.findViewById(ViewIds.no_radio) as CareRadioButton
                    radioButton.setState(false)
                    
                }
                else
                {
                    val instructionLabel = activity.findViewById(ViewIds.medi_inst_label) as CustomTextView
                    instructionLabel.setVisibility(View.GONE)
                    val customTextView = activity.findViewById(ViewIds.medi_inst) as CustomTextView
                    customTextView.setVisibility(View.GONE)
                    
                }
                return
            }
        }
    }
}
