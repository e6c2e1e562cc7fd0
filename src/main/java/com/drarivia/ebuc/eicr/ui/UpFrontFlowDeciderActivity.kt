/*
 * Shows a screen that offers two booking paths, worded for the in-center or in-home case according
 * to the shared RendaRelManager draft. onCreate reads draft.inCenter to pick string resources,
 * bolds them with spans and sets them on NavigationItem left views and text views. Clicking
 * choice_one opens the care center, the multiple-caregiver dialog or the component router.
 * Clicking choice_two marks the draft and the claim state as up-front before opening the
 * service-type edit screen. The activity keeps no state of its own and reads or writes the
 * RendaRelManager singleton when each step runs.
 */
package com.drarivia.ebuc.eicr.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.abtest.debug.BaseActivity
import app.account.RendaRelManager
import app.resources.ComponentHolder
import app.resources3.PopoverDialog
import com.drarivia.ebuc.rendarel.CareCenterActivity
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.NavigationItem
import unnamed.UpFrontDialogListener

class UpFrontFlowDeciderActivity : BaseActivity() {
     override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(app.resources2.LayoutIds.upfront_flow_decider_activity)

        var careatwork_buc : String = ""
        var caregiver_by_preference_incenter: String = ""
        var builder: SpannableStringBuilder = SpannableStringBuilder()

        // One bold StyleSpan object is attached to all three texts built below.
        val boldSpan = StyleSpan(Typeface.BOLD)
        // The in-center case also replaces the get_vetted text. The in-home case only picks the
        // inhome variants of the two labels and leaves get_vetted as the layout sets it.
        if (RendaRelManager.getInstance().draft.inCenter) {
            careatwork_buc = resources.getString(app.resources2.R.string.careatwork_buc_incenter)
            caregiver_by_preference_incenter = resources.getString(app.resources2.R.string.caregiver_my_choice_incenter)
            findViewById<CustomTextView>(app.resources2.R.id.get_vetted).setText(resources.getString(app.resources2.R.string.get_vetted_incenter))
            val item = findViewById<NavigationItem>(app.resources2.R.id.choice_two_text_one)
            (item.getLeftView() as TextView).setText((resources.getString(app.resources2.R.string.caregiver_my_choice_incenter)))

        }else{
            careatwork_buc = resources.getString(app.resources2.R.string.careatwork_buc_inhome)
            caregiver_by_preference_incenter = resources.getString(app.resources2.R.string.caregiver_my_choice_inhome)
        }

        builder = SpannableStringBuilder(careatwork_buc)
        // The span covers the whole label, and SPAN_INCLUSIVE_INCLUSIVE also bolds any text later
        // inserted at either end.
        builder.setSpan(boldSpan, 0, careatwork_buc.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        var item = findViewById<NavigationItem>(app.resources2.R.id.careatwork_buc)
        (item.getLeftView() as TextView).setText(builder)

        builder = SpannableStringBuilder(caregiver_by_preference_incenter)
        builder.setSpan(boldSpan, 0, caregiver_by_preference_incenter.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        item = findViewById<NavigationItem>(app.resources2.R.id.choice_two_text_one)
        (item.getLeftView() as TextView).setText(builder)

        var no_responsibilty : String = ""
        if (!RendaRelManager.getInstance().draft.inCenter) {
            no_responsibilty = resources.getString(app.resources2.R.string.no_responsibility_inhome)
        } else no_responsibilty = resources.getString(app.resources2.R.string.no_responsibility_incenter)

        // The prefix and the sentence are joined with one space, and only the prefix length is
        // bolded: with a 12-character prefix the span runs from 0 up to 12, so the space and the
        // sentence keep normal weight.
        builder = SpannableStringBuilder(resources.getString(app.resources2.R.string.please_note) + " " + no_responsibilty)
        builder.setSpan(boldSpan,0 ,resources.getString(app.resources2.R.string.please_note).length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        findViewById<CustomTextView>(app.resources2.R.id.please_note).setText(builder)

        // In-center goes straight to CareCenterActivity. In-home asks about multiple caregivers
        // once RendaRelManager is loaded, and otherwise hands off to ActivityRouter.
        findViewById<LinearLayout>(app.resources2.R.id.choice_one).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The draft is read at click time rather than in onCreate, so its current value
                // decides the path.
                if (RendaRelManager.getInstance().draft.inCenter) {
                    CareCenterActivity.launch(this@UpFrontFlowDeciderActivity)
                    return
                } else {
                    if(RendaRelManager.getInstance().loaded && !RendaRelManager.getInstance().draft.inCenter){
                        showMultipleCaregiverDialog(this@UpFrontFlowDeciderActivity)
                        return
                    }else {
                        ComponentHolder.getComponent().route(this@UpFrontFlowDeciderActivity)
                        return
                    }
                }
            }
        })

        findViewById<LinearLayout>(app.resources2.R.id.choice_two).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The draft's booking type and the global claim mode are both set before the next
                // screen starts, so that screen opens in up-front mode.
                RendaRelManager.getInstance().draft.bookingType = RendaRelManager.BookingDraft.BookingType.UP_FRONT
                app.claims.model.ClaimState.setMode(app.claims.model.ClaimMode.UP_FRONT)
                var serviceType: String = ""
                if (RendaRelManager.getInstance().draft.inCenter) {

                    serviceType = "IN_CENTER_CHILD"

                } else {
                    serviceType = "IN_HOME_CHILD"
                }

                InHomeOrInCenterEditActivity.startForServiceType(this@UpFrontFlowDeciderActivity,serviceType)
                return
            }
        })
    }
     /**
      * Builds a popover whose title, body and button labels are fixed English strings. It cannot
      * be dismissed by an outside touch, so the user must press a button. Each button gets its own
      * UpFrontDialogListener, built with the activity and 0 for the positive button or 1 for the
      * secondary one. Every property is set before buildAndShow, which is the last call.
      */
     private fun showMultipleCaregiverDialog(activity: UpFrontFlowDeciderActivity) {
        var popOverDialog: PopoverDialog = PopoverDialog(activity)
        with(popOverDialog) {
            translateTitle = false
            title = "Are you okay with more than one caregiver?"
            bodyText ="We will try to find the same caregiver for all of your requested days. If one is not available for your entire request, are you okay with having more than one caregiver to meet your needs?"
            positiveText = "Yes, continue"
            secondaryText = "No, cancel my request"
            dismissOnOutsideTouch = false
            positiveListener = UpFrontDialogListener(0,activity)
            secondaryListener = UpFrontDialogListener(1,activity)
            useRawButtonText = true
            buildAndShow()
        }
    }
    companion object {
        /**
         * Starts the screen with no extras; everything it shows comes from RendaRelManager.
         */
        fun start(fromActivity: Activity) {
            fromActivity.startActivity(Intent(fromActivity, UpFrontFlowDeciderActivity::class.java))
        }
    }
}
