/*
 * Who-needs-care screen that starts a fresh answer set. A first creation with no saved state
 * replaces RendaRelManager's lastResponseJson and pendingJson with empty objects, while a
 * recreated activity keeps them. The relationship row opens SCPRelationshipToYouActivity for a
 * result. On return, the relationship is read back from the shared JSON and shown in the row. When
 * that relationship is "Myself", the user's own age and zip are copied from the account into the
 * ZipCodeViewModel and the JSON. Next opens the concern screen, while Skip goes straight to
 * availability.
 */
package com.drarivia.ebuc.seniorcareplanning.view

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.abtest.debug.SensorDrawerActivity
import app.account.RendaRelManager
import app.account.UserSession
import app.consult.form.codes.ConsultFormConstants
import app.forms.viewmodel.ViewModelFactory
import app.forms.viewmodel.ZipCodeViewModel
import app.databinding.EditTextFormBinding
import app.R
import app.R.id as ViewIds
import app.ids.StyleResources
import app.resources2.LayoutIds
import app.resources2.ViewIdResources
import app.resources3.MenuTextButton
import com.drarivia.patternlib.CareCheckBox
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.NavigationItem
import org.json.JSONObject
import java.util.Calendar

class SCPWhoNeedsCareActivity : SensorDrawerActivity(){
    /**
     * Bound to the layout in onCreate. In onActivityResult its zipCode, cityState and zip fields
     * receive the relationship label, the computed age and the account zip.
     */
    lateinit var scpWhoNeedsCareViewModel: ZipCodeViewModel
    private var skipMenu: MenuTextButton? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the relationship request is handled. Whatever the result code, the row is refreshed
        // from the shared JSON, not from the returned Intent.
        if(requestCode == ConsultFormConstants.RELATIONSHIP_REQUEST_CODE) {
            findViewById<NavigationItem>(ViewIds.scp_relationship_navitem).setRightText(ConsultFormConstants.lookupRelationshipCode(RendaRelManager.getInstance().lastResponseJson?.optString(ConsultFormConstants.RELATIONSHIP_KEY, "")), StyleResources.NavigationItemText_Center_Right_Dark)
            scpWhoNeedsCareViewModel.zipCode = ConsultFormConstants.lookupRelationshipCode(RendaRelManager.getInstance().lastResponseJson?.optString(ConsultFormConstants.RELATIONSHIP_KEY, ""))
            // The age and zip auto-fill applies only when the looked-up label begins with
            // "Myself". Each part is skipped when the account lacks that value.
            if(scpWhoNeedsCareViewModel.zipCode.startsWith("Myself")){
                var age = 0
                if((UserSession.getInstance() as UserSession).account.dateOfBirth != null){
                    val dateOfBirth = (UserSession.getInstance() as UserSession).account.dateOfBirth
                    val dob = Calendar.getInstance()
                    dob.setTime(dateOfBirth)
                    val today = Calendar.getInstance()
                    // Year difference, minus one if this year's birthday hasn't come yet. Example:
                    // someone born in the sixth month of a year 74 years back, checked in the
                    // third month, gets 74 reduced to 73.
                    age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
                    if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
                        age--
                    }
                    // The age is kept as a string, both in the view model and in the JSON under
                    // APPROXIMATE_AGE_ONE_KEY.
                    scpWhoNeedsCareViewModel.cityState = age.toString()
                    RendaRelManager.getInstance().lastResponseJson?.put(ConsultFormConstants.APPROXIMATE_AGE_ONE_KEY, scpWhoNeedsCareViewModel.cityState)
                }
                if((UserSession.getInstance() as UserSession).account.zip != null) {
                    scpWhoNeedsCareViewModel.zip = (UserSession.getInstance() as UserSession).account.zip
                    scpWhoNeedsCareViewModel.zipInput.set(scpWhoNeedsCareViewModel.zip)
                    RendaRelManager.getInstance().lastResponseJson?.put(ConsultFormConstants.RECIPIENT_ADDRESS_KEY, scpWhoNeedsCareViewModel.zip)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: EditTextFormBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_scp_who_needs_care)
        // Only a first creation resets the shared answers. After rotation or restore,
        // savedInstanceState is non-null and the entered answers survive.
        if (savedInstanceState == null) {
            RendaRelManager.getInstance().lastResponseJson = JSONObject()
            RendaRelManager.getInstance().pendingJson = JSONObject()
        }
        // ViewModelProvider hands back the same ZipCodeViewModel across configuration changes, so
        // auto-filled values persist with it.
        scpWhoNeedsCareViewModel = ViewModelProvider(this, ViewModelFactory()).get(ZipCodeViewModel::class.java)
        binding.model = scpWhoNeedsCareViewModel
        supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar?.setTitle(LayoutIds.relationshiptoyou_title)
        supportActionBar?.elevation = 0f
        findViewById<ViewGroup>(ViewIds.scp_relationship_navitem).setOnClickListener(
                NavigationClickListener(0, this))
        // This cast needs the left view's params to be ConstraintLayout.LayoutParams. Turning
        // constrainedWidth off lets that view's width ignore the row's constraints.
        findViewById<NavigationItem>(ViewIds.scp_relationship_navitem).leftView.layoutParams.apply {
            (this as ConstraintLayout.LayoutParams?)?.constrainedWidth = false
        }
        findViewById<CustomTextView>(ViewIds.next_button).setOnClickListener(
                NavigationClickListener(1, this))
        // Shows the stored relationship. After a fresh reset the key is missing, so the lookup
        // receives an empty string.
        findViewById<NavigationItem>(ViewIds.scp_relationship_navitem).setRightText(ConsultFormConstants.lookupRelationshipCode(RendaRelManager.getInstance().lastResponseJson?.optString(ConsultFormConstants.RELATIONSHIP_KEY, "")), StyleResources.NavigationItemText_Center_Right_Dark)
        // The urgent-care checkbox starts from the stored URGENT_CARE_KEY value, or unchecked when
        // there is none.
        findViewById<CareCheckBox>(ViewIds.scp_checkbox).setState(RendaRelManager.getInstance().lastResponseJson?.optBoolean(ConsultFormConstants.URGENT_CARE_KEY, false)?:false)
    }

    /**
     * Same skip-button setup as SCPWhoElseParticipate: a styled MenuTextButton becomes the skip
     * item's action view.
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
     * Skip bypasses the concern screen that Next opens and goes straight to availability.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.actionSkipMenu) {
            SCPAvailabilityActivity.launch(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
