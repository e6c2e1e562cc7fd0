/*
 * Opens the next step for a fixed destination code. Code 0 starts the relationship screen for a
 * result, which SCPWhoNeedsCareActivity.onActivityResult matches by RELATIONSHIP_REQUEST_CODE.
 * Code 1 starts the concern screen without expecting a result. Any other code throws
 * IllegalStateException, but only when clicked, not when the listener is built.
 */
package com.drarivia.ebuc.seniorcareplanning.view

import android.content.Intent
import android.view.View
import app.consult.form.codes.ConsultFormConstants

class NavigationClickListener(val destination: Int, val activity: SCPWhoNeedsCareActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (destination) {
            0 -> {
                val intent = Intent(activity, SCPRelationshipToYouActivity::class.java)
                activity.startActivityForResult(intent, ConsultFormConstants.RELATIONSHIP_REQUEST_CODE)
            }
            1 -> {
                val intent = Intent(activity, SCPYourConcernActivity::class.java)
                activity.startActivity(intent)
            }
            else -> {
                throw IllegalStateException()
            }
        }

    }
}
