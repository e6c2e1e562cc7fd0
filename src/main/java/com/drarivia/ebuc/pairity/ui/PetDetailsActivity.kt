/*
 * Builds a list of the user's pets on screen and keeps two JSON records of them in the shared
 * RendaRelManager singleton. AddPetActivity is launched for a result, and each PetDetail it
 * returns goes through addPet. addPet inflates a row, appends the PetDetail to benefitsJson
 * "savePets", bumps the per-type counters and then rebuilds the profileJson "pets" and
 * "petDetails" arrays from those counters. onCreate replays every saved entry through the same
 * addPet, so the list and the counters are rebuilt whenever the screen is opened again. Taps are
 * routed through PetDetailsClickListener by an integer action code.
 */
package com.drarivia.ebuc.pairity.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.abtest.debug.BaseActivity
import app.abtest.debug.SensorDrawerActivity
import app.account.RendaRelManager
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.R.id as ViewIds
import app.util.AppUtils
import com.drarivia.patternlib.CustomTextView
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PetDetailsActivity : SensorDrawerActivity() {
    private val petTypes: List<String> = ArrayList()
    /**
     * Number of pets added to this instance so far. It is the insert index for both the row
     * container and savePets, and the click listener checks it to cap adding.
     */
    var petCount: Int = 0
    /**
     * The per-type counters start at zero on each new activity and are only raised inside addPet,
     * so after a replay they match the saved entries.
     */
    var dogCount: Int = 0
    var catCount: Int = 0
    var reptileCount: Int = 0
    var birdCount: Int = 0
    var otherCount: Int = 0

    /**
     * Renders one pet row and then recomputes the profile summary from the running counters. It
     * must run after setContentView, because it looks up views in the activity layout.
     */
    fun addPet(petDetail: PetDetail) {
        val li_petitem = LayoutInflater.from(this).inflate(
            LayoutIds.pet_item,
            null
        )
        val pet_name = li_petitem.findViewById<CustomTextView>(ViewIds.pet_name)
        pet_name.setText(petDetail.name)

        // additionalInfo holds two parts: the first 11 characters are a dog size value (stored
        // below) and the rest is display text. For example, a 15-character string shows its last 4
        // characters here.
        if(petDetail.additionalInfo.length > 0) {
            val pet_addit_info =
                li_petitem.findViewById<CustomTextView>(ViewIds.pet_addit_info)
            pet_addit_info.setText(petDetail.additionalInfo.substring(11))
        }
        val pets_added_scroller_ll: LinearLayout =
            findViewById<LinearLayout>(ViewIds.pet_details_container)
        // Inserting at petCount keeps rows in the order they were added, ahead of any other
        // children the container already holds.
        pets_added_scroller_ll.addView(li_petitem, petCount)


        Log.d("Debug", "added pet type:" + petDetail.type)
        // optJSONArray gives null when "savePets" is missing, so the first pet starts a new array.
        var savePets =
            RendaRelManager.getInstance().benefitsJson.optJSONArray("savePets")

        if (savePets == null) {
            savePets = JSONArray()
        }
        // The PetDetail object itself goes into the JSONArray at slot petCount. On a replay,
        // petCount restarts at 0, so each entry overwrites its own slot and the array does not
        // grow.
        savePets.put(petCount, petDetail)
        RendaRelManager.getInstance().benefitsJson.put("savePets", savePets)


        // The count is raised before the type switch. A FISH or null type matches no branch, so it
        // gets no image and no per-type count but still counts toward petCount.
        petCount++
        when (petDetail.type.toString()) {
            PetType.CAT.name -> {
                li_petitem.findViewById<ImageView>(ViewIds.pet_image).setImageResource(DrawableIds.pet_cat)
                catCount++
            }

            PetType.DOG.name -> {
                li_petitem.findViewById<ImageView>(ViewIds.pet_image).setImageResource(DrawableIds.pet_dog)
                dogCount++
            }

            PetType.BIRD.name -> {
                li_petitem.findViewById<ImageView>(ViewIds.pet_image).setImageResource(DrawableIds.add_pet)
                birdCount++
            }

            PetType.OTHER.name -> {
                li_petitem.findViewById<ImageView>(ViewIds.pet_image).setImageResource(DrawableIds.add_pet)
                otherCount++
            }

            PetType.REPTILE.name -> {
                li_petitem.findViewById<ImageView>(ViewIds.pet_image).setImageResource(DrawableIds.add_pet)
                reptileCount++
            }

        }
        petDetail.type.toString()

        // Once any pet exists, the call to action reads "Next", the add label changes wording and
        // the add icon is hidden.
        if (petCount > 0) {
            val next_cta: CustomTextView = findViewById<CustomTextView>(ViewIds.next_cta)

            next_cta.setText("Next")

            val add_pet_label: CustomTextView =
                findViewById<CustomTextView>(ViewIds.add_pet_label)
            add_pet_label.setText("Add another pet")
            val add_pet_img: ImageView = findViewById<ImageView>(ViewIds.add_pet_image)
            add_pet_img.setVisibility(View.GONE)

        }

        // save json
        val arrayPetTypes = JSONArray()
        // Both arrays are rebuilt from zero on every call, with types always in the order DOG,
        // CAT, REPTILE, BIRD, OTHER, and only types with a non-zero count are included.
        val arrayPetDetails = JSONArray()

        val dogJson = JSONObject()

        dogJson.put("type", PetType.DOG.name)

        if (dogCount > 0) {
            arrayPetTypes.put(PetType.DOG.name)
            dogJson.put("count", dogCount)
            var arraySizes: JSONArray? = null

            // The dog entry is written first whenever dogs exist, so element 0 of the earlier
            // petDetails holds the sizes collected so far. If that entry has no "sizes", a new
            // array is used.
            if (RendaRelManager.getInstance().profileJson.optJSONArray("petDetails") != null) {
                arraySizes = RendaRelManager.getInstance().profileJson.optJSONArray("petDetails")
                val opfjo: JSONObject? = arraySizes.getJSONObject(0)
                if (opfjo != null) {
                    arraySizes = opfjo.optJSONArray("sizes")
                } else {
                    arraySizes = null
                }
            }

            if (arraySizes == null) {
                arraySizes = JSONArray()
            }
            // Only the pet being added now contributes a size. With dogCount 2, its 11-character
            // prefix lands at sizes index 1, next to the first dog's size at index 0.
            if (petDetail.type == PetType.DOG && petDetail.additionalInfo.length > 0) {
                arraySizes.put(dogCount - 1, petDetail.additionalInfo.substring(0, 11))
            }
            dogJson.put("sizes", arraySizes)

            arrayPetDetails.put(dogJson)
        }
        val catJson = JSONObject()
        catJson.put("type", PetType.CAT.name)

        if (catCount > 0) {
            arrayPetTypes.put(PetType.CAT.name)
            catJson.put("count", catCount)
            arrayPetDetails.put(catJson)
        }

        val reptile = JSONObject()
        reptile.put("type", PetType.REPTILE.name)

        if (reptileCount > 0) {
            arrayPetTypes.put(PetType.REPTILE.name)
            reptile.put("count", reptileCount)
            arrayPetDetails.put(reptile)
        }

        val birdJson = JSONObject()
        birdJson.put("type", PetType.BIRD.name)

        if (birdCount > 0) {
            arrayPetTypes.put(PetType.BIRD.name)
            birdJson.put("count", birdCount)
            arrayPetDetails.put(birdJson)
        }

        val otherJson = JSONObject()
        otherJson.put("type", PetType.OTHER.name)

        if (otherCount > 0) {
            arrayPetTypes.put(PetType.OTHER.name)
            otherJson.put("count", otherCount)
            arrayPetDetails.put(otherJson)
        }
        // Only these two writes are guarded. A JSONException here is shown to the user in a
        // confirm dialog.
        try {
            RendaRelManager.getInstance().profileJson.put("pets", arrayPetTypes)
            RendaRelManager.getInstance().profileJson.put("petDetails", arrayPetDetails)
        } catch (jex:JSONException) {
            AppUtils.showConfirmDialog(
                "Error",
                jex.message, "OK",
                this
            )
        }
    }


    /**
     * A single listener class serves several views. Action 0 opens InHomeDetailsActivity, and
     * action 1 adds a pet. Any other code throws.
     */
    class PetDetailsClickListener(private val action: Int, private val target: PetDetailsActivity) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    val intent = Intent(target, InHomeDetailsActivity::class.java)
                    target.startActivity(intent)
                }
                1 -> {

                    // With 10 or more pets the add label is hidden instead of opening
                    // AddPetActivity, so no more pets can be added through this path.
                    if (target.petCount > 9) {
                        val add_pet_label: CustomTextView =
                            target.findViewById<CustomTextView>(ViewIds.add_pet_label)
                        add_pet_label.visibility = View.GONE
                    } else {
                        val addPetIntent = Intent(target, AddPetActivity::class.java)
                        target.startActivityForResult(addPetIntent, REQUEST_ADD_PET)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * The constructor argument is not stored. Matching in addPet uses the enum name.
     */
    enum class PetType(s: String) {
        DOG("DOG"),
        CAT("CAT"),
        BIRD("BIRD"),
        REPTILE("REPTILE"),
        FISH("FISH"),
        OTHER("OTHER");
    }

    /**
     * Serializable so that AddPetActivity can return it as an Intent extra. The fields are public
     * JVM fields for access outside Kotlin.
     */
    class PetDetail : Serializable {
        @JvmField
        var type: PetType? = null

        @JvmField
        var name: String = ""

        @JvmField
        var additionalInfo: String = ""
    }


    /**
     * Cancelled or failed results are ignored. A REQUEST_ADD_PET result must carry a PetDetail
     * under EXTRA_LOCATION, because the cast is not null-checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_ADD_PET -> {
                val petDetail = data?.getSerializableExtra(EXTRA_LOCATION) as PetDetail

                addPet(petDetail)
            }
        }
    }

    companion object {
        const val EXTRA_LOCATION: String = "location"
        fun start(fromActivity: BaseActivity) {
            fromActivity.startActivity(Intent(fromActivity, PetDetailsActivity::class.java))
        }

        const val REQUEST_ADD_PET = 0x7b4f
    }

    /**
     * Wires the two add controls to action 1 and the call to action to action 0. It then restores
     * earlier pets from benefitsJson.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setContentView(LayoutIds.pet_details_activity)

        var petDetailsClickListener = PetDetailsClickListener(1, this)
        findViewById<LinearLayout>(ViewIds.add_another_pet_container).setOnClickListener(petDetailsClickListener)
        findViewById<CustomTextView>(ViewIds.add_pet).setOnClickListener(petDetailsClickListener)

        val next_cta: CustomTextView = findViewById<CustomTextView>(ViewIds.next_cta)
        next_cta.setOnClickListener(PetDetailsClickListener(0, this))


        //create new profile object if not already initialized
        try {
            // Both shared objects are created together only when profileJson is missing. An
            // existing benefitsJson is kept as it is.
            if (RendaRelManager.getInstance().profileJson == null) {
                RendaRelManager.getInstance().profileJson = JSONObject()
                RendaRelManager.getInstance().benefitsJson = JSONObject()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val jsonArray =  RendaRelManager.getInstance().benefitsJson.optJSONArray("savePets")

        val dataCount = jsonArray?.length() ?: 0

        if(dataCount > 0) {
            // Each saved entry is cast back to PetDetail and re-rendered in order. addPet's own
            // writes leave savePets the same length.
            for (i in 0 .. dataCount-1) {
                val jItem = jsonArray.get(i) as PetDetail
                addPet(jItem)
            }
        }

    }
}
