/*
 * Builds a RecyclerView list of search results: one top header, then a matches header with
 * exact-match rows if any exist, then an almost-matches header with partial-match rows if any
 * exist, then a footer row if past in-home providers exist. getItemCount and getItemViewType work
 * out this layout from the three list sizes alone. onCreateViewHolder picks a holder class per
 * type and copies counts and the view model into companion fields, which the nested header and
 * footer holders read. onBindViewHolder turns an adapter position back into an index in the
 * matched or partial list and hands that detail to the holder's bind. Holders keep only a
 * WeakReference to the activity, so click handlers do nothing once it has been collected.
 */
package app.booking.failure

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.rendarel.flow.RendaRelHandler
import app.resources2.LayoutIds
import app.R
import app.search.viewmodel.SearchViewModel
import app.resources.ComponentHolder
import app.account.RendaRelManager
import app.caregiver.CaregiverDetail
import app.caregiver.ProviderProfile
import app.abtest.debug.BaseActivity
import com.drarivia.ebuc.odbackupcare.ui.ProviderProfileActivity
import com.drarivia.patternlib.CircularImageView
import com.drarivia.patternlib.CustomTextView
import app.util.AppUtils
import java.lang.ref.WeakReference

/**
 * Adapter with list of multiple viewholders
 */
class ProviderResultsAdapter(private val activity: WeakReference<Activity>, private val matchedProviders: ArrayList<CaregiverDetail>, private val partialMatchedProviders: ArrayList<CaregiverDetail>,
                             private val pastInHomeProviders: ArrayList<ProviderProfile>, private val providersListViewModel: SearchViewModel, private val startTime: String, private val endTime: String,
                             private val startDate: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //ViewHolder types in the list
    companion object {
        /**
         * Row type ids returned by getItemViewType and switched on in onCreateViewHolder; the
         * values only need to be distinct from each other.
         */
        private const val WPS_SERVICE_OFFERED_HEADER = 1
        private const val WPS_MATCHES_HEADER = 2
        private const val WPS_MATCH_PROVIDER = 3
        private const val WPS_ALMOST_MATCHES_HEADER = 4
        private const val WPS_PARTIAL_MATCH_PROVIDER = 5
        private const val WPS_OTHER_CARETAKERS_FOOTER = 6

        /**
         * Companion state is static and shared by every adapter instance, so it reflects whichever
         * adapter created a holder most recently; nested holder classes are not inner and reach
         * these values only through here.
         */
        private var sharedViewModel: SearchViewModel? = null
        private var matchedCount: Int = 0
        private var pastInHomeCount: Int = 0
    }

    //Finds the viewHolder type based on the position
    override fun getItemViewType(position: Int): Int {
        // Worked layout with 2 matched, 3 partial and 1 past provider (itemCount 9): 0 top header,
        // 1 matches header, 2-3 matches, 4 almost-matches header, 5-7 partial rows, 8 footer.
        if (position == 0) {
            return WPS_SERVICE_OFFERED_HEADER
        }
        // Position 1 is the matches header when matches exist; otherwise the next section's header
        // takes that slot, or the footer if only past providers exist.
        if (position == 1) {
            if (matchedProviders.size > 0) {
                return WPS_MATCHES_HEADER
            } else {
                if (partialMatchedProviders.size > 0)
                    return WPS_ALMOST_MATCHES_HEADER
                else if (pastInHomeProviders.size > 0)
                    return WPS_OTHER_CARETAKERS_FOOTER
            }
        } else if (position < matchedProviders.size + 2 && matchedProviders.size > 0) {
            return WPS_MATCH_PROVIDER;
        } else if (position == matchedProviders.size + 2 && matchedProviders.size > 0 && partialMatchedProviders.size > 0) {
            return WPS_ALMOST_MATCHES_HEADER
        } else if (position == itemCount - 1 && pastInHomeProviders.size > 0) {
            return WPS_OTHER_CARETAKERS_FOOTER
        }
        // Every remaining position is a partial-match row; for example, with 0 matched, 2 partial
        // and 1 past, positions 2 and 3 land here.
        return WPS_PARTIAL_MATCH_PROVIDER
    }

    override fun getItemCount(): Int {
        // One row for the top header, plus each non-empty list's rows plus that list's own header;
        // past providers add only the single footer row, however many there are.
        var finalCount = 1; //For default header
        if (matchedProviders.size > 0)
            finalCount += matchedProviders.size + 1
        if (partialMatchedProviders.size > 0)
            finalCount += partialMatchedProviders.size + 1
        if (pastInHomeProviders.size > 0) //to accommodate add footer
            finalCount += 1

        return finalCount
    }

    //This is where we create the viewHolder itself, and then pass it the relevant view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Refreshes the shared companion values each time a holder is created, so header and
        // footer holders see this adapter's sizes before binding.
        matchedCount = matchedProviders.size
        partialMatchedProviders.size
        pastInHomeCount = pastInHomeProviders.size
        // Lets FindAnotherCaregiverHolder reach the view model from its click handler.
        sharedViewModel = providersListViewModel

        return when (viewType) {
            WPS_SERVICE_OFFERED_HEADER ->
                SearchHeaderHolder(activity, LayoutInflater.from(parent.context).inflate(LayoutIds.wps_search_header, parent, false))

            WPS_MATCH_PROVIDER ->
                MatchProviderHolder(activity, LayoutInflater.from(parent.context).inflate(LayoutIds.wps_search_item, parent, false))

            WPS_MATCHES_HEADER ->
                MatchesHeaderHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.wps_search_matches_header, parent, false), startTime, endTime, startDate)

            WPS_ALMOST_MATCHES_HEADER ->
                AlmostMatchesHeaderHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.wps_search_almost_matches_header, parent, false))

            WPS_OTHER_CARETAKERS_FOOTER ->
                FindAnotherCaregiverHolder(activity, LayoutInflater.from(parent.context).inflate(LayoutIds.find_another_caregiver_forme, parent, false))


            else -> {
                // Once RendaRelManager is loaded, partial rows use an empty placeholder whose
                // bind does nothing, so the partial detail chosen in onBindViewHolder is not
                // shown.
                if(RendaRelManager.getInstance().loaded){
                    val viewPlaceholderView =  LayoutInflater.from(parent.context).inflate(LayoutIds.empty_view_with_no_space, parent, false)
                    return EmptyViewHolder(activity, viewPlaceholderView)
                }

                // Partial rows reuse the same item layout as exact matches, with an extra
                // availability area.
                return PartialMatchProviderHolder(activity, LayoutInflater.from(parent.context).inflate(LayoutIds.wps_search_item, parent, false))
            }
        }
    }

    //This is where we setup content within the view
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder this adapter creates extends ResultViewHolder, so the cast holds for all
        // row types.
        with(holder as ResultViewHolder) {
            var providerDetail: CaregiverDetail? = null
            var partialProviderDetail: CaregiverDetail? = null
            var partialMatchPosition: Int = 0;

            when (getItemViewType(position)) {
                // Skips the top header and the matches header: position 3 maps to
                // matchedProviders[1].
                WPS_MATCH_PROVIDER -> providerDetail = matchedProviders[position - 2]

                WPS_PARTIAL_MATCH_PROVIDER ->
                {
                    // Without matches, the first partial row sits at position 2 (top header plus
                    // almost-matches header), so position 2 maps to index 0.
                    partialMatchPosition = position - 2; // '1 for Header' + '1 for header view'
                    if(matchedProviders.size > 0) {
                        //Subtract match providers list size and 1 for partial match exact view
                        partialMatchPosition = position - matchedProviders.size - 3
                    }
                    partialProviderDetail = partialMatchedProviders[partialMatchPosition]
                }
            }

            // Header, footer and placeholder rows receive null; only the two provider holders read
            // the detail.
            bind(position, providerDetail ?: partialProviderDetail)

            //Hiding divider for last item
            divider?.let {
                // bind runs first because only the provider holders assign divider inside bind;
                // for other holders divider stays null and this block is skipped.
                it.visibility = if (position == itemCount - 1) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    //ViewHolder classes for each type of viewholder
    class SearchHeaderHolder(private val activity: WeakReference<Activity>, view: View) : ResultViewHolder(view) {

        /**
         * Top header row; its button starts the backup flow through the component registered in
         * ComponentHolder.
         */
        private val ctaButton = itemView.findViewById<View>(R.id.header_item_cta)

        override fun bind(position: Int, providerDetail: CaregiverDetail?) {
            ctaButton.setOnClickListener {
                activity.get()?.let {
                    // The router must be a RendaRelHandler and the live activity a BaseActivity.
                    // Otherwise these casts throw when the button is clicked.
                    val selector = ComponentHolder.getComponent() as RendaRelHandler
                    val baseActivity = it as BaseActivity
                    // The arguments 0 and "" are passed to onSelect as they stand.
                    selector.pickBackupFlow().onSelect(baseActivity, 0, "");
                }
            }
        }
    }

    /**
     * Binds an exact-match provider row and opens the profile in EXACT_MATCH mode when tapped.
     */
    class MatchProviderHolder(private val activity: WeakReference<Activity>, view: View) : ResultViewHolder(view) {
        private val providerImage = itemView.findViewById<CircularImageView>(R.id.provider_image)
        private val providerImageGlide = itemView.findViewById<ImageView>(R.id.provider_image_glide)
        private val providerName = itemView.findViewById<CustomTextView>(R.id.provider_name)
        private val pastCaregiverLabel = itemView.findViewById<CustomTextView>(R.id.past_caregiver)
        private val cityStateView = itemView.findViewById<CustomTextView>(R.id.provider_city_state)
        private val caredForView = itemView.findViewById<CustomTextView>(R.id.provider_cared_for)
        private val bioView = itemView.findViewById<CustomTextView>(R.id.provider_bio)
        override fun bind(position: Int, providerDetail: CaregiverDetail?) {
            divider = itemView.findViewById(R.id.provider_item_divider)
            // Visibility is reset on every bind because recycled holders may still show the gif
            // view from an earlier row.
            providerImage.visibility = View.VISIBLE
            providerImageGlide.visibility = View.GONE
            providerDetail?.let { caregiverDetail ->
                if (TextUtils.isEmpty(caregiverDetail.imageUrl) or caregiverDetail.imageUrl.equals("null", ignoreCase = true)) {
                    // A blank URL or the literal text "null" clears any earlier image and draws a
                    // default picture from the display name.
                    AppUtils.clearImage(providerImage.context, providerImage)
                    providerImage.setDefaultProfileBitmap(caregiverDetail.displayName)
                } else {
                    // URLs ending in lowercase ".gif" load into the plain ImageView with a fade,
                    // and the circular view is hidden; all other URLs load into the circular view.
                    if (caregiverDetail.imageUrl.endsWith(".gif", ignoreCase = false)) {
                        providerImageGlide.visibility = View.VISIBLE;
                        AppUtils.loadImageWithFade(providerImage.context, caregiverDetail.imageUrl, providerImageGlide)
                        providerImage.visibility = View.GONE;
                    } else {
                        AppUtils.loadImage(providerImage.context, caregiverDetail.imageUrl, providerImage)
                        providerImageGlide.visibility = View.GONE;
                    }
                }
                // Shortens the name to first name plus last initial: "Ann Lee Kim" shows "Ann L.",
                // "Ann" shows "Ann", and "Ann  Lee" (double space) gives an empty second part, so
                // it shows just "Ann".
                val nameParts = caregiverDetail.displayName.split(" ")
                providerName.text = if (nameParts.size > 1 && nameParts[1].isNotEmpty()) "${nameParts[0]} ${nameParts[1].substring(0, 1)}." else nameParts[0]

                if (caregiverDetail.pastCaregiver) {
                    pastCaregiverLabel.visibility = View.VISIBLE
                } else {
                    // The 10-em width limit is applied only in the branch where no past-caregiver
                    // label is shown.
                    providerName.setMaxEms(10)
                    pastCaregiverLabel.visibility = View.GONE
                }
                //Setting default with city, state
                cityStateView.text = caregiverDetail.city + ", " + caregiverDetail.state
                // The row uses INVISIBLE rather than GONE, so it still takes its space when the
                // count is zero.
                caredForView.text = itemView.resources.getString(R.string.cared_for_message, caregiverDetail.caredForFamilies)
                caredForView.visibility = if(caregiverDetail.caredForFamilies > 0) View.VISIBLE else View.INVISIBLE
                bioView.text = caregiverDetail.bio

                // The listener is set again on each bind so it captures the detail of the row now
                // shown, not of an earlier recycled one.
                itemView.setOnClickListener {
                    activity.get()?.let {
                        ProviderProfileActivity.launch(it, caregiverDetail, ProviderProfileActivity.Companion.Mode.EXACT_MATCH)
                    }
                }
            }
        }
    }

    /**
     * Binds a partial-match provider row: the same fields as an exact match, plus one availability
     * badge per time slot, and it opens the profile in PARTIAL_MATCH mode.
     */
    class PartialMatchProviderHolder(private val activity: WeakReference<Activity>, view: View) : ResultViewHolder(view) {

        private val providerImage = itemView.findViewById<CircularImageView>(R.id.provider_image)
        private val providerImageGlide = itemView.findViewById<ImageView>(R.id.provider_image_glide)
        private val providerName = itemView.findViewById<CustomTextView>(R.id.provider_name)
        private val pastCaregiverLabel = itemView.findViewById<CustomTextView>(R.id.past_caregiver)
        private val cityStateView = itemView.findViewById<CustomTextView>(R.id.provider_city_state)
        private val caredForView = itemView.findViewById<CustomTextView>(R.id.provider_cared_for)
        private val bioView = itemView.findViewById<CustomTextView>(R.id.provider_bio)
        private val availabilityContainer = itemView.findViewById<RelativeLayout>(R.id.provider_availability_container)
        private val availabilityAddLayout = itemView.findViewById<LinearLayout>(R.id.provider_availability_add_layout)
        override fun bind(position: Int, providerDetail: CaregiverDetail?) {
            divider = itemView.findViewById(R.id.provider_item_divider)
            providerImage.visibility = View.VISIBLE
            providerImageGlide.visibility = View.GONE
            providerDetail?.let { caregiverDetail ->
                if (TextUtils.isEmpty(caregiverDetail.imageUrl) or caregiverDetail.imageUrl.equals("null", ignoreCase = true)) {
                    AppUtils.clearImage(providerImage.context, providerImage)
                    providerImage.setDefaultProfileBitmap(caregiverDetail.displayName)
                } else {
                    if (caregiverDetail.imageUrl.endsWith(".gif", ignoreCase = false)) {
                        providerImageGlide.visibility = View.VISIBLE;
                        AppUtils.loadImageWithFade(providerImage.context, caregiverDetail.imageUrl, providerImageGlide)
                        providerImage.visibility = View.GONE;
                    } else {
                        AppUtils.loadImage(providerImage.context, caregiverDetail.imageUrl, providerImage)
                        providerImageGlide.visibility = View.GONE;
                    }
                }
                val nameParts = caregiverDetail.displayName.split(" ")
                providerName.text = if (nameParts.size > 1 && nameParts[1].isNotEmpty()) "${nameParts[0]} ${nameParts[1].substring(0, 1)}." else nameParts[0]

                if (caregiverDetail.pastCaregiver) {
                    pastCaregiverLabel.visibility = View.VISIBLE
                } else {
                    providerName.setMaxEms(10)
                    pastCaregiverLabel.visibility = View.GONE
                }
                //Setting default with city, state
                cityStateView.text = caregiverDetail.city + ", " + caregiverDetail.state
                caredForView.text = itemView.resources.getString(R.string.cared_for_message, caregiverDetail.caredForFamilies)
                caredForView.visibility = if(caregiverDetail.caredForFamilies > 0) View.VISIBLE else View.INVISIBLE
                bioView.text = caregiverDetail.bio

                //Removing prior availabilities, keeping the first child
                for (i in availabilityAddLayout.childCount - 1 downTo 1) {
                    availabilityAddLayout.removeViewAt(i)
                }

                //Adding availabilities
                for (availabilityTime in caregiverDetail.availabilityTimes) {
                    // Inflated with attachToRoot false so the parent's layout params apply, then
                    // added explicitly; the cast requires the badge layout's root to be a
                    // CustomTextView.
                    val availableBadge = LayoutInflater.from(availabilityAddLayout.context).inflate(LayoutIds.available_badge, availabilityAddLayout, false) as CustomTextView
                    // Each badge reads "start-end" from that slot's two strings, joined with a
                    // hyphen.
                    availableBadge.text = availabilityTime.startTime + "-" + availabilityTime.endTime
                    availabilityAddLayout.addView(availableBadge)
                }
                // Hides the whole availability area when the provider has no time slots, so no
                // empty container is shown.
                availabilityContainer.visibility = if (caregiverDetail.availabilityTimes.size > 0) View.VISIBLE else View.GONE

                itemView.setOnClickListener {
                    activity.get()?.let {
                        ProviderProfileActivity.launch(it, caregiverDetail, ProviderProfileActivity.Companion.Mode.PARTIAL_MATCH)
                    }
                }
            }
        }
    }

    /**
     * Header above exact matches, showing the requested times and either one date or a
     * first-to-last date range.
     */
    class MatchesHeaderHolder(view: View, private val startTime: String, private val endTime: String, private val startDate: String) : ResultViewHolder(view) {
        private val messageView = itemView.findViewById<CustomTextView>(R.id.header_item_message)
        override fun bind(position: Int, providerDetail: CaregiverDetail?) {
            // Dates arrive as MM/dd/yyyy strings and are shown as a short month name and day.
            val sDate = AppUtils.formatDate(AppUtils.parseDate(startDate, "MM/dd/yyyy"), "MMM dd");
            if(RendaRelManager.getInstance().hasSingleDate()){
                messageView.text = itemView.resources.getString(R.string.wps_matches_header_message, startTime, endTime, sDate)
            } else {
                // For several dates, the first and last entries of the draft's dates list form the
                // range; this assumes the list is non-empty.
                val sStartDate = AppUtils.formatDate(AppUtils.parseDate(RendaRelManager.getInstance().draft.dates[0], "MM/dd/yyyy"), "MMM dd");
                val sEndDate = AppUtils.formatDate(AppUtils.parseDate(RendaRelManager.getInstance().draft.dates[RendaRelManager.getInstance().draft.dates.size - 1], "MM/dd/yyyy"), "MMM dd");
                messageView.text = itemView.resources.getString(R.string.wps_matches_header_message, startTime, endTime, "$sStartDate - $sEndDate")
            }
        }
    }

    /**
     * Header above partial matches; which of its messages show depends on shared state, not on the
     * bound detail.
     */
    class AlmostMatchesHeaderHolder(private val view: View) : ResultViewHolder(view) {

        override fun bind(position: Int, providerDetail: CaregiverDetail?) {
            Log.d("Debug", "matchProvSize: $matchedCount")

            // Reads the companion count set in onCreateViewHolder; when exact matches exist the
            // sub-header message is hidden.
            if (matchedCount > 0) {
                val subHeaderMessageView = itemView.findViewById<View>(R.id.sub_header_item_message)
                subHeaderMessageView.visibility = View.GONE;
            }

            // Once RendaRelManager reports loaded, the main header message is hidden as well.
            if (RendaRelManager.getInstance().loaded){
                val headerMessageView = itemView.findViewById<View>(R.id.header_item_message)
                headerMessageView.visibility = View.GONE;
            }
        }
    }

    /**
     * Footer row whose text link swaps the view model's results for its full result list.
     */
    class FindAnotherCaregiverHolder(private val activity: WeakReference<Activity>, private val view: View) : ResultViewHolder(view) {

        override fun bind(position: Int, providerDetail: CaregiverDetail?) {
            // Stored in the inherited footer field; onBindViewHolder never reads it.
            footer = itemView.findViewById<View>(R.id.findAnotherCaregiver_footer_container)
            val footerTextView = itemView.findViewById<View>(R.id.find_another_caregiver)
            (footer as View).setEnabled(false)
            footerTextView.setOnClickListener {
                activity.get()?.let {
                    // Runs only while the activity is still alive and the view model and its
                    // results holder are set; it copies allResults into results.
                    if (sharedViewModel != null && sharedViewModel?.results != null) {
                        sharedViewModel?.results!!.setValue(sharedViewModel?.allResults)
                    }
                }
            }
            // The footer row exists only when past providers exist, so with the count taken from
            // the same adapter the footer is shown.
            if (pastInHomeCount > 0) {
                (footer as View).visibility = View.VISIBLE;
            } else {
                (footer as View).visibility = View.GONE;
            }

        }
    }

    /**
     * Placeholder used for partial rows once RendaRelManager is loaded; bind is empty, so the
     * passed detail and divider are both ignored.
     */
    class EmptyViewHolder(activity: WeakReference<Activity>, view: View) :
            ResultViewHolder(view) {
        override fun bind(position: Int, providerDetail: CaregiverDetail?) {

        }
    }

    /**
     * Shared base for all row holders; onBindViewHolder calls only bind, and reads divider after
     * bind has had the chance to set it.
     */
    abstract class ResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(position: Int, providerDetail: CaregiverDetail?)
        var divider: View? = null
        var footer: View? = null
    }
}
