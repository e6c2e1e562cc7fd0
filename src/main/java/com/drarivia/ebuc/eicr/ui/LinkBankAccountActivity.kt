/*
 * Collects bank details for an electronic payment and submits them through the reimbursement view
 * model. onCreate wires the views: a phrase in the note opens the cheque screen, the account-type
 * field ignores typing and opens a selector dialog instead, and both account-number fields
 * re-check the continue button on every edit. Continue builds a JSON body from the fields and
 * observes the returned live data once. On an OK status it records the payment type and last four
 * digits in the shared RendaRelManager profile, then opens the review screen. lastFourDigits is
 * written while the request is built and read later in the observer.
 */
package com.drarivia.ebuc.eicr.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.abtest.debug.BaseActivity
import app.claim.ui.AccountTypeObserver
import app.claim.ui.ItemSelectionObserver
import app.claim.viewmodel.ReimbursementViewModel
import app.account.RendaRelManager
import app.dialogs.NotificationDialog
import app.http.cache.ResultCode
import app.resources2.R.color as ColorRes
import app.resources2.LayoutIds
import app.resources2.R.id as ViewIds
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.LinkEnabledTextView
import com.drarivia.patternlib.solvera.BarrelSelectorDialog
import com.rengwuxian.materialedittext.MaterialEditText
import org.json.JSONObject

class LinkBankAccountActivity : BaseActivity()
{

    /**
     * Read from the launching intent and passed on unchanged to ChequeDetailsActivity under the
     * same key.
     */
    private var fromReviewScreen = false
    @JvmField var barrelDialog: BarrelSelectorDialog? = null
    private lateinit var claimDetailViewModel : ReimbursementViewModel
    /**
     * Stays empty unless a submitted account number is longer than six characters; copied into the
     * member profile only after a successful submit.
     */
    private var lastFourDigits = ""

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        claimDetailViewModel = ViewModelProvider(this).get(ReimbursementViewModel::class.java)

        setContentView(LayoutIds.link_bank_account_activity)

        // Defaults to false when the launching intent lacks the extra.
        fromReviewScreen = intent.getBooleanExtra(fromReviewScreenKey, false)

        val bankNote = findViewById<LinkEnabledTextView>(ViewIds.link_bank_note)
        var bankText = bankNote.text.toString()

        bankNote.setOnTextLinkClickListener(object: LinkEnabledTextView.OnTextLinkClickListener{
            override fun onLinkClick(view: View?, clickedString: String?) {
                val fromReview = fromReviewScreen
                val intent = Intent(this@LinkBankAccountActivity, ChequeDetailsActivity::class.java)
                intent.putExtra(fromReviewScreenKey, fromReview)
                startActivity(intent)
            }

        })
        val linkedText = ArrayList<String>()
        // The phrase that setLinkedText receives as the linked part of the note's text.
        linkedText.add("request a check to be mailed to you")
        bankNote.setLinkedText(bankText,linkedText)
        bankNote.setUnderlineFlag(false)
        bankNote.setLinkColor(resources.getColor(ColorRes.linkcolor))

        var m: MovementMethod? = bankNote.getMovementMethod()
        // A TextView's clickable spans only receive taps under a LinkMovementMethod, so one is
        // installed unless it is already set or links are not clickable.
        if ((m == null || m !is LinkMovementMethod) && bankNote.getLinksClickable())
            bankNote.movementMethod = LinkMovementMethod.getInstance()


        // TYPE_NULL stops keyboard input, and KeyBlocker swallows hardware keys, so the value can
        // change only through the dialog.
        this.findViewById<MaterialEditText>(ViewIds.ac_type).inputType = InputType.TYPE_NULL
        this.findViewById<MaterialEditText>(ViewIds.ac_type).setTextIsSelectable(false)
        this.findViewById<MaterialEditText>(ViewIds.ac_type).setOnKeyListener(KeyBlocker)
        this.findViewById<MaterialEditText>(ViewIds.ac_type).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                showAccountTypeDialog(this@LinkBankAccountActivity)
            }
        })
        // Focus arriving by any route also opens the dialog, not only a click.
        this.findViewById<MaterialEditText>(ViewIds.ac_type).setOnFocusChangeListener(object: View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus)  {
                    Log.d("Debug","Got the focus")
                    showAccountTypeDialog(this@LinkBankAccountActivity)
                } else  {
                    Log.d("Debug","Lost the focus")
                }
            }
        })

        // Turning off long-press on the confirmation field removes its paste menu, so the number
        // has to be typed a second time.
        this.findViewById<MaterialEditText>(ViewIds.confirm_account_number).setLongClickable(false)

        // One watcher is shared by both number fields; only afterTextChanged does any work.
        val watcher : TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateContinueButton(this@LinkBankAccountActivity)
            }
        }

        this.findViewById<MaterialEditText>(ViewIds.account_number).addTextChangedListener(watcher)
        this.findViewById<MaterialEditText>(ViewIds.confirm_account_number).addTextChangedListener(watcher)

        this.findViewById<CustomTextView>(ViewIds.continue_button).setOnClickListener(object:View.OnClickListener{

            override fun onClick(v: View?) {

                val currentActivity = this@LinkBankAccountActivity

                val liveData = claimDetailViewModel.setBankAccount(currentActivity.getDefaultLoader(),
                    JSONObject().apply {
                        put("bankName",currentActivity.findViewById<MaterialEditText>(ViewIds.bank_name).text.toString())
                        // Only the exact text "Checking account" maps to CHECKING; anything else,
                        // including an empty field, is sent as SAVINGS.
                        put("accountType",currentActivity.findViewById<MaterialEditText>(ViewIds.ac_type).text.toString().let { if (it == "Checking account") "CHECKING" else "SAVINGS" })
                        put("routingNumber",currentActivity.findViewById<MaterialEditText>(ViewIds.routing_num).text.toString())
                        var accountNumber = currentActivity.findViewById<MaterialEditText>(ViewIds.account_number).text.toString()
                        put("accountNumber",accountNumber)
                        // For example "123456789" yields "6789"; a number of six or fewer
                        // characters leaves the previous value in place.
                        if ( accountNumber.length > 6 ) {
                            lastFourDigits = accountNumber.substring(accountNumber.length - 4)
                        }
                        put("paymentType","EFT")
                    })

                liveData.observe(currentActivity, Observer {
                    // A null result fails this test and falls through to the error dialog.
                    if (it?.status == ResultCode.OK) {
                        currentActivity.fadeOutLoadingDialog()
                        RendaRelManager.getInstance().paymentType = "EFT"
                        var memberProfile =  RendaRelManager.getInstance().memberProfile
                        memberProfile.bankLastFourDigits =  lastFourDigits
                        ReviewClaimActivity.start(currentActivity)
                    }  else {
                        NotificationDialog.showWithButton("Error",it?.message,
                            "OK", currentActivity);
                    }

                    // Runs after either branch, so each submission's live data is handled once;
                    // every press of continue creates a new one.
                    liveData.removeObservers(currentActivity)
                })

            }
        })
    }

    companion object {
        val fromReviewScreenKey = "fromReviewScreen"

        // Swallows all key input so the account type can only be picked from the dialog
        object KeyBlocker: View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Returning true consumes every key event, so none reach the field.
                return true
            }

        }


        /**
         * Enables continue only when both fields hold at least eight characters and match exactly:
         * "12345678" twice enables it, while "1234567" twice or "12345678" with "12345679" leave
         * it disabled.
         */
        fun updateContinueButton(currentActivity : BaseActivity)
        {
            val accNum = currentActivity.findViewById<MaterialEditText>(ViewIds.account_number).text.toString()
            val confirmAccNum = currentActivity.findViewById<MaterialEditText>(ViewIds.confirm_account_number).text.toString()
            val enable = (accNum.length >= 8 && confirmAccNum.length >= 8 && accNum == confirmAccNum)
            currentActivity.findViewById<CustomTextView>(ViewIds.continue_button).isEnabled = enable
        }

        /**
         * Builds a single-barrel dialog preselected with the field's current text and stores it in
         * caller.barrelDialog, replacing any earlier one. It attaches AccountTypeObserver to its
         * result and ItemSelectionObserver to its navigation index, both tied to the caller's
         * lifecycle.
         */
        fun showAccountTypeDialog(caller: LinkBankAccountActivity): BarrelSelectorDialog {

            var acType = caller.findViewById<MaterialEditText>(ViewIds.ac_type)
            val selectAccountType = acType.text?.toString() ?: ""

            val config = BarrelSelectorDialog.Config()
            config.titleType = BarrelSelectorDialog.Config.DisplayType.NAVIGATION
            config.title = "Select account type"
            config.ctaLabel = "Done"
            config.mode = BarrelSelectorDialog.Config.Mode.SINGLE_BARREL
            config.barrelOneValues.addAll(listOf("Checking account","Saving account"))
            // The current field text, possibly empty, becomes the preselected value.
            val selectedValue = BarrelSelectorDialog.Value().apply { barrelOneValue = selectAccountType }
            config.selectedValues.add(selectedValue)

            // The !! throws if show returns null, before any observer is attached.
            caller.barrelDialog = BarrelSelectorDialog.show(caller, caller, config)!!
            caller.barrelDialog!!.resultData.observe(caller, AccountTypeObserver(caller))
            caller.barrelDialog?.navigationIndex?.observe(caller,ItemSelectionObserver(caller))
            caller.barrelDialog?.applyNavigateType(caller.updateNavigationButtons(acType))

            return caller.barrelDialog!!
        }
    }
}
