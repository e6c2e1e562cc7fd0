/*
 * Shows the member's claims as a vertical list of NavigationItem rows and offers add-claim
 * controls. onCreate asks ClaimListViewModel to load claims, lays out the screen, sets the add
 * button's visibility from the employer's EICR mode and utilization count, then observes
 * claimsLiveData. Each delivery either shows the empty-state panel or rebuilds the rows; row view
 * ids equal list positions so the next delivery can find and remove them. A RESULT_OK result for
 * REQUEST_CODE reloads the claims, which triggers the observer again, and pressing back on a task
 * root opens HomeActivity.
 */
package com.drarivia.ebuc.eicr.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.abtest.debug.BaseActivity
import app.account.RendaRelManager
import app.resources2.R.color as ColorRes
import app.resources2.LayoutIds
import com.drarivia.ebuc.R.style as StyleIds
import com.drarivia.ebuc.R.id as ViewIds
import com.drarivia.ebuc.rendarel.HomeActivity
import app.claim.ui.AddClaimClickListener
import app.claim.ui.ClaimItemClickListener
import app.claims.model.ClaimList
import app.claim.viewmodel.ClaimListViewModel
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.solvera.CustomTextView as ItemTextView
import com.drarivia.patternlib.NavigationItem

/**
 * Screen listing the member's claims, with an option to add a new one
 */
class MyClaimActivity : BaseActivity() {
    private lateinit var myClaimViewModel: ClaimListViewModel
    /**
     * Pixel width of the default display, set in onCreate; each row's left text is capped at 60%
     * of it.
     */
    private var screenWidth = 0;
    @JvmField var claimIndex = 0;

    companion object {
        /**
         * onActivityResult reloads only when the request code matches this value and the result is
         * RESULT_OK.
         */
        const val REQUEST_CODE = 10000
        /**
         * When finishTask is true, the caller's result is set to canceled and every activity below
         * it with the same affinity finishes before this screen starts, so this screen becomes the
         * task root.
         */
        fun start(
            fromActivity: BaseActivity,
            finishTask: Boolean,
        ) {
            val intent = Intent(fromActivity, MyClaimActivity::class.java)
            if (finishTask) {
                fromActivity.setResult (Activity.RESULT_CANCELED)
                ActivityCompat.finishAffinity(fromActivity)
            }
            fromActivity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the observer exists; LiveData hands the latest value to the
        // observer once it is registered and the activity is started, so an early result is not
        // lost.
        myClaimViewModel = ViewModelProvider(this).get(ClaimListViewModel::class.java)
        myClaimViewModel.loadClaims(defaultLoader)
        setContentView(LayoutIds.my_claims)
        setSupportActionBar(findViewById(ViewIds.toolbar))

        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        screenWidth = size.x

        // The add button stays hidden unless the override or the regular EICR mode is "ALWAYS"
        val hideButton: Boolean =
            !(RendaRelManager.getInstance().memberProfile?.employer?.eicrOverride?.mode.equals("ALWAYS")) &&
                    !(RendaRelManager.getInstance().memberProfile?.employer?.eicr?.mode.equals("ALWAYS"));
        // The Kotlin String?.equals extension returns false for a null mode, so a missing mode
        // counts as not "ALWAYS" and helps hide the button.
        if(hideButton) {
            findViewById<ImageButton>(ViewIds.add_a_claim).visibility = View.GONE
        } else {
            // Reached only when a mode is "ALWAYS"; the profile chain and count must then be
            // non-null, or !! throws. A count of 0 or less keeps the button hidden.
            if ((RendaRelManager.getInstance().memberProfile?.employer?.utilization?.count)!! > 0) {
                findViewById<ImageButton>(ViewIds.add_a_claim).visibility = View.VISIBLE
                findViewById<ImageButton>(ViewIds.add_a_claim).setOnClickListener {
                    AddAClaimActivity.launch(this@MyClaimActivity)
                }
            } else {
                findViewById<ImageButton>(ViewIds.add_a_claim).visibility = View.GONE
            }
        }

        val contextThemeWrapper = ContextThemeWrapper(this, StyleIds.NavigationItem)

        // Runs on every delivery, including each reload after onActivityResult.
        myClaimViewModel.claimsLiveData.observe(this, { claimList ->
            val claimLists: ArrayList<ClaimList.MyClaims>?

            claimLists = (claimList as ClaimList).entries

            // A null entries list leaves the screen as it was.
            if (claimLists != null) {
                findViewById<CustomTextView>(ViewIds.add_a_claim_2).setOnClickListener(AddClaimClickListener(this))
                if(claimLists.isEmpty()) {
                    findViewById<ScrollView>(ViewIds.non_empty_claim).visibility = View.GONE
                    findViewById<LinearLayout>(ViewIds.empty_claim_ll).visibility = View.VISIBLE
                    // Same visibility rule as the toolbar button, applied to the empty-state link.
                    val hideButton: Boolean =
                        !(RendaRelManager.getInstance().memberProfile?.employer?.eicrOverride?.mode.equals("ALWAYS")) &&
                                !(RendaRelManager.getInstance().memberProfile?.employer?.eicr?.mode.equals("ALWAYS"));
                    if(hideButton) {
                        findViewById<CustomTextView>(ViewIds.add_a_claim_2).visibility = View.GONE
                    } else {
                        if ((RendaRelManager.getInstance().memberProfile?.employer?.utilization?.count)!! > 0) {
                            findViewById<CustomTextView>(ViewIds.add_a_claim_2).visibility = View.VISIBLE
                        } else {
                            findViewById<CustomTextView>(ViewIds.add_a_claim_2).visibility = View.GONE
                        }
                    }
                    // When cross-contract messaging is enabled, showEicrModule alone decides the
                    // link's visibility, overriding the mode and count checks above.
                    if(RendaRelManager.getInstance().memberProfile.employer.enableCrossContractMessage) {
                        if(RendaRelManager.getInstance().memberProfile.employer.showEicrModule)
                            findViewById<CustomTextView>(ViewIds.add_a_claim_2).visibility = View.VISIBLE
                        else
                            findViewById<CustomTextView>(ViewIds.add_a_claim_2).visibility = View.GONE
                    }
                }
                else {
                    findViewById<ScrollView>(ViewIds.non_empty_claim).visibility = View.VISIBLE
                    findViewById<LinearLayout>(ViewIds.empty_claim_ll).visibility = View.GONE
                    // Counts rows as they are added; each count becomes that row's view id.
                    var claimNo = 0;
                    for (claim in claimLists) {
                        // Item ids equal their list position. On the first pass, every view still
                        // carrying such an id from an earlier delivery is removed before the new
                        // items are appended.
                        if(claimIndex == claimNo){
                            val listLayout = findViewById<LinearLayout>(ViewIds.linear_layout)
                            var oldId = claimIndex
                            var oldItem = listLayout.findViewById<View>(oldId)
                            // Removal stops at the first missing id. With claimIndex 0 and ids 0,
                            // 1, 2 left from the last delivery, all three go and the lookup for 3
                            // ends the loop.
                            while (oldItem != null) {
                                listLayout.removeView(oldItem)
                                oldId++
                                oldItem = listLayout.findViewById<View>(oldId)
                            }
                        }
                        val item = NavigationItem(contextThemeWrapper)
                        item.setShowDivider(true)
                        // end marks where the date text stops and the provider text begins. A
                        // 10-character start date gives end 10; a multi-day claim with a
                        // 10-character end date gives 10 + 3 + 10 = 23.
                        var endDate = claim.startDate
                        var end = endDate!!.length
                        if (claim.multiDay!!) {
                            endDate += " - " + claim.endDate
                            end = endDate.length
                        }
                        var careProvider = ""
                        var colorSpanLength = 0
                        var careProviderSpanEnd = 0;
                        // Provider text is shown when it is non-empty and not the literal "null".
                        // A non-clickable claim without one gets no provider line. A clickable
                        // claim without one gets a red prompt instead.
                        if(!claim.careProvider.isNullOrEmpty() && claim.careProvider != "null" || !claim.clickable) {
                            if(claim.careProvider != null && !claim.careProvider.equals("null")) {
                                careProvider = "\n" + claim.careProvider!!
                                careProviderSpanEnd = endDate!!.length + careProvider.length
                            }
                            else {
                                careProvider = ""
                                colorSpanLength = 0
                                careProviderSpanEnd = endDate!!.length
                            }
                        } else {
                            careProvider = "\nCare Provider Details Needed"
                            // The newline plus the 28-character prompt is 29 characters, so the
                            // red span covers the whole appended text.
                            colorSpanLength = 29
                        }
                        val builder = SpannableStringBuilder(endDate + careProvider)
                        val spanStart = 0
                        // Only the start date is bold, not the " - " and end date.
                        val spanEnd = claim.startDate!!.length
                        val dateSpan = StyleSpan(Typeface.BOLD)
                        builder.setSpan(dateSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        val redSpan = ForegroundColorSpan(ContextCompat.getColor(this@MyClaimActivity, ColorRes.red))
                        // When colorSpanLength is 0 this span is empty and colors nothing.
                        builder.setSpan(redSpan, end, end+colorSpanLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        if(colorSpanLength == 0)
                            // Grey covers the provider line, from end to careProviderSpanEnd. A
                            // 23-character date with a 12-character provider gives 23 to 36. In
                            // the no-provider branch both bounds equal end.
                            builder.setSpan(ForegroundColorSpan(resources.getColor(
                                ColorRes.grey_font)),
                                end, careProviderSpanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        val leftView = item.addLeftView(9, StyleIds.AttributeString)
                        // Cleared so that only the styled builder text shows after append.
                        leftView.text = ""
                        leftView.id = ViewIds.left_view
                        (item.leftView as ItemTextView).append(builder)
                        // The id must equal the list position for the removal pass on the next
                        // delivery to find this row.
                        item.id = claimNo
                        claimNo++

                        (item.leftView as ItemTextView).maxWidth = (0.6 * screenWidth).toInt();
                        (item.leftView as ItemTextView).ellipsize = android.text.TextUtils.TruncateAt.END;
                        // Inflated without a parent; addRightView attaches it to the row below.
                        val rightView =
                            LayoutInflater.from(this@MyClaimActivity).inflate(LayoutIds.right_view, null, false)
                        rightView.findViewById<CustomTextView>(ViewIds.label).text = claim.label
                        item.setOnClickListener(
                            ClaimItemClickListener(item, claim, this)
                        )
                        // Non-clickable claims lose the push icon, but the click listener set
                        // above is still attached.
                        if(!(claim.clickable)) {
                            rightView.findViewById<ImageView>(ViewIds.push).visibility = View.GONE
                        }
                        val lparams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                        item.addRightView(item.rightViewId, lparams, 11, rightView)
                        // Rows are appended in list order, after the old rows have been removed.
                        findViewById<LinearLayout>(ViewIds.linear_layout).addView(item)
                    }
                }
            }
        })
    }

    /**
     * Reloading triggers the observer, which rebuilds the rows.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            myClaimViewModel.loadClaims(defaultLoader)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // If no activity remains below this one, for example after start with finishTask,
        // HomeActivity is opened so back does not leave the app.
        if (isTaskRoot) {
            HomeActivity.startHomeActivity(this, true)
        }
    }
}
