/*
 * Routes clicks from the symptom list screen by kind: kind 2 opens the type-of-care screen, while
 * kinds 1 and 0 toggle a CareCheckBox and add or remove a symptom code in the shared
 * RendaRelManager draft. Each toggle reads the checkbox state, updates the draft, writes the
 * flipped state back and then asks SymptomsListActivity to refresh its next button. The target
 * must be a SymptomsListActivity, and any other kind throws.
 */
package unnamed

import android.view.View
import app.account.RendaRelManager
import app.resources2.R
import com.drarivia.ebuc.rendarel.SymptomsListActivity
import com.drarivia.ebuc.eicr.ui.TypeOfCareActivity
import com.drarivia.patternlib.CareCheckBox
import com.drarivia.patternlib.CustomTextView

// Shared click handler; [kind] selects which control of the symptom list it serves.
class ClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                TypeOfCareActivity.start(target as SymptomsListActivity)
            }
            1 -> {
                // Toggle the checkbox and keep the selected codes in sync with it
                val checked = if (!(view as CareCheckBox).state) {
                    // The symptom code comes from the view's tag under R.id.cancel_reason_two, so
                    // each checkbox carries its own code.
                    RendaRelManager.singleton().draft.symptoms.add(view.getTag(R.id.cancel_reason_two) as String?)
                    true
                } else {
                    if (view.state) {
                        RendaRelManager.singleton().draft.symptoms.remove(view.getTag(R.id.cancel_reason_two) as String?)
                    }
                    false
                }
                view.state = checked
                SymptomsListActivity.updateNextButton(target as SymptomsListActivity)
            }
            0 -> {
                // Toggling this checkbox also shows or hides the description field
                val checked = if (!(view as CareCheckBox).state) {
                    // This checkbox uses a fixed symptom code rather than a view tag.
                    RendaRelManager.singleton().draft.symptoms.add("BUCPHISYM009")
                    (target as SymptomsListActivity).findViewById<CustomTextView>(R.id.describe).visibility = View.VISIBLE
                    target.findViewById<View>(R.id.divider).visibility = View.VISIBLE
                    true
                } else {
                    if (view.state) {
                        RendaRelManager.singleton().draft.symptoms.remove("BUCPHISYM009")
                        (target as SymptomsListActivity).findViewById<CustomTextView>(R.id.describe).visibility = View.GONE
                        target.findViewById<View>(R.id.divider).visibility = View.GONE
                    }
                    false
                }
                view.state = checked
                // Runs on both check and uncheck, so the next button reflects the updated draft.
                SymptomsListActivity.updateNextButton(target as SymptomsListActivity)
            }
            else -> throw NullPointerException()
        }
    }
}
