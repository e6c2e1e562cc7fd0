/*
 * Lets the user edit five free-text notes for an in-home booking (child, pets, transportation,
 * parking, others) and copies them into the shared profile JSON held by RendaRelManager. onCreate
 * fills each note's text view from profileJson and shows a placeholder sentence when the stored
 * value is empty. It also wires each section's text and plus icon to a MultiLineEditDialog. On
 * submit the dialog's text goes into the view, and updateAdditionalComments then reads all five
 * views back into profileJson, turning any placeholder back into an empty string. The next button
 * calls saveAdditionalDetails, which sends the whole profile under "additionalInfo". The views act
 * as the store for these notes, so each placeholder string must match exactly in onCreate, in the
 * listeners and in updateAdditionalComments.
 */
package com.drarivia.ebuc.pairity.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import app.account.RendaRelManager
import app.abtest.debug.SensorDrawerActivity
import app.dialogs.NotificationDialog
import app.image.viewer.MultiLineEditDialog
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.R
import app.R.id as ViewIds
import app.care.pet.ui.InHomeErrorListener

import com.drarivia.patternlib.CustomTextView

import org.json.JSONException
import org.json.JSONObject

class InHomeAdditionalDetailsActivity : SensorDrawerActivity() {
    companion object {
        @JvmStatic
        fun saveAdditionalDetails(context: InHomeAdditionalDetailsActivity) {
            // The request nests the entire profile object under one key, so the note fields
            // written by updateAdditionalComments travel with every other profile field.
            val request = JSONObject()
            request.put("additionalInfo", RendaRelManager.getInstance().profileJson)
            try {
                // The request is serialized to a string before sending, and the activity's
                // defaultLoader and an InHomeErrorListener bound to this activity are passed along
                // with it; a JSONException raised inside this block is shown to the user as an
                // error dialog with an OK button.
                RendaRelManager.MemberProfile.setAdditionalInfo(request.toString(),
                    context.defaultLoader,
                    InHomeErrorListener(context))
            } catch (e: JSONException) {
                NotificationDialog.showWithButton("Error", e.message, "OK", context)
            }
        }

        /**
         * Takes the activity explicitly because it sits in the companion object, and the submit
         * callbacks call it with their enclosing activity.
         */
        @JvmStatic
        fun updateAdditionalComments(
            activity: InHomeAdditionalDetailsActivity,
        ) {
            val additionalInfo = JSONObject()
            // profileJson is changed in place rather than replaced, so saveAdditionalDetails and
            // the next onCreate see these edits; when profileJson is null, every put below is
            // skipped through the safe call.
            val profJSON = RendaRelManager.getInstance()
                .profileJson
            // A view still showing its placeholder stores "", and any other text is stored as is;
            // for example "Allergies, illness, special needs..." becomes "" while "Peanut allergy"
            // stays "Peanut allergy". Text typed to exactly match the placeholder is also stored
            // as "".
            profJSON?.put("additionalCommentChild",
                if (activity.findViewById<CustomTextView>(R.id.about_child_content).text.toString().equals("Allergies, illness, special needs...")) "" else activity.findViewById<CustomTextView>(
                    ViewIds.about_child_content).text.toString())
            profJSON?.put("additionalCommentPets",
                if (activity.findViewById<CustomTextView>(R.id.about_pets_content).text.toString().equals("Feeding instruction, where is the treat...")) "" else activity.findViewById<CustomTextView>(
                    ViewIds.about_pets_content).text.toString())
            profJSON?.put("additionalCommentTransportation",
                if (activity.findViewById<CustomTextView>(R.id.transp_children_content).text.toString().equals("What time and where...")) "" else activity.findViewById<CustomTextView>(
                    ViewIds.transp_children_content).text.toString())
            profJSON?.put("additionalCommentParking",
                if (activity.findViewById<CustomTextView>(R.id.parking_inst_content).text.toString().equals("Park at reserved park 3...")) "" else activity.findViewById<CustomTextView>(
                    ViewIds.parking_inst_content).text.toString())
            // Others has no placeholder, so its view text is stored verbatim, including an empty
            // string.
            profJSON?.put("additionalCommentOthers",
                activity.findViewById<CustomTextView>(ViewIds.others_content).text.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(LayoutIds.in_home_additional_details)
        // One listener serves both the section text and its plus icon, so tapping either opens the
        // same dialog.
        val aboutChildListener: View.OnClickListener = object : View.OnClickListener {
            public override fun onClick(view: View) {
                // The placeholder is stripped here so the dialog opens empty rather than with the
                // hint as editable text; the same sentence is passed separately as the dialog's
                // third argument.
                val currentText: String? =
                    if (findViewById<CustomTextView>(R.id.about_child_content).text.toString().equals("Allergies, illness, special needs...")) "" else findViewById<CustomTextView>(
                        ViewIds.about_child_content).text.toString()
                MultiLineEditDialog.showDialog(
                    this@InHomeAdditionalDetailsActivity,
                    "About the child",
                    "Allergies, illness, special needs...",
                    currentText,
                    object : MultiLineEditDialog.OnSubmitListener {
                        public override fun onSubmit(value: String) {
                            // The submitted text is shown first and is swapped for the placeholder
                            // only when it is empty. Because updateAdditionalComments runs last,
                            // it reads that final text and maps the placeholder back to "".
                            findViewById<CustomTextView>(ViewIds.about_child_content).text = value
                            // All five sections write to this same draft field, so after any
                            // submit it holds the text last submitted from whichever section.
                            RendaRelManager.getInstance().getDraft().additionalComment = value
                            if (value.length == 0) {
                                findViewById<CustomTextView>(ViewIds.about_child_content).text =
                                    "Allergies, illness, special needs..."
                            } else {
                                // Once the section has content, the plus icon becomes the edit
                                // drawable.
                                findViewById<ImageView>(ViewIds.about_child_plus).setImageDrawable(resources.getDrawable(DrawableIds.edit))
                            }

                            // Every submit re-reads all five views, not just this one, so the
                            // profile always mirrors the whole screen.
                            updateAdditionalComments(this@InHomeAdditionalDetailsActivity)
                        }

                    },
                    0,
                    150,
                    "")
            }
        }
        findViewById<CustomTextView>(ViewIds.about_child_content).setOnClickListener(aboutChildListener)
        findViewById<ImageView>(ViewIds.about_child_plus).setOnClickListener(aboutChildListener)
        // Uses the same pattern as the child section, with the pets placeholder and the pets plus
        // icon.
        val aboutPetsListener: View.OnClickListener = object : View.OnClickListener {
            public override fun onClick(view: View) {
                val currentText: String? =
                    if (findViewById<CustomTextView>(R.id.about_pets_content).text.toString().equals("Feeding instruction, where is the treat...")) "" else findViewById<CustomTextView>(
                        ViewIds.about_pets_content).text.toString()
                MultiLineEditDialog.showDialog(
                    this@InHomeAdditionalDetailsActivity,
                    "About the pets",
                    "Feeding instruction, where is the treat...",
                    currentText,
                    object : MultiLineEditDialog.OnSubmitListener {
                        public override fun onSubmit(value: String) {
                            findViewById<CustomTextView>(ViewIds.about_pets_content).text = value
                            RendaRelManager.getInstance().getDraft().additionalComment = value
                            if (value.length == 0) {
                                findViewById<CustomTextView>(ViewIds.about_pets_content).text =
                                    "Feeding instruction, where is the treat..."
                            } else {
                                findViewById<ImageView>(ViewIds.about_pets_plus).setImageDrawable(resources.getDrawable(DrawableIds.edit))
                            }

                            updateAdditionalComments(this@InHomeAdditionalDetailsActivity)
                        }

                    },
                    0,
                    150,
                    "")
            }
        }
        findViewById<CustomTextView>(ViewIds.about_pets_content).setOnClickListener(aboutPetsListener)
        findViewById<ImageView>(ViewIds.about_pets_plus).setOnClickListener(aboutPetsListener)
        // Uses the same pattern for transportation, with its own title and placeholder.
        val transportationListener: View.OnClickListener = object : View.OnClickListener {
            public override fun onClick(view: View) {
                val currentText: String? =
                    if (findViewById<CustomTextView>(R.id.transp_children_content).text.toString().equals("What time and where...")) "" else findViewById<CustomTextView>(
                        ViewIds.transp_children_content).text.toString()
                MultiLineEditDialog.showDialog(
                    this@InHomeAdditionalDetailsActivity,
                    "Transportation for children",
                    "What time and where...",
                    currentText,
                    object : MultiLineEditDialog.OnSubmitListener {
                        public override fun onSubmit(value: String) {
                            findViewById<CustomTextView>(ViewIds.transp_children_content).text = value
                            RendaRelManager.getInstance().getDraft().additionalComment = value
                            if (value.length == 0) {
                                findViewById<CustomTextView>(ViewIds.transp_children_content).text =
                                    "What time and where..."
                            } else {
                                findViewById<ImageView>(ViewIds.transp_children_plus).setImageDrawable(
                                    resources.getDrawable(DrawableIds.edit))
                            }

                            updateAdditionalComments(this@InHomeAdditionalDetailsActivity)
                        }

                    },
                    0,
                    150,
                    "")
            }
        }
        findViewById<CustomTextView>(ViewIds.transp_children_content).setOnClickListener(transportationListener)
        findViewById<ImageView>(ViewIds.transp_children_plus).setOnClickListener(transportationListener)
        // Uses the same pattern for parking, with its own title and placeholder.
        val parkingListener: View.OnClickListener = object : View.OnClickListener {
            public override fun onClick(view: View) {
                val currentText: String? =
                    if (findViewById<CustomTextView>(R.id.parking_inst_content).text.toString().equals("Park at reserved park 3...")) "" else findViewById<CustomTextView>(
                        ViewIds.parking_inst_content).text.toString()
                MultiLineEditDialog.showDialog(
                    this@InHomeAdditionalDetailsActivity,
                    "Parking instruction",
                    "Park at reserved park 3...",
                    currentText,
                    object : MultiLineEditDialog.OnSubmitListener {
                        public override fun onSubmit(value: String) {
                            findViewById<CustomTextView>(ViewIds.parking_inst_content).text = value
                            RendaRelManager.getInstance().getDraft().additionalComment = value
                            if (value.length == 0) {
                                findViewById<CustomTextView>(ViewIds.parking_inst_content).text =
                                    "Park at reserved park 3..."
                            } else {
                                findViewById<ImageView>(ViewIds.parking_inst_plus).setImageDrawable(resources.getDrawable(
                                    DrawableIds.edit))
                            }

                            updateAdditionalComments(this@InHomeAdditionalDetailsActivity)
                        }

                    },
                    0,
                    150,
                    "")
            }
        }
        findViewById<CustomTextView>(ViewIds.parking_inst_content).setOnClickListener(parkingListener)
        findViewById<ImageView>(ViewIds.parking_inst_plus).setOnClickListener(parkingListener)
        // Others has no placeholder: the current text is passed unchanged, the third dialog
        // argument is empty and an empty submission leaves the view blank.
        val othersListener: View.OnClickListener = object : View.OnClickListener {
            public override fun onClick(view: View) {
                val currentText: String? =
                    findViewById<CustomTextView>(ViewIds.others_content).text.toString()
                MultiLineEditDialog.showDialog(this@InHomeAdditionalDetailsActivity,
                    "Others",
                    "",
                    currentText,
                    object : MultiLineEditDialog.OnSubmitListener {
                        public override fun onSubmit(value: String) {
                            findViewById<CustomTextView>(ViewIds.others_content).text = value
                            RendaRelManager.getInstance().getDraft().additionalComment = value
                            if (value.length == 0) {
                                findViewById<CustomTextView>(ViewIds.others_content).text = ""
                            } else {
                                findViewById<ImageView>(ViewIds.others_plus).setImageDrawable(resources.getDrawable(DrawableIds.edit))
                            }

                            updateAdditionalComments(this@InHomeAdditionalDetailsActivity)
                        }

                    },
                    0,
                    150,
                    ""
                )
            }
        }
        // Unlike the other sections, the Others label itself is clickable too, giving three entry
        // points to the same dialog.
        findViewById<CustomTextView>(ViewIds.others).setOnClickListener(othersListener)
        findViewById<CustomTextView>(ViewIds.others_content).setOnClickListener(othersListener)
        findViewById<ImageView>(ViewIds.others_plus).setOnClickListener(othersListener)
        // The next button only triggers the save here; this handler does not start another screen.
        findViewById<CustomTextView>(ViewIds.next_cta).setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                saveAdditionalDetails(this@InHomeAdditionalDetailsActivity)
            }
        })

        // optString yields "" for a missing key and the elvis operator covers a null profileJson,
        // so both cases fall through to the placeholder branch.
        val childComment: CharSequence = RendaRelManager.getInstance()
            .profileJson?.optString("additionalCommentChild") ?: ""
        if (childComment.length > 0) {
            findViewById<CustomTextView>(ViewIds.about_child_content).text = childComment
            // Sections restored with saved text start with the edit icon, matching what the submit
            // handler does after the user enters text.
            findViewById<ImageView>(ViewIds.about_child_plus).setImageDrawable(resources.getDrawable(DrawableIds.edit))
        } else {
            findViewById<CustomTextView>(ViewIds.about_child_content).text = "Allergies, illness, special needs..."
        }

        val petsComment: CharSequence = RendaRelManager.getInstance()
            .profileJson?.optString("additionalCommentPets") ?: ""
        if (petsComment.length > 0) {
            findViewById<CustomTextView>(ViewIds.about_pets_content).text = petsComment
            findViewById<ImageView>(ViewIds.about_pets_plus).setImageDrawable(resources.getDrawable(DrawableIds.edit))
        } else {
            findViewById<CustomTextView>(ViewIds.about_pets_content).text =
                "Feeding instruction, where is the treat..."
        }

        val transportationComment: CharSequence = RendaRelManager.getInstance()
            .profileJson?.optString("additionalCommentTransportation") ?: ""
        if (transportationComment.length > 0) {
            findViewById<CustomTextView>(ViewIds.transp_children_content).text = transportationComment
            findViewById<ImageView>(ViewIds.transp_children_plus).setImageDrawable(resources.getDrawable(
                DrawableIds.edit))
        } else {
            findViewById<CustomTextView>(ViewIds.transp_children_content).text =
                "What time and where..."
        }

        val parkingComment: CharSequence = RendaRelManager.getInstance()
            .profileJson?.optString("additionalCommentParking") ?: ""
        if (parkingComment.length > 0) {
            findViewById<CustomTextView>(ViewIds.parking_inst_content).text = parkingComment
            findViewById<ImageView>(ViewIds.parking_inst_plus).setImageDrawable(resources.getDrawable(
                DrawableIds.edit))
        } else {
            findViewById<CustomTextView>(ViewIds.parking_inst_content).text =
                "Park at reserved park 3..."
        }

        val othersComment: CharSequence = RendaRelManager.getInstance()
            .profileJson?.optString("additionalCommentOthers") ?: ""
        if (othersComment.length > 0) {
            findViewById<CustomTextView>(ViewIds.others_content).text = othersComment
            findViewById<ImageView>(ViewIds.others_plus).setImageDrawable(resources.getDrawable(
                DrawableIds.edit))
        } else {
            // Others starts blank rather than with a placeholder, consistent with how
            // updateAdditionalComments stores it verbatim.
            findViewById<CustomTextView>(ViewIds.others_content).text = ""
        }
    }
}
