/*
 * Shows the in-home details menu: three rows answered Yes or No (medication, transportation,
 * distance learning) and a next button. Each opens a follow-up screen through ItemClickListener,
 * chosen by an integer position. updateItemValues reads the current answers from RendaRelManager's
 * benefitsJson, profileJson and draft and writes "Yes" or "No" into each row. It runs in onCreate
 * and again in onRestart, so answers changed on a follow-up screen appear when the user returns.
 */
package com.drarivia.ebuc.pairity.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.account.RendaRelManager
import app.abtest.debug.SensorDrawerActivity
import app.ids.StyleResources
import app.resources2.LayoutIds
import app.R.id as ViewIds

import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.NavigationItem

import org.json.JSONObject

class InHomeDetailsActivity : SensorDrawerActivity() {
    companion object {
    }

    /**
     * A missing key or a null JSON object shows "No", because optBoolean and the elvis fallback
     * both yield false.
     */
    fun updateItemValues() {
        val benefitsJson: JSONObject? = RendaRelManager.getInstance().benefitsJson
        if (benefitsJson?.optBoolean("reqTransp") ?: false) {
            this.findViewById<NavigationItem>(ViewIds.transportation).setRightText(
                "Yes",
                StyleResources.NavigationItemText_Center_Right_Dark
            )
        } else {
            this.findViewById<NavigationItem>(ViewIds.transportation).setRightText(
                "No",
                StyleResources.NavigationItemText_Center_Right_Dark
            )
        }

        val profileJson: JSONObject? = RendaRelManager.getInstance().profileJson
        val adminMed: Boolean
        adminMed = profileJson?.optBoolean("administerMedication") ?: false
        if (true == adminMed) {
            this.findViewById<NavigationItem>(ViewIds.medication).setRightText(
                "Yes",
                StyleResources.NavigationItemText_Center_Right_Dark
            )
        } else {
            this.findViewById<NavigationItem>(ViewIds.medication).setRightText(
                "No",
                StyleResources.NavigationItemText_Center_Right_Dark
            )
        }

        // Distance learning is read from the draft object rather than from either JSON object.
        if (RendaRelManager.getInstance().draft.distanceLearning) {
            this.findViewById<NavigationItem>(ViewIds.distancelearning).setRightText(
                "Yes",
                StyleResources.NavigationItemText_Center_Right_Dark
            )
        } else {
            this.findViewById<NavigationItem>(ViewIds.distancelearning).setRightText(
                "No",
                StyleResources.NavigationItemText_Center_Right_Dark
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(LayoutIds.in_home_details)
        // Positions map to screens in ItemClickListener: 0 medication, 1 transportation, 2
        // distance learning, 3 next.
        this.findViewById<NavigationItem>(ViewIds.medication).setOnClickListener(
            ItemClickListener(
                0,
                this
            )
        )
        this.findViewById<NavigationItem>(ViewIds.transportation).setOnClickListener(
            ItemClickListener(
                1,
                this
            )
        )
        this.findViewById<NavigationItem>(ViewIds.distancelearning).setOnClickListener(
            ItemClickListener(
                2,
                this
            )
        )
        this.findViewById<CustomTextView>(ViewIds.next_cta).setOnClickListener(
            ItemClickListener(
                3,
                this
            )
        )
        // Turning constrainedWidth off lets a wrap_content left view grow past its
        // ConstraintLayout constraints. The params object is changed in place during onCreate,
        // before the first layout pass; the null check skips rows whose params are absent.
        var layoutParams: ConstraintLayout.LayoutParams? =
            this.findViewById<NavigationItem>(ViewIds.medication).leftView.layoutParams as ConstraintLayout.LayoutParams?
        if (layoutParams != null) {
            layoutParams.constrainedWidth = false
        }

        layoutParams =
            this.findViewById<NavigationItem>(ViewIds.transportation).leftView.layoutParams as ConstraintLayout.LayoutParams?
        if (layoutParams != null) {
            layoutParams.constrainedWidth = false
        }

        layoutParams =
            this.findViewById<NavigationItem>(ViewIds.distancelearning).leftView.layoutParams as ConstraintLayout.LayoutParams?
        if (layoutParams != null) {
            layoutParams.constrainedWidth = false
        }

        this.updateItemValues()
    }

    /**
     * onRestart runs when the user comes back to this stopped activity, such as after leaving a
     * follow-up screen, so the row values are refreshed then.
     */
    override fun onRestart() {
        super.onRestart()
        this.updateItemValues()
    }

    /**
     * Binds a fixed position to the owning activity so one listener class can serve every row.
     */
    class ItemClickListener(position: Int, owner: InHomeDetailsActivity) : View.OnClickListener {
        private val position: Int

        private val owner: InHomeDetailsActivity
        init {
            this.position = position
            this.owner = owner
        }

        override fun onClick(v: View?) {
            // A position outside 0 to 3 throws NullPointerException.
            when (this.position) {
                0 -> this.owner.startActivity(
                    Intent(
                        this.owner as Context,
                        MedicalAdminActivity::class.java
                    )
                )
                1 -> {
                    this.owner.startActivity(
                        Intent(
                            this.owner as Context,
                            TranspQueryActivity::class.java
                        )
                    )
                    // The transportation flag is set to true in benefitsJson right after the
                    // launch is requested, whether or not the user answers on that screen.
                    RendaRelManager.getInstance().benefitsJson
                        .put(
                            "transpSelected",
                            true
                        )
                }
                2 -> this.owner.startActivity(
                    Intent(
                        this.owner as Context,
                        DistanceLearningSupportActivity::class.java
                    )
                )
                3 -> this.owner.startActivity(
                    Intent(this.owner as Context, LocationAccesibilityActivity::class.java)
                )
                else -> throw NullPointerException()
            }
        }
    }
}
