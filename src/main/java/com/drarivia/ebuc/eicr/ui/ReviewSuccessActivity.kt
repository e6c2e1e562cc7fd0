/*
 * Shows the confirmation screen after a claim is submitted, adapting its notes and go-back label
 * to the shared ClaimState.mode. onCreate picks which note to show, wires the go-back text and the
 * close button to returnToDestination, and clears the booking state held by RendaRelManager.
 * returnToDestination opens the claims list or the home screen depending on the mode, then
 * finishes this screen, and the back key takes the same route.
 */
package com.drarivia.ebuc.eicr.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import app.account.RendaRelManager
import app.abtest.debug.BaseActivity
import app.core.eicr.R
import app.claims.model.ClaimMode.ADD_A_CLAIM
import app.claims.model.ClaimMode.ADD_A_CLAIM_PET
import app.claims.model.ClaimMode.EDIT_CLAIM
import app.claims.model.ClaimMode.UP_FRONT
import app.claims.model.ClaimState
import com.drarivia.ebuc.rendarel.HomeActivity
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.LinkEnabledTextView

class ReviewSuccessActivity : BaseActivity() {
    override fun onBackPressed(){
        super.onBackPressed()
        returnToDestination()
    }
    /**
     * EDIT_CLAIM and ADD_A_CLAIM open MyClaimActivity, UP_FRONT and ADD_A_CLAIM_PET open
     * HomeActivity, and any other mode only finishes this screen without starting anything.
     */
    fun returnToDestination() {
        when (ClaimState.mode) {
            EDIT_CLAIM ->
                MyClaimActivity.start(this, true)
            ADD_A_CLAIM ->
                MyClaimActivity.start(this, true)
            else -> {}
        }
        when (ClaimState.mode) {
            UP_FRONT ->
                HomeActivity.startHomeActivity(this, true)
            ADD_A_CLAIM_PET ->
                HomeActivity.startHomeActivity(this, true)
            else -> {}
        }
        // Finishing after the start call removes this confirmation from the back stack, so going
        // back from the next screen does not return here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.review_success_activity)
        // Claim modes hide the up-front receipt note, while the add-claim note stays visible.
        if (ClaimState.mode == EDIT_CLAIM || ClaimState.mode == ADD_A_CLAIM) {
            findViewById<LinkEnabledTextView>(R.id.note_up_front).visibility = View.GONE
            (findViewById<CustomTextView>(R.id.go_back)).setText("Go back to my claims")
        }
        if (ClaimState.mode == ADD_A_CLAIM_PET) {
            findViewById<LinkEnabledTextView>(R.id.note_up_front).visibility = View.GONE
            findViewById<CustomTextView>(R.id.go_back).setText("Go back to my home.")
        }
        // Up-front mode does the reverse: it hides the add-claim note and turns the word
        // "receipt!" in the up-front note into a link.
        if (ClaimState.mode == UP_FRONT) {
            findViewById<CustomTextView>(R.id.note_add_claim).visibility = View.GONE
            val linkText = findViewById<LinkEnabledTextView>(R.id.note_up_front)
            val fullText = linkText.getText().toString()
            linkText.setOnTextLinkClickListener(object : LinkEnabledTextView.OnTextLinkClickListener {
                override fun onLinkClick(view: View?, tag: String?) {
                    // Opens the receipt PDF in whatever app handles ACTION_VIEW; if no such app is
                    // installed, the exception is only logged and the screen stays as it is.
                    try {
                        val i = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://www.docs.example/media/cms/pdf/backup/eic/EICReceipt.pdf"
                            )
                        )
                        startActivity(i)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            })
            val linkList= ArrayList<String>()
            linkList.add("receipt!")
            linkText.setLinkedText(fullText, linkList)
            linkText.setLinkColor(resources.getColor(R.color.linkcolor))
            // Link taps reach the text view only through a LinkMovementMethod, so one is installed
            // when none is set and links are clickable.
            val m = linkText.movementMethod
            if (m == null || m !is LinkMovementMethod) {
                if (linkText.linksClickable) {
                    linkText.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            (findViewById<CustomTextView>(R.id.go_back)).setText("Go back to home")
        }

        val onClickListener = View.OnClickListener { returnToDestination() }
        findViewById<CustomTextView>(R.id.go_back).setOnClickListener(onClickListener)
        findViewById<ImageView>(R.id.close_button).setOnClickListener(onClickListener)
        // Runs on every creation of this screen, so the booking is cleared as soon as the
        // confirmation is shown.
        RendaRelManager.getInstance().clearBookingState()
    }

    companion object
}
