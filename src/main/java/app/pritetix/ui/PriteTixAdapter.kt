/*
 * Shows a RecyclerView list of ProviderProfile entries, each row with a photo, name, availability
 * status and two tappable controls. The public caregivers list feeds both getItemCount and
 * onBindViewHolder. Nothing here calls notify methods, so callers that change the list must notify
 * the adapter. Taps on the two controls go through two inner listener classes to the activity's
 * OnItemClickListener, which receives the view, holder, profile and bound position.
 */
package app.pritetix.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.caregiver.ProviderProfile
import app.modules.features.R
import app.modules.features.R.id.priteTix_details
import app.modules.features.R.id.preferredCaregiversImg
import app.modules.features.R.id.pritetixName
import app.modules.features.R.id.pritetixStatus
import app.modules.features.R.id.provider_image_glide
import app.modules.features.R.id.requestTextView
import com.drarivia.ebuc.pritetix.PriteTixActivity
import com.drarivia.patternlib.CircularImageView
import com.drarivia.patternlib.CustomTextView
import app.util.AppUtils

class PriteTixAdapter(private val onItemClickListener: PriteTixActivity.OnItemClickListener) : RecyclerView.Adapter<PriteTixAdapter.PriteTixViewHolder>() {
    /**
     * This list is read directly on every bind and count, so it must not change without a matching
     * adapter notification.
     */
    var caregivers: ArrayList<ProviderProfile> = ArrayList()

    override fun onBindViewHolder(holder: PriteTixViewHolder, position: Int) {
        val priteTix=caregivers.get(position)
        // An empty URL, or the literal text "null" in any case, shows a default bitmap built from
        // displayName. clearImage runs first so a recycled row cannot keep a previous caregiver's
        // photo.
        if(TextUtils.isEmpty(priteTix.imageUrl) || priteTix.imageUrl.equals("null",true)) {
            holder.itemView.findViewById<CircularImageView>(preferredCaregiversImg).visibility= View.VISIBLE
            holder.itemView.findViewById<ImageView>(provider_image_glide).visibility=View.GONE
            AppUtils.clearImage(holder.itemView.context,holder.itemView.findViewById<CircularImageView>(preferredCaregiversImg))
            holder.itemView.findViewById<CircularImageView>(preferredCaregiversImg).setDefaultProfileBitmap(priteTix.displayName)
        } else {
            // GIFs are shown in the plain image view, other images in the circular one
            if(priteTix.imageUrl.contains(".gif")){
                // The check is a substring test, so a URL such as photo.gif?size=2 also takes the
                // plain-view branch.
                holder.itemView.findViewById<CircularImageView>(preferredCaregiversImg).visibility=View.GONE
                holder.itemView.findViewById<ImageView>(provider_image_glide).visibility=View.VISIBLE
                AppUtils.loadImageWithFade(holder.itemView.context,priteTix.imageUrl,holder.itemView.findViewById<ImageView>(provider_image_glide))
            }else {
                // Every branch sets the visibility of both image views, because rows are reused
                // and may still hold the other branch's state.
                holder.itemView.findViewById<CircularImageView>(preferredCaregiversImg).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(provider_image_glide).visibility = View.GONE
                AppUtils.loadImage(holder.itemView.context,priteTix.imageUrl,holder.itemView.findViewById<CircularImageView>(preferredCaregiversImg))
            }
        }
        holder.itemView.findViewById<CustomTextView>(pritetixName).text=priteTix.displayName
        // The status line shows for any availability except "available". Its text comes from
        // availabilityLabels, keyed by that availability value and cast to String, so the key must
        // be present with a String value.
        if(!priteTix.providerAvailability.equals("available")) {
            holder.itemView.findViewById<CustomTextView>(pritetixStatus).visibility = View.VISIBLE
            holder.itemView.findViewById<CustomTextView>(pritetixStatus).text = priteTix.availabilityLabels.get(priteTix.providerAvailability) as String
        } else {
            holder.itemView.findViewById<CustomTextView>(pritetixStatus).visibility = View.GONE
        }
        // The controls are hidden only for "notAvailable". For example, "busy" shows both the
        // status label and both controls.
        if(!priteTix.providerAvailability.equals("notAvailable")) {
            holder.itemView.findViewById<ImageView>(priteTix_details).visibility=View.VISIBLE
            holder.itemView.findViewById<CustomTextView>(requestTextView).visibility=View.VISIBLE
            // New listeners are attached on each bind and capture the position at bind time, so
            // they replace the listeners of the row's previous occupant.
            holder.itemView.findViewById<ImageView>(priteTix_details).setOnClickListener(ItemClickListener(holder, priteTix,position))
            holder.itemView.findViewById<CustomTextView>(requestTextView).setOnClickListener(ItemClickListenerAlt(holder, priteTix,position))
        } else {
            holder.itemView.findViewById<ImageView>(priteTix_details).visibility=View.GONE
            holder.itemView.findViewById<CustomTextView>(requestTextView).visibility=View.GONE
        }
    }

    /**
     * Forwards a tap on the details image to onItemClick, together with the bound holder, profile
     * and position.
     */
    inner class ItemClickListener(private var holder:PriteTixViewHolder, var caregiver: ProviderProfile, var position: Int):
        View.OnClickListener{

        override fun onClick(v: View?) {
            onItemClickListener.onItemClick(v,holder,caregiver,position)
        }

    }
    /**
     * Forwards a tap on the request text to onItemClickAlt with the same bound values.
     */
    inner class ItemClickListenerAlt(private var holder:PriteTixViewHolder, var caregiver: ProviderProfile, var position: Int):
        View.OnClickListener{

        override fun onClick(v: View?) {
            onItemClickListener.onItemClickAlt(v,holder,caregiver,position)
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriteTixViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.preferred_caregiver_item, parent, false)

        return PriteTixViewHolder(itemView)
    }

    override fun getItemCount() = caregivers.size

    /**
     * The holder caches no child views, so onBindViewHolder looks each view up by ID on every
     * bind.
     */
    inner class PriteTixViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    }
}
