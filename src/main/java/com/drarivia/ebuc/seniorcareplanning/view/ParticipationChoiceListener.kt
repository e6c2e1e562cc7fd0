/*
 * Click handler for the two participation rows. It writes the chosen consultation mode into
 * RendaRelManager's shared lastResponseJson as a pair of opposite booleans, then moves on: to
 * SCPAvailabilityActivity for a one-on-one call, or to SCPWhoElseParticipate when more people
 * should join. When no response JSON is held, a click does nothing.
 */
package com.drarivia.ebuc.seniorcareplanning.view

import android.content.Intent
import android.view.View
import app.account.RendaRelManager
import app.consult.form.codes.ConsultFormConstants

/**
 * host must be an SCPParticipationActivity, or the cast fails on click.
 */
class ParticipationChoiceListener(private val choice: Int, private val host: Any) :
    View.OnClickListener {

        override fun onClick(v: View?) {
        // Returning here, before any cast or navigation, means a click without a response JSON
        // neither stores a choice nor opens a screen.
        if (RendaRelManager.getInstance().lastResponseJson == null) return
        when (choice) {
            // Both keys are written on every click, one true and one false, so an earlier choice
            // can never be left standing.
            ONE_ON_ONE_CALL_CHOICE -> {
                SCPAvailabilityActivity.launch(host as SCPParticipationActivity)
                RendaRelManager.getInstance().lastResponseJson.put(ConsultFormConstants.ONE_ON_ONE_CONSULTATION_KEY,true)
                RendaRelManager.getInstance().lastResponseJson.put(ConsultFormConstants.ADDITIONAL_PEOPLE_CONSULTATION_KEY,false)
            }
            ADDITIONAL_PEOPLE_CHOICE -> {
                RendaRelManager.getInstance().lastResponseJson.put(ConsultFormConstants.ONE_ON_ONE_CONSULTATION_KEY,false)
                RendaRelManager.getInstance().lastResponseJson.put(ConsultFormConstants.ADDITIONAL_PEOPLE_CONSULTATION_KEY,true)
                val intent = Intent(host as SCPParticipationActivity, SCPWhoElseParticipate::class.java)
                host.startActivity(intent)
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        /**
         * SCPParticipationActivity passes these as choice; any other value reaches the else branch
         * and throws.
         */
        const val ONE_ON_ONE_CALL_CHOICE = 0
        const val ADDITIONAL_PEOPLE_CHOICE = 1
    }
}
