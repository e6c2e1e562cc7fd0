/*
 * Screen asking who else will take part: a free-text summary edited through a dialog, plus a
 * multiple-people-calling-in checkbox. Both values live in RendaRelManager's shared
 * lastResponseJson, so earlier answers reappear when the screen is rebuilt. onCreate first wires
 * the text field, the Next button and the checkbox, then restores their values from that JSON.
 * Answers are written as they change, so Next and the Skip menu item both just open
 * SCPAvailabilityActivity with no extra saving.
 */
package com.drarivia.ebuc.seniorcareplanning.view

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import app.abtest.debug.SensorDrawerActivity
import app.account.RendaRelManager
import app.consult.form.codes.ConsultFormConstants
import app.R
import app.R.id as ViewIds
import app.R.string as StringRes
import app.image.viewer.MultiLineEditDialog
import app.resources2.LayoutIds
import app.resources2.ViewIdResources
import app.resources3.MenuTextButton
import com.drarivia.patternlib.CareCheckBox
import com.drarivia.patternlib.CustomTextView

class SCPWhoElseParticipate : SensorDrawerActivity() {
    private var skipMenu: MenuTextButton? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_scp_who_else_participate)
        supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar?.setTitle(LayoutIds.relationshiptoyou_title)
        supportActionBar?.elevation = 0f
        // setProgress with an animate flag exists only from API 24 (N). Older devices get the
        // plain, unanimated setter.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<ProgressBar>(ViewIds.scp_progressbar2)?.setProgress(1, true)
            findViewById<ProgressBar>(ViewIds.scp_progressbar3)?.setProgress(1, true)
        } else {
            findViewById<ProgressBar>(ViewIds.scp_progressbar2)?.setProgress(1)
            findViewById<ProgressBar>(ViewIds.scp_progressbar3)?.setProgress(1)
        }

        findViewById<TextView>(ViewIds.enter_who_else)?.setOnClickListener{
            // When the field shows the my_siblings placeholder, the dialog opens empty rather than
            // prefilled with that text. Otherwise it starts from what was entered before.
            val startText : String = if (findViewById<CustomTextView>(ViewIds.enter_who_else)?.text != null && findViewById<CustomTextView>(ViewIds.enter_who_else)?.text?.contains(getString(StringRes.my_siblings)) as Boolean) {
                ""
            } else {
                findViewById<CustomTextView>(ViewIds.enter_who_else)?.text.toString()
            }
            // On submit the field shows the new text, or the placeholder again when the text is
            // empty. The raw string, empty included, goes into the shared JSON, which is how the
            // restore below tells "nothing entered" apart from a real answer.
            MultiLineEditDialog.showDialog(this, "Who else will be...", getString(StringRes.my_siblings_placeholder_text), startText, MultiLineEditDialog.OnSubmitListener { s ->
                findViewById<CustomTextView>(ViewIds.enter_who_else).text = s
                if(s.isEmpty()){
                    findViewById<CustomTextView>(R.id.enter_who_else)!!.text = getString(R.string.my_siblings)
                }
                RendaRelManager.getInstance().lastResponseJson?.put(ConsultFormConstants.ADDITIONAL_PEOPLE_DETAILS_KEY, s)
            }
                    , 0, 150, "")
        }
        findViewById<TextView>(ViewIds.next_button)?.setOnClickListener {
            SCPAvailabilityActivity.launch(this)
        }
        // Each tap flips the checkbox and writes its state straight into the shared JSON.
        findViewById<CareCheckBox>(ViewIds.scp_multiplePeopleCallingIn_checkbox).setOnClickListener(CheckBoxToggleListener)

        // A missing key and a null lastResponseJson both end up as an empty string here.
        var existingText = RendaRelManager.getInstance().lastResponseJson?.optString(ConsultFormConstants.ADDITIONAL_PEOPLE_DETAILS_KEY, "") ?: ""
        if(existingText.isEmpty()){ //Show the placeholder while nothing has been entered yet
            findViewById<TextView>(R.id.enter_who_else)!!.text = getString(R.string.my_siblings)
        } else {
            findViewById<TextView>(ViewIds.enter_who_else).text = RendaRelManager.getInstance().lastResponseJson?.optString(ConsultFormConstants.ADDITIONAL_PEOPLE_DETAILS_KEY, "")
        }
        // Restores the checkbox, defaulting to unchecked when nothing was stored or the JSON is
        // null.
        findViewById<CareCheckBox>(ViewIds.scp_multiplePeopleCallingIn_checkbox).setState(RendaRelManager.getInstance().lastResponseJson?.optBoolean(ConsultFormConstants.MULTIPLE_PEOPLE_CALLING_IN_KEY, false) ?: false)

    }

    /**
     * Replaces the skip item's action view with a MenuTextButton styled with the menu text colour,
     * size 16 and the Lato font read from assets on every menu creation. Returning true keeps the
     * menu shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(ViewIdResources.menu_skip, menu)
        skipMenu = MenuTextButton(this)
        menu?.findItem(ViewIds.actionSkipMenu)?.actionView = skipMenu
        skipMenu?.bind(menu, ViewIds.actionSkipMenu)
        skipMenu?.textDrawable?.textPaint?.color = resources.getColor(R.color.pl_menu_item_text_color)
        skipMenu?.setShowActionBarDivider(false)
        skipMenu?.textDrawable?.setTextSize(16F)
        val typeface = Typeface.createFromAsset(resources.assets, "Lato.ttf")
        skipMenu?.textDrawable?.setTypeface(typeface)
        return true
    }

    /**
     * Skip jumps to the same availability screen as Next. Other items fall through to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.actionSkipMenu) {
            SCPAvailabilityActivity.launch(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
