/*
 * Shows the two participation options, a one-on-one consultation or including additional people,
 * and wires each row to a ParticipationChoiceListener that records the choice and navigates on.
 * The activity passes itself as host, and the listener casts it back to SCPParticipationActivity.
 * A Skip item in the action bar, drawn by a custom MenuTextButton with Lato text, opens
 * SCPAvailabilityActivity directly without writing either participation key.
 */
package com.drarivia.ebuc.seniorcareplanning.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.ActionBar
import app.abtest.debug.SensorDrawerActivity
import app.R.id as ViewIds
import app.R.string as StringRes
import app.R.color as ColorIds
import app.resources2.LayoutIds
import app.resources2.ViewIdResources
import app.resources3.MenuTextButton
import com.drarivia.patternlib.CustomTextView

class SCPParticipationActivity : SensorDrawerActivity() {
    /**
     * Action view for the skip item; a new one is created each time the options menu is built.
     */
    var skipActionView: MenuTextButton? = null
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(ViewIdResources.menu_skip, menu)
        skipActionView = MenuTextButton(this)
        val skipMItem: MenuItem? = menu?.findItem(ViewIds.actionSkipMenu)
        skipMItem?.actionView = skipActionView
        skipActionView?.bind(menu, ViewIds.actionSkipMenu)
        skipActionView?.textDrawable?.textPaint?.setColor(getResources().getColor(ColorIds.pl_menu_item_text_color))
        skipActionView?.setShowActionBarDivider(false)
        skipActionView?.textDrawable?.setTextSize(16f)
        // The font is loaded from assets on every menu creation; createFromAsset throws if
        // Lato.ttf is not among the assets.
        val skip_Tf = Typeface.createFromAsset(getResources().getAssets(), "Lato.ttf")
        skipActionView?.textDrawable?.setTypeface(skip_Tf)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_scp_participation)
        supportActionBar?.apply {
            displayOptions = ACTION_BAR_DISPLAY_OPTIONS
            setCustomView(LayoutIds.relationshiptoyou_title)
            elevation = 0f

        }
        // Both rows use an inner view with the id item_leftview, so each label is set by searching
        // inside its own row.
        findViewById<View>(ViewIds.prefer_onetoone_consultation)
            .findViewById<CustomTextView>(ViewIds.item_leftview)
            .setText(StringRes.one_on_one_consultaion)
        findViewById<View>(ViewIds.want_to_include_additional_people)
            .findViewById<CustomTextView>(ViewIds.item_leftview)
            .setText(StringRes.include_additional_people)
        // The animated overload needs API 24; this step fills bars 2 and 3, and the availability
        // screen adds the fourth.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            findViewById<ProgressBar>(ViewIds.scp_progressbar2)?.setProgress(1, true)
            findViewById<ProgressBar>(ViewIds.scp_progressbar3)?.setProgress(1, true)
        }
        else{
            findViewById<ProgressBar>(ViewIds.scp_progressbar2)?.setProgress(1)
            findViewById<ProgressBar>(ViewIds.scp_progressbar3)?.setProgress(1)

        }
        //Setting listeners to each option
        findViewById<View>(ViewIds.prefer_onetoone_consultation).setOnClickListener(
            ParticipationChoiceListener(
                ParticipationChoiceListener.ONE_ON_ONE_CALL_CHOICE,
                this
            )
        )
        findViewById<View>(ViewIds.want_to_include_additional_people).setOnClickListener(
            ParticipationChoiceListener(
                ParticipationChoiceListener.ADDITIONAL_PEOPLE_CHOICE,
                this
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Skipping goes around the listeners, so lastResponseJson keeps whatever participation
        // keys it held before.
        if (item.itemId == ViewIds.actionSkipMenu) {
            SCPAvailabilityActivity.launch(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private val ACTION_BAR_DISPLAY_OPTIONS = ActionBar.DISPLAY_SHOW_CUSTOM
    }
}
