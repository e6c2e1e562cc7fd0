/*
 * Runs the contact-details step of a senior care planning flow: it binds the form layout to a
 * ContactFormViewModel, fills the step progress bars, turns a terms phrase into a link, and
 * submits stored JSON when the submit view is tapped. Each emission of the view model's
 * submitState re-runs validateForm. validateForm sets validityState from the name, email and phone
 * fields and moves the cursor to the first field that still needs input. onResume changes
 * submitState, so the form is checked again each time the screen returns.
 */
package com.drarivia.ebuc.seniorcareplanning.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.abtest.debug.SensorDrawerActivity
import app.consult.form.codes.ConsultFormConstants
import app.http.cache.ApiRequest
import app.http.cache.ResultCode
import app.account.RendaRelManager
import app.databinding.ScpFormBinding
import app.forms.viewmodel.ContactFormViewModel
import app.forms.viewmodel.ItemViewModelFactory
import app.R.id as ViewIds
import app.R.color as ColorRes
import app.resources2.LayoutIds
import app.resources3.PopoverDialog
import app.scp.address.AddressResultCallback
import app.scp.timezone.DismissRunnable
import app.scp.timezone.NoOpDialogListener
import com.drarivia.patternlib.CareEditText
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.LinkEnabledTextView
import java.util.ArrayList
import java.util.regex.Pattern

public class SCPYourContactInfoActivity : SensorDrawerActivity() {
    /**
     * Assigned in onCreate, which runs before onResume and the click handlers that read it.
     */
    lateinit var viewModel: ContactFormViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ScpFormBinding>(
            this,
            LayoutIds.activity_scp_your_contact_info
        )
        // The factory-built view model is bound to the layout so the form fields and validityState
        // come from the same instance that validateForm writes to.
        viewModel = ViewModelProviders.of(this, ItemViewModelFactory()).get(
            ContactFormViewModel::class.java
        )
        binding.model = viewModel
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayOptions(16)
            supportActionBar!!.setCustomView(LayoutIds.relationshiptoyou_title)
            supportActionBar!!.setElevation(0f)
        }

        // setProgress with an animate flag exists only from API 24 (N), so older devices take the
        // plain setProgress branch with the same four bars and values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            var progress_bar5 = findViewById<ProgressBar>(ViewIds.scp_progressbar5);
            if (progress_bar5 != null) {
                progress_bar5.setProgress(1, true)
            }

            var progress_bar4 = findViewById<ProgressBar>(ViewIds.scp_progressbar4);
            if (progress_bar4 != null) {
                progress_bar4.setProgress(1, true)
            }

            // The progress_bar5 variable is reused here for bars 3 and 2; each lookup is
            // null-checked separately, so a layout without one of these bars skips only that bar.
            progress_bar5 = findViewById(ViewIds.scp_progressbar3);
            if (progress_bar5 != null) {
                progress_bar5.setProgress(1, true)
            }

            progress_bar5 = findViewById(ViewIds.scp_progressbar2);
            if (progress_bar5 != null) {
                progress_bar5.setProgress(1, true)

            }
        } else {
            var progress_bar5 = findViewById<ProgressBar>(ViewIds.scp_progressbar5);
            if (progress_bar5 != null) {
                progress_bar5.setProgress(1)
            }

            var progress_bar4 = findViewById<ProgressBar>(ViewIds.scp_progressbar4);
            if (progress_bar4 != null) {
                progress_bar4.setProgress(1)
            }

            progress_bar5 = findViewById(ViewIds.scp_progressbar3);
            if (progress_bar5 != null) {
                progress_bar5.setProgress(1)
            }

            progress_bar5 = findViewById(ViewIds.scp_progressbar2);
            if (progress_bar5 != null) {
                progress_bar5.setProgress(1)
            }
        }

        val link_text = findViewById<LinkEnabledTextView>(ViewIds.terms_and_condition)
        var text_terms = ""
        // Appending to an empty string turns the view's CharSequence into a String that
        // setLinkedText can take.
        text_terms = text_terms + link_text.getText()
        link_text.setOnTextLinkClickListener(object :
            LinkEnabledTextView.OnTextLinkClickListener {
            override fun onLinkClick(textView: View, content: String) {
                try {
                    var intent: Intent = Intent(this@SCPYourContactInfoActivity, SCPTermsAndConditions::class.java)
                    this@SCPYourContactInfoActivity.startActivity(intent);
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        })
        val patterns = ArrayList<String>()
        patterns.add("Terms and Conditions.")
        // Only text matching the listed pattern, including its final period, is made clickable; a
        // click opens SCPTermsAndConditions, and a missing activity is caught and only logged.
        link_text.setLinkedText(text_terms, patterns)
        link_text.setUnderlineFlag(true)
        link_text.setLinkColor(resources.getColor(ColorRes.linkcolor))
        val method = link_text.getMovementMethod()
        // Links respond to taps only with a LinkMovementMethod, so one is set when the view has
        // none or a different one and linksClickable is on.
        if ((method == null || method !is LinkMovementMethod) && link_text.linksClickable) {
            link_text.setMovementMethod(LinkMovementMethod.getInstance())
        }

        val submit = findViewById<CustomTextView>(ViewIds.submitrequest_button)
        submit?.setOnClickListener {
            val requestGroup = defaultLoader
            // Each tap creates its own MutableLiveData and observer, so the result of one request
            // reaches only the observer registered by that tap.
            val resultData = MutableLiveData<ConsultFormConstants.SubmitSCPResult>()
            val apiRequest = ApiRequest("scp/scheduleConsultation",0)
            var data = ""
            // Nothing is sent while lastResponseJson is null. The success branch
            // clears it, so it must be set again before another submit.
            data = RendaRelManager.getInstance().lastResponseJson?.toString() ?: return@setOnClickListener;
            apiRequest.body = data
            apiRequest.sendWithListener(requestGroup, AddressResultCallback(resultData))
            // The observer is bound to this activity's lifecycle, so it stops receiving results
            // once the activity is destroyed.
            resultData.observe(this, Observer { result ->
                if (result.code != ResultCode.OK) {
                    var dialog = PopoverDialog(this);
                    dialog.bodyText = result.error
                    dialog.dismissListener = NoOpDialogListener.INSTANCE
                    var alertDialog = dialog.buildAndShow();
                    val delayTime: Long = 3000
                    // Handler() uses the calling thread's looper, so DismissRunnable is posted
                    // with the shown dialog and runs 3000 ms later on that thread.
                    val handler = Handler()
                    handler.postDelayed(DismissRunnable(alertDialog), delayTime)
                } else {
                    // There was a success
                    RendaRelManager.getInstance().lastResponseJson = null;
                    // Clearing both stored JSON values means another tap sends nothing until
                    // lastResponseJson is set again.
                    RendaRelManager.getInstance().pendingJson = null;
                    // A null email becomes an empty string, so the success screen always receives
                    // an EMAIL extra.
                    val emailAddr = viewModel.email ?: ""
                    val success = Intent(this, SCPRequestSuccessActivity::class.java)
                    success.putExtra(SCPRequestSuccessActivity.EMAIL, emailAddr)
                    startActivity(success)
                }
            })
        }

        viewModel.submitState.observe(this, Observer {
            // The emitted value is ignored; any emission, true or false, only triggers a new
            // validation.
            validateForm(this)
        })
    }

    public override fun onResume() {
        super.onResume()

        // this is needed so that observable at submitState is triggered
        if (viewModel.submitState.value == null) {
            // The first resume moves a null value to false; later resumes flip it, so each resume
            // sends a new value to the observer.
            viewModel.submitState.value = false
        } else {
            viewModel.submitState.value = !viewModel.submitState.value!!
        }
    }

    fun hasNameEntered() : Boolean {
        val name = findViewById<CareEditText>(ViewIds.yourname)
        // A missing view or null text counts as length 0. For example, "Al" returns true and "A"
        // returns false.
        val length = name?.text?.length ?: 0
        return length >= 2
    }

    companion object {
        fun validateForm(activity: SCPYourContactInfoActivity) {
            if ( // The form is valid once a name, an email address and a phone number are entered.
                activity.hasNameEntered() &&
                Pattern.compile("[\\w+-]+(\\.[\\w+-]+)*@([\\w-]+\\.)+[\\w-]+").matcher(
                    activity.findViewById<CareEditText>(
                        ViewIds.email).text.toString()
                    ).matches() &&
                Pattern.compile("(\\d{3})([ -]\\d{3}[ -])(\\d{4})").matcher(
                    activity.findViewById<CareEditText>(
                        ViewIds.phonenumber).text.toString()
                    ).matches()
            ) {
                activity.viewModel.validityState.set(true)
                val holder = activity.findViewById<CareEditText>(ViewIds.yourname)
                // On a valid form the cursor goes back to the end of the name field.
                activity.viewModel.moveCursorToEnd(holder)
            } else {
                activity.viewModel.validityState.set(false)
                // Fields are checked in order, and the cursor goes to the first one that fails. A
                // short name picks the name field. A good name with a bad email picks the email
                // field. Otherwise the phone is the failing check, so the phone field is picked.
                val holder =
                    if (activity.hasNameEntered() &&
                        !Pattern.compile("[\\w+-]+(\\.[\\w+-]+)*@([\\w-]+\\.)+[\\w-]+").matcher(
                            activity.findViewById<CareEditText>(
                                ViewIds.email).text.toString()
                            ).matches()) {
                        activity.findViewById<CareEditText>(ViewIds.email)
                    } else (if (activity.hasNameEntered()) {
                        activity.findViewById<CareEditText>(ViewIds.phonenumber)
                    } else {
                        activity.findViewById<CareEditText>(ViewIds.yourname)
                    })
                activity.viewModel.moveCursorToEnd(holder)
            }
        }
    }


}
