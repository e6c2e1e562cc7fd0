/*
 * Runs one step of a senior care planning flow, where the user ticks concern categories and enters
 * free-text additional details. onCreate binds the layout to a SelectionViewModel and sets the
 * progress bar. It restores six checkboxes from the model's selectedValues and fills the details
 * field from the JSON held by RendaRelManager, or else shows a placeholder. Text submitted in the
 * edit dialog is written back into that shared JSON under ADDITIONAL_DETAILS_KEY, so a later
 * onCreate reads it back. The Next button opens SCPParticipationActivity, and the Skip menu action
 * opens SCPAvailabilityActivity instead.
 */
package com.drarivia.ebuc.seniorcareplanning.view

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.account.RendaRelManager
import app.abtest.debug.SensorDrawerActivity
import app.R
import app.R.id as ViewIds
import app.R.string as StringRes
import app.R.color as ColorIds
import app.image.viewer.MultiLineEditDialog
import app.resources2.LayoutIds
import app.resources2.ViewIdResources
import app.databinding.ConcernBindingBase
import app.consult.form.codes.ConsultFormConstants
import app.forms.viewmodel.SelectionViewModel
import app.forms.viewmodel.SelectionViewModelFactory
import app.resources3.MenuTextButton
import com.drarivia.patternlib.CareCheckBox
import com.drarivia.patternlib.CustomTextView

class SCPYourConcernActivity: SensorDrawerActivity() {
    private lateinit var scpYourConcernViewModel: SelectionViewModel
    /**
     * Stays null until onCreateOptionsMenu builds the menu, which is why every use goes through
     * safe calls.
     */
    var skipMenuView: MenuTextButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ConcernBindingBase>(this, LayoutIds.activity_your_concern)
        // Scoping the provider to this activity returns the same SelectionViewModel after a
        // configuration change, so checkbox selections are not rebuilt from scratch.
        scpYourConcernViewModel = ViewModelProvider(this, SelectionViewModelFactory()).get(SelectionViewModel::class.java)
        binding.setViewModel(scpYourConcernViewModel)

        val actionBar = supportActionBar
        actionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        actionBar?.setTitle(LayoutIds.relationshiptoyou_title)
        actionBar?.elevation = 0F
        // The two-argument setProgress, which animates, exists only from API 24, so older devices
        // use the plain setter; both set progress to 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<ProgressBar>(ViewIds.scp_progressbar2)?.setProgress(1, true)
        } else {
            findViewById<ProgressBar>(ViewIds.scp_progressbar2)?.setProgress(1)
        }
        findViewById<CustomTextView>(ViewIds.next_button)?.setOnClickListener{startActivity(Intent(this, SCPParticipationActivity::class.java))}

        val descriptionClickListener: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The placeholder text is not offered as a value to edit
                val defaultValue = if (findViewById<CustomTextView>(R.id.scp_yourconcern_desc_text7)!!.text.contains(getString(R.string.yourconcern_additionaldetails_desc))) "" else findViewById<CustomTextView>(R.id.scp_yourconcern_desc_text7)!!.text.toString()
                MultiLineEditDialog.showDialog(this@SCPYourConcernActivity, "Additional details", getString(StringRes.yourconcern_additionaldetails_desc), defaultValue, object : MultiLineEditDialog.OnSubmitListener {
                    override fun onSubmit(text: String) {
                        // An empty submission first clears the field and then puts the placeholder
                        // back, so the field never shows blank; the JSON still receives the empty
                        // string, which the check in onCreate treats as no details.
                        findViewById<CustomTextView>(ViewIds.scp_yourconcern_desc_text7).text = text
                        if(text.length == 0) {
                            findViewById<CustomTextView>(R.id.scp_yourconcern_desc_text7)!!.text = getString(R.string.yourconcern_additionaldetails_desc)
                        }
                        // When lastResponseJson is null the text is kept only in the view and is
                        // lost when the activity is recreated.
                        RendaRelManager.getInstance().lastResponseJson?.put(ConsultFormConstants.ADDITIONAL_DETAILS_KEY, text)
                    }
                }, 0, 150, "")
            }

        }
        findViewById<CustomTextView>(ViewIds.scp_yourconcern_desc_text7)?.setOnClickListener( descriptionClickListener)

        // Each box is restored by the same chain: its title's displayed text goes through
        // lookupCategoryCode, and the box is checked only if that code is in selectedValues. For
        // example, if title1's text maps to a code the model already holds, checkBox1 starts
        // checked. Changing a title string therefore changes which code is looked up.
        val checkBox1 = findViewById<CareCheckBox>(ViewIds.scp_yourconcern_checkbox1)
        checkBox1.setState(scpYourConcernViewModel.selectedValues.contains(ConsultFormConstants.lookupCategoryCode(findViewById<CustomTextView>(
            ViewIds.scp_yourconcern_title1).text.toString())))
        val checkBox2 = findViewById<CareCheckBox>(ViewIds.scp_yourconcern_checkbox2)
        checkBox2.setState(scpYourConcernViewModel.selectedValues.contains(ConsultFormConstants.lookupCategoryCode(findViewById<CustomTextView>(
            ViewIds.scp_yourconcern_title2).text.toString())))
        val checkBox3 = findViewById<CareCheckBox>(ViewIds.scp_yourconcern_checkbox3)
        checkBox3.setState(scpYourConcernViewModel.selectedValues.contains(ConsultFormConstants.lookupCategoryCode(findViewById<CustomTextView>(
            ViewIds.scp_yourconcern_title3).text.toString())))
        val checkBox4 = findViewById<CareCheckBox>(ViewIds.scp_yourconcern_checkbox4)
        checkBox4.setState(scpYourConcernViewModel.selectedValues.contains(ConsultFormConstants.lookupCategoryCode(findViewById<CustomTextView>(
            ViewIds.scp_yourconcern_title4).text.toString())))
        val checkBox5 = findViewById<CareCheckBox>(ViewIds.scp_yourconcern_checkbox5)
        checkBox5.setState(scpYourConcernViewModel.selectedValues.contains(ConsultFormConstants.lookupCategoryCode(findViewById<CustomTextView>(
            ViewIds.scp_yourconcern_title5).text.toString())))
        val checkBox6 = findViewById<CareCheckBox>(ViewIds.scp_yourconcern_checkbox6)
        checkBox6.setState(scpYourConcernViewModel.selectedValues.contains(ConsultFormConstants.lookupCategoryCode(findViewById<CustomTextView>(
            ViewIds.scp_yourconcern_title6).text.toString())))

        // The comparison with false is true in two cases, a null JSON (null != false) and an empty
        // or absent value, so only a non-empty stored string replaces the placeholder.
        if(RendaRelManager.getInstance().lastResponseJson?.optString(ConsultFormConstants.ADDITIONAL_DETAILS_KEY, "")?.isEmpty() != false) {
            findViewById<CustomTextView>(R.id.scp_yourconcern_desc_text7)!!.text = getString(R.string.yourconcern_additionaldetails_desc)
        } else {
           findViewById<CustomTextView>(ViewIds.scp_yourconcern_desc_text7).text = RendaRelManager.getInstance().lastResponseJson?.optString(ConsultFormConstants.ADDITIONAL_DETAILS_KEY, "")
        }

    }
    /**
     * Replaces the Skip item's default rendering with a MenuTextButton whose text is set to 16,
     * the menu text colour and the Lato font; returning true makes the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(ViewIdResources.menu_skip, menu)
        skipMenuView = MenuTextButton(this)
        val item: MenuItem? = menu?.findItem(ViewIds.actionSkipMenu)
        item?.actionView = skipMenuView
        skipMenuView?.bind(menu, ViewIds.actionSkipMenu)
        val textColor = resources.getColor(ColorIds.pl_menu_item_text_color)
        skipMenuView?.textDrawable?.textPaint?.color = textColor
        skipMenuView?.setShowActionBarDivider(false)
        skipMenuView?.textDrawable?.setTextSize(16.0f)
        // Typeface.createFromAsset throws if Lato.ttf is not in the app's assets, so the file must
        // ship with the app.
        val tf = Typeface.createFromAsset(resources.assets, "Lato.ttf")
        skipMenuView?.textDrawable?.setTypeface(tf)
        return true
    }

    /**
     * Only the Skip item is handled here, and returning true marks it consumed; every other item,
     * including the home button, falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.actionSkipMenu) {
            SCPAvailabilityActivity.launch(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

    }

}
