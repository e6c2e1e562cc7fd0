/*
 * Shows a care provider's profile: a swipeable media pager, name, location, bio, lists of
 * experience, verifications and care history, and call-to-action buttons chosen by a Mode.
 * onCreate gets a CareDetailsViewModel and fills its booking details from saved state, from the
 * intent, or through a network request keyed by providerId. It then sets the layout and calls
 * bindProfile if details are already known; any later non-null value on bookingDetailsList also
 * goes to bindProfile. onSaveInstanceState writes providerId, mode and the details under the same
 * keys onCreate reads back. The inner pager adapter serves the activity's fragments list, which
 * bindProfile fills.
 */
package com.drarivia.ebuc.odbackupcare.ui

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.R.dimen as DimenIds
import app.R.id as ViewIds
import app.providers.results.ProfileCallback
import app.search.viewmodel.DetailsObserver
import app.search.viewmodel.CareDetailsViewModel
import app.search.viewmodel.ViewModelFactory
import app.http.cache.ApiRequest
import app.caregiver.CaregiverDetail
import app.caregiver.QualificationType
import app.abtest.debug.SensorDrawerActivity
import app.image.viewer.ImageFragment
import app.media.BaseVideoFragment
import app.client.media.video.VideoViewerFragment
import com.drarivia.patternlib.CustomTextView
import com.drarivia.sdk.careui.views.CareViewPager
import app.util.AppUtils

class ProviderProfileActivity : SensorDrawerActivity() {
    /**
     * Both lateinit fields are assigned only inside bindProfile, so reading them before the first
     * bind throws UninitializedPropertyAccessException.
     */
    lateinit var mImageFragment: ImageFragment
    lateinit var mVideoViewerFragment: BaseVideoFragment
    var pager: CareViewPager? = null
    /**
     * Zero means no id is known; onCreate then takes details from the intent instead of requesting
     * them, and ActionClickListener sends this value to the phone-number lookup.
     */
    var providerId: Long = 0
    var mode = Mode.NONE
    /**
     * Pages for ProfilePagerAdapter in insertion order: the video viewer when a usable video URL
     * exists, then the image page.
     */
    val fragments = ArrayList<Fragment>()

    /**
     * Needs the layout from onCreate's setContentView, since every view it fills is looked up with
     * findViewById on the activity.
     */
    fun bindProfile(profile: CaregiverDetail) {
        pager = findViewById<View>(ViewIds.profilePager) as CareViewPager?
        val pagerAdapter = ProfilePagerAdapter(supportFragmentManager)
        val thumbnailUrl = profile.thumbnailUrl
        val url = profile.videoUrl
        // Width is the full display width in pixels and height comes from a dimension resource;
        // both are passed as the thumbnail size and as the video size.
        val width = Resources.getSystem().displayMetrics.widthPixels
        val height = resources.getDimensionPixelSize(DimenIds.media_viewer_height)
        mVideoViewerFragment = getVideoViewerFragment(url, thumbnailUrl, width, height)
        val imageFragment = ImageFragment()
        val imageArguments = Bundle()
        // The argument keys come from the fragment instance itself, and the placeholder drawable
        // is sent together with the profile image URL.
        imageArguments.putInt(imageFragment.imageResIdKey, DrawableIds.profile_img_placeholder)
        imageArguments.putString(imageFragment.imageUrlKey, profile.imageUrl)
        imageFragment.arguments = imageArguments
        mImageFragment = imageFragment
        // The video page and the page indicator appear only for a non-empty URL that doesn't
        // contain the text "null"; for example, the URL "null" leaves the pager with only the
        // image page.
        if (!TextUtils.isEmpty(url) && !url.contains("null")) {
            fragments.add(mVideoViewerFragment)
            findViewById<View>(ViewIds.pageIndicator).visibility = View.VISIBLE
        }
        fragments.add(mImageFragment)
        // The limit equals the page count, so the pager keeps every page alive as neighbours
        // rather than destroying and recreating them while swiping.
        pager?.offscreenPageLimit = fragments.size
        pager?.adapter = pagerAdapter
        pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Position 1 shows "2/2" and any other position "1/2"; the indicator is made visible
            // only when the video page was added, giving two pages.
            override fun onPageSelected(position: Int) {
                val pagerIndicator = findViewById<View>(ViewIds.pageIndicator) as CustomTextView
                pagerIndicator.text = if (position == 1) "2/2" else "1/2"
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Only the button for the current mode is made visible here; the others keep the
        // visibility the layout gives them.
        when (mode) {
            Mode.NONE -> findViewById<View>(ViewIds.call_msg_cta_container).visibility = View.VISIBLE
            Mode.EXACT_MATCH -> findViewById<View>(ViewIds.book_now_cta).visibility = View.VISIBLE
            Mode.PARTIAL_MATCH -> findViewById<View>(ViewIds.choose_from_availability_cta).visibility = View.VISIBLE
        }
        // With at least two space-separated parts in displayName, it shows the first part plus
        // the second part's first letter, e.g. "Ann Lee" becomes "Ann L."; otherwise the full name.
        val displayName = profile.displayName.split(" ").filter { it.isNotEmpty() }.toTypedArray()
        // Empty pieces from repeated spaces are dropped before counting, so "Ann  Lee" still gives
        // "Ann L.", while a single-word name keeps the original string.
        val name = if (displayName.size > 1) displayName[0] + " " + displayName[1].substring(0, 1) + "." else profile.displayName
        val providerName = findViewById<View>(ViewIds.provider_name) as CustomTextView
        providerName.text = name
        val city_state = findViewById<View>(ViewIds.provider_city_state) as CustomTextView
        city_state.text = "${profile.city}, ${profile.state}"
        val cared_for = findViewById<View>(ViewIds.provider_cared_for) as CustomTextView
        cared_for.text = "Cared for ${profile.caredForFamilies} families"
        val bio = findViewById<View>(ViewIds.provider_bio) as CustomTextView
        bio.text = profile.bio
        // Rows are appended to containers that already exist in the layout, so they appear in the
        // same order as the profile's lists.
        for (experience in profile.experience) {
            val view = LayoutInflater.from(this).inflate(LayoutIds.experience_item, null)
            val experienceLbl = view.findViewById<View>(ViewIds.experience_label) as CustomTextView
            experienceLbl.text = experience
            (findViewById<View>(ViewIds.provider_experiences_container) as LinearLayout).addView(view)
        }
        for (verification in profile.verifications) {
            val view = LayoutInflater.from(this).inflate(LayoutIds.verification_item, null)
            val verificationLbl = view.findViewById<View>(ViewIds.verification_label) as CustomTextView
            verificationLbl.text = verification.label
            val icon = view.findViewById<View>(ViewIds.verification_img) as ImageView
            // Nurse and nurse-in-training share one icon, as do the three therapy types; any other
            // type leaves the inflated row's default image.
            when (verification.icon) {
                QualificationType.BGC -> icon.setImageResource(DrawableIds.verifi_info_bg_check)
                QualificationType.HAS_CAR -> icon.setImageResource(DrawableIds.verifi_info_has_car)
                QualificationType.TEACHER -> icon.setImageResource(DrawableIds.verifi_info_teacher)
                QualificationType.DRIVERS_LICENSE -> icon.setImageResource(DrawableIds.verifi_info_driver_license)
                QualificationType.FIRST_AID -> icon.setImageResource(DrawableIds.verifi_info_first_aid)
                QualificationType.LANGUAGES_COMBINED -> icon.setImageResource(DrawableIds.verifi_info_language)
                QualificationType.CPR -> icon.setImageResource(DrawableIds.verifi_info_cpr_certified)
                QualificationType.DOULA -> icon.setImageResource(DrawableIds.verifi_info_doula)
                QualificationType.NURSE, QualificationType.NURSE_IN_TRAINING -> icon.setImageResource(DrawableIds.verifi_info_nursing)
                QualificationType.PARENT -> icon.setImageResource(DrawableIds.verifi_info_parent)
                QualificationType.THERAPY_BEHAVIOURAL, QualificationType.THERAPY_OCCUPATIONAL, QualificationType.THERAPY_SPEECH -> icon.setImageResource(DrawableIds.verifi_info_spl_needs)
                else -> {}
            }
            (findViewById<View>(ViewIds.provider_verifications_container) as LinearLayout).addView(view)
            // Tapping the row's help view opens a confirm dialog built from the verification's
            // label and help text, with an "OK" button.
            val help = view.findViewById<View>(ViewIds.verification_brief) as TextView
            help.setOnClickListener {
                AppUtils.showConfirmDialog(verification.label, verification.helpText, "OK", this@ProviderProfileActivity)
            }
        }
        // The history container and its header stay at their layout visibility unless there is at
        // least one entry.
        if (profile.careHistory.size > 0) {
            findViewById<View>(ViewIds.recent_care_history_container).visibility = View.VISIBLE
            findViewById<View>(ViewIds.recent_care_history).visibility = View.VISIBLE
        }
        for (history in profile.careHistory) {
            val view = LayoutInflater.from(this).inflate(LayoutIds.recent_history_item, null)
            val verificationLbl = view.findViewById<View>(ViewIds.label) as CustomTextView
            verificationLbl.text = history
            (findViewById<View>(ViewIds.recent_care_history_container) as LinearLayout).addView(view)
        }
    }

    /**
     * The order matters: observers are attached first, then booking details are restored, then the
     * layout is set so that bindProfile and the listener setup can find views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this, ViewModelFactory()).get(CareDetailsViewModel::class.java)
        // Error messages get an observer that ignores every value, so this screen shows nothing
        // for them.
        viewModel.errorMessage.observe(this, NoOpObserver.instance)
        // Each non-null value published here runs bindProfile again with the new details.
        viewModel.bookingDetailsList.observe(this, object : Observer<CaregiverDetail?> {
            override fun onChanged(bookingDetails: CaregiverDetail?) {
                if (bookingDetails != null) {
                    bindProfile(bookingDetails)
                }
            }
        })
        // There are three sources: on a fresh start with an id, a network request; on a fresh
        // start without one, the intent's provider_details; on recreation, the saved bundle.
        if (savedInstanceState == null) {
            val bundle = intent
            // A missing ProviderId extra reads as 0.
            providerId = bundle.getLongExtra("ProviderId", 0)
            mode = bundle.getSerializableExtra("Mode") as Mode
            if (providerId != 0L) {
                val requestgroup = defaultLoader
                val liveData = MutableLiveData<CaregiverDetail>()
                val path = "rendarel/provider/$providerId"
                // The path is built from the id, so id 42 gives "rendarel/provider/42";
                // ProfileCallback receives liveData, which is then observed by a DetailsObserver
                // wrapping the view model.
                ApiRequest(path, 1).sendWithListener(requestgroup, ProfileCallback(liveData))
                liveData.observe(this, DetailsObserver<Any>(viewModel))
            } else {
                viewModel.bookingDetails = bundle.getSerializableExtra("provider_details") as CaregiverDetail?
            }
        } else {
            providerId = savedInstanceState.getLong("ProviderId")
            // A saved bundle without a mode falls back to NONE.
            mode = savedInstanceState.getSerializable("Mode") as Mode? ?: Mode.NONE
            viewModel.bookingDetails = savedInstanceState.getSerializable("provider_details") as CaregiverDetail?
        }
        setContentView(LayoutIds.activity_wps_odbuc_provider_profile)
        // When details come from the network, bookingDetails is usually still null here and
        // binding waits for the observer.
        if (viewModel.bookingDetails != null) {
            bindProfile(viewModel.bookingDetails!!)
        }
        val chooseFromAvailability = findViewById<View>(ViewIds.choose_from_availability_cta) as CustomTextView
        // All four buttons get listeners whatever the mode; bindProfile's visibility changes
        // decide which ones the user can see and tap.
        chooseFromAvailability.setOnClickListener(ActionClickListener(0, this, viewModel))
        val bookNow = findViewById<View>(ViewIds.book_now_cta) as CustomTextView
        bookNow.setOnClickListener(ActionClickListener(1, this, viewModel))
        val call_cta = findViewById<View>(ViewIds.call_cta) as CustomTextView
        call_cta.setOnClickListener(ActionClickListener(2, this, viewModel))
        val msg_cta = findViewById<View>(ViewIds.msg_cta) as CustomTextView
        msg_cta.setOnClickListener(ActionClickListener(3, this, viewModel))
    }

    /**
     * Builds a VideoViewerFragment that doesn't autoplay, shows a progress bar and no close
     * button, and uses the caller's width and height for both the thumbnail and the video.
     */
    fun getVideoViewerFragment(videoUrl: String?, thumbnailUrl: String?, width: Int, height: Int): BaseVideoFragment {
        val mediaViewerFragment: BaseVideoFragment = VideoViewerFragment()
        val bundle = Bundle()
        bundle.putString("thumbnail_url", thumbnailUrl)
        bundle.putString("video_url", videoUrl)
        bundle.putInt("providerId", 0)
        bundle.putString("duration", null)
        bundle.putBoolean("generate_thumbnail", false)
        bundle.putBoolean("auto_play_video", false)
        bundle.putBoolean("show_close_button", false)
        bundle.putBoolean("show_progress_bar", true)
        bundle.putBoolean("mirror_video_play", false)
        bundle.putBoolean("use_care_texture_view", true)
        bundle.putInt("play_video_after", 0)
        bundle.putInt("thumbnail_height", height)
        bundle.putInt("thumbnail_width", width)
        bundle.putInt("video_width", width)
        bundle.putInt("video_height", height)
        bundle.putBoolean("change_video_size", true)
        bundle.putLong("video_id", 0)
        bundle.putFloat("apsect_ratio", 0F)
        bundle.putFloat("preview_ratio", 0F)
        bundle.putBoolean("front_camera", false)
        bundle.putSerializable("media_source", null)
        mediaViewerFragment.arguments = bundle
        return mediaViewerFragment
    }

    /**
     * Asking ViewModelProvider with the same owner returns the activity's existing view model, so
     * the saved details are the ones currently shown.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val viewModel = ViewModelProvider(this, ViewModelFactory()).get(CareDetailsViewModel::class.java)
        outState.putLong("ProviderId", providerId)
        outState.putSerializable("Mode", mode)
        outState.putSerializable("provider_details", viewModel.bookingDetails)
        super.onSaveInstanceState(outState)
    }

    /**
     * Reads the activity's fragments list at call time, so the count reflects whatever bindProfile
     * has added by then.
     */
    inner class ProfilePagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * ViewPager asks only for positions below getCount, so the index stays within fragments.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    companion object {
        /**
         * Puts no ProviderId extra, so a profile started here reads id 0 and shows the passed
         * details without a network request.
         */
        fun launch(fromActivity: Activity, bookingDetails: CaregiverDetail?, mode: Mode) {
            val intent = Intent(fromActivity, ProviderProfileActivity::class.java)
            intent.putExtra("provider_details", bookingDetails)
            intent.putExtra("Mode", mode)
            fromActivity.startActivity(intent)
        }

        /**
         * As an enum it is Serializable, which lets it travel through the intent and the
         * saved-state bundle.
         */
        enum class Mode {
            NONE, EXACT_MATCH, PARTIAL_MATCH
        }
    }
}
