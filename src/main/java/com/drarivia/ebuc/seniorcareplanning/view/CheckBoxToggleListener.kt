/*
 * Flips a clicked CareCheckBox and stores its new state under MULTIPLE_PEOPLE_CALLING_IN_KEY in
 * the shared response JSON. A view of any other type fails the cast.
 */
package com.drarivia.ebuc.seniorcareplanning.view

import android.view.View
import app.account.RendaRelManager
import app.consult.form.codes.ConsultFormConstants
import com.drarivia.patternlib.CareCheckBox

object CheckBoxToggleListener : View.OnClickListener {
    override fun onClick(v: View?) {
        val checkBox = v as CareCheckBox
        checkBox.state = !checkBox.state
        RendaRelManager.getInstance().lastResponseJson?.put(ConsultFormConstants.MULTIPLE_PEOPLE_CALLING_IN_KEY, checkBox.state)
    }
}
