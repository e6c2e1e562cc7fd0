/*
 * Runs one of four profile call-to-action behaviours, picked by the position fixed at
 * construction. Each branch first reads the view model's booking details and does nothing while
 * they are null. Positions 0 and 1 open the time picker or the booking confirmation with request
 * code 2000. Positions 2 and 3 ask RendaRelManager for a bridging phone number for the activity's
 * providerId and pass a dial or SMS callback. Any other position does nothing.
 */
package com.drarivia.ebuc.odbackupcare.ui

import android.content.Intent
import android.view.View
import app.search.viewmodel.CareDetailsViewModel
import app.resources.BaseApplication
import app.account.RendaRelManager
import app.abtest.debug.DialPhoneCallback
import app.abtest.debug.SmsInviteAction

// position: 0 choose from availability, 1 book now, 2 call, 3 message
class ActionClickListener : View.OnClickListener {
    private val position: Int
    private val activity: ProviderProfileActivity?
    private val viewModel: CareDetailsViewModel?

    constructor(position: Int, activity: ProviderProfileActivity?, viewModel: CareDetailsViewModel?) {
        this.position = position
        this.activity = activity
        this.viewModel = viewModel
    }

    /**
     * Every handled branch dereferences viewModel with !!, and activity once booking details
     * exist, so a listener built with nulls throws on click instead of being ignored.
     */
    override fun onClick(view: View) {
        when (position) {
            0 -> {
                val bookingDetails = viewModel!!.bookingDetails
                if (bookingDetails != null) {
                    val intent = Intent(activity, BookingTimePickerActivity::class.java)
                    intent.putExtra("profile", bookingDetails)
                    activity!!.startActivityForResult(intent, 2000)
                }
            }
            1 -> {
                val bookingDetails1 = viewModel!!.bookingDetails
                if (bookingDetails1 != null) {
                    BookingConfirmationActivity.start(activity!!, bookingDetails1, false, 2000)
                }
            }
            2 -> if (viewModel!!.bookingDetails != null) {
                val memberID = activity!!.providerId.toString()
                RendaRelManager.fetchBridgingPhoneNumber(memberID, BaseApplication.currentState.defaultLoader, DialPhoneCallback())
            }
            3 -> if (viewModel!!.bookingDetails != null) {
                val memberID = activity!!.providerId.toString()
                RendaRelManager.fetchBridgingPhoneNumber(memberID, BaseApplication.currentState.defaultLoader, SmsInviteAction())
            }
        }
    }
}
