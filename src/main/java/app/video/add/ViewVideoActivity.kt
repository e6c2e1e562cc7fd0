/*
 * Shows a recorded or chosen video before upload. It takes the file path, duration, media source,
 * size ratios and camera facing from launch extras, or from saved state after recreation. The file
 * is played in a mirror-capable video fragment inside the preview frame. A view-only mode blacks
 * out the background and hides the save and retake controls. The activity caches view lookups and
 * registers an upload-status listener from start to stop. Its click handler lets the user close,
 * upload through the S3 manager, or open a save dialog.
 */
package app.video.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.abtest.debug.SensorToolbarActivity
import app.account.MediaSource
import app.util.ui.Spacing
import app.ids.LayoutIds
import app.R.string as StringIds
import app.ids.StyleResources
import app.ids.ViewIds
import app.media.BaseVideoFragment
import app.media.BaseVideoFragment.PlaybackState
import app.media.MirrorVideoFragment
import app.s3upload.AmazonS3Manager
import com.drarivia.patternlib.solvera.LinkTextView
import java.util.HashMap

class ViewVideoActivity : SensorToolbarActivity() {
    /**
     * Created lazily on first lookup and keyed by view id; it lives as long as the activity.
     */
    private var cachedViews: HashMap<Int, View?>? = null
    private var duration: String? = null
    private var eventListener: AmazonS3Manager.UploadListener? = null
    private var filePath: String? = null
    private var frontCamera: Boolean = false
    private var mediaSource = MediaSource.NONE
    /**
     * Height-to-width ratios; 1.33 is the default when no extra is given.
     */
    private var previewSize = 1.33f
    private var thumbnailUrl: String? = null
    private var videoSize = 1.33f
    private lateinit var mVideoViewerFragment: BaseVideoFragment

    /**
     * Kind 0 stops playback and closes the activity, kind 1 stops playback and starts an upload,
     * and kind 2 pauses a playing video and opens the save dialog. Any other kind does nothing.
     */
    class ViewVideoClickListener(private val kind: Int, private val activity: ViewVideoActivity) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (kind) {
                0 -> {
                    this.activity.mVideoViewerFragment.stopVideo()
                    this.activity.finish()
                }
                1 -> {
                    this.activity.mVideoViewerFragment.stopVideo()
                    val amazonS3Manager = AmazonS3Manager.getInstance()
                    val path = this.activity.filePath
                    val mediaSource = this.activity.mediaSource
                    val duration = this.activity.duration
                    // A null duration uploads as 0. A non-numeric string makes toLong throw
                    // NumberFormatException.
                    val durationValue: Long = duration?.toLong() ?: 0L
                    amazonS3Manager.upload(path, mediaSource, durationValue)
                }
                2 -> {
                    var playbackState = PlaybackState.PLAYING
                    // Only a playing video is changed. Since this branch requires PLAYING, the
                    // when always yields PAUSED, so the dialog never opens over running playback.
                    if (this.activity.mVideoViewerFragment.state == PlaybackState.PLAYING) {
                        val videoViewerFragment = this.activity.mVideoViewerFragment
                        playbackState = when {
                            videoViewerFragment.state === PlaybackState.PLAYING -> PlaybackState.PAUSED
                            videoViewerFragment.state === PlaybackState.PAUSED -> PlaybackState.PLAYING
                            else -> PlaybackState.NONE
                        }
                        videoViewerFragment.setPlaybackState(playbackState)
                    }
                    // Null path and duration are passed as empty strings. The dialog is shown in
                    // either case, whatever the playback state was.
                    VideoPreviewDialog(this.activity.filePath ?: "", this.activity.mediaSource, this.activity.duration ?: "").show(this.activity.supportFragmentManager, "SaveVideo")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and layout inflation for the views to pick
        // it up.
        this.setTheme(StyleResources.SolveraTheme)
        super.onCreate(savedInstanceState)
        this.applyContentOptions(LayoutIds.activity_view_video, false, false)
        // The media source extra must be present, because a missing value casts null to a non-null
        // type and throws.
        if (savedInstanceState == null) {
            this.duration = this.getIntent().getStringExtra("duration")
            this.thumbnailUrl = this.getIntent().getStringExtra("video_thumbnail_url")
            this.filePath = this.getIntent().getStringExtra("video_file_path")
            this.mediaSource = this.getIntent().getSerializableExtra("mediaSource") as MediaSource
            this.videoSize = this.getIntent().getFloatExtra("videoSize", 1.33f)
            this.previewSize = this.getIntent().getFloatExtra("previewSize", 1.33f)
            this.frontCamera = this.getIntent().getBooleanExtra("frontCamera", false)
        } else {
            this.thumbnailUrl = savedInstanceState.getString("video_thumbnail_url")
            this.duration = savedInstanceState.getString("duration")
            this.filePath = savedInstanceState.getString("video_file_path")
            this.mediaSource = savedInstanceState.getSerializable("mediaSource") as MediaSource
            // The ratios and camera facing are not part of saved state. They are re-read from the
            // launch intent, which Android keeps across recreation.
            this.videoSize = this.getIntent().getFloatExtra("videoSize", 1.33f)
            this.previewSize = this.getIntent().getFloatExtra("previewSize", 1.33f)
            this.frontCamera = this.getIntent().getBooleanExtra("frontCamera", false)
        }
        // View-only mode is off for launches through launch(), which always passes false.
        if (this.getIntent().getBooleanExtra("viewOnly", false)) {
            (this.findCachedViewById(ViewIds.videoScrollContainer) as ScrollView).setBackgroundResource(android.R.color.black)
            (this.findCachedViewById(ViewIds.videoScrollChildContainer) as ConstraintLayout).setBackgroundResource(android.R.color.black)
            (this.findCachedViewById(ViewIds.profileFooterContainer) as ConstraintLayout).setBackgroundResource(android.R.color.black)
            (this.findCachedViewById(ViewIds.profileHeaderContainer) as RelativeLayout).setVisibility(View.INVISIBLE)
            (this.findCachedViewById(ViewIds.profileFooterContainer) as ConstraintLayout).setVisibility(View.VISIBLE)
            (this.findCachedViewById(ViewIds.saveVideoCTA) as Button).setVisibility(View.GONE)
            (this.findCachedViewById(ViewIds.takeVideo) as LinkTextView).setVisibility(View.GONE)
            (this.findCachedViewById(ViewIds.saveVideoFooterIndicator) as ImageView).setVisibility(View.GONE)
            // In view-only mode the preview is centred vertically through its constraint bias. Its
            // height is the screen width times the video ratio, for example 1080 × 1.33 = 1436
            // after truncation.
            val layoutParams = (this.findCachedViewById(ViewIds.videoPreview) as FrameLayout).getLayoutParams() as ConstraintLayout.LayoutParams
            layoutParams.height = (Spacing.screenWidth() * this.videoSize).toInt()
            layoutParams.verticalBias = 0.5f
        } else {
            (this.findCachedViewById(ViewIds.videoPreview) as FrameLayout).getLayoutParams().height = (Spacing.screenWidth() * this.videoSize).toInt()
            (this.findCachedViewById(ViewIds.profileFooterContainer) as ConstraintLayout).getLayoutParams().height = (Spacing.screenWidth() / 3) + Spacing.dpToPx(16.0f)
        }
        (this.findCachedViewById(ViewIds.profileProgressText) as TextView).setText(this.getString(StringIds.profile_completion_label, 50))
        (this.findCachedViewById(ViewIds.profileProgressBar) as ProgressBar).setSecondaryProgress(100)
        (this.findCachedViewById(ViewIds.profileProgressBar) as ProgressBar).setProgress(50)
        (this.findCachedViewById(ViewIds.close) as ImageView).setOnClickListener(ViewVideoClickListener(0, this))
        (this.findCachedViewById(ViewIds.saveVideoCTA) as Button).setOnClickListener(ViewVideoClickListener(1, this))
        (this.findCachedViewById(ViewIds.takeVideo) as LinkTextView).setOnClickListener(ViewVideoClickListener(2, this))
        // The fragment's size uses the display metrics width rather than the Spacing helper used
        // above. It has the same ratio, so 1080 wide at 1.33 gives 1436 by 1080.
        val screenWidth = this.getResources().displayMetrics.widthPixels
        val videoHeight = (screenWidth * this.videoSize).toInt()
        val videoWidth = screenWidth
        val mirrorVideoFragment = MirrorVideoFragment()
        val arguments = Bundle()
        arguments.putString("thumbnail_url", null)
        arguments.putString("video_url", this.filePath)
        arguments.putInt("providerId", 0)
        arguments.putString("duration", this.duration)
        arguments.putBoolean("generate_thumbnail", true)
        arguments.putBoolean("auto_play_video", false)
        arguments.putBoolean("show_close_button", false)
        arguments.putBoolean("show_progress_bar", false)
        // The video is mirrored only when it came from the recorder, not from another media
        // source.
        arguments.putBoolean("mirror_video_play", this.mediaSource == MediaSource.RECORD)
        arguments.putBoolean("use_care_texture_view", true)
        arguments.putInt("play_video_after", 0)
        arguments.putInt("thumbnail_height", videoHeight)
        arguments.putInt("thumbnail_width", videoWidth)
        arguments.putInt("video_width", videoWidth)
        arguments.putInt("video_height", videoHeight)
        arguments.putBoolean("change_video_size", false)
        arguments.putLong("video_id", 0L)
        arguments.putFloat("apsect_ratio", this.videoSize)
        arguments.putFloat("preview_ratio", this.previewSize)
        arguments.putBoolean("front_camera", this.frontCamera)
        arguments.putSerializable("media_source", this.mediaSource)
        mirrorVideoFragment.setArguments(arguments)
        this.mVideoViewerFragment = mirrorVideoFragment
        // The header layout runnable is posted rather than run directly, so it executes after the
        // header has been laid out. It is skipped in view-only mode, where the header is hidden.
        if (!this.getIntent().getBooleanExtra("viewOnly", false)) {
            (this.findCachedViewById(ViewIds.profileHeaderContainer) as RelativeLayout).post(PreviewLayoutRunnable(this))
        }
        // The fragment is replaced by tag on every onCreate, so a recreated activity gets a fresh
        // fragment in the preview frame rather than a second one.
        val transaction = this.getSupportFragmentManager().beginTransaction()
        transaction.replace(ViewIds.videoPreview, this.mVideoViewerFragment, "VideoViewerFragment")
        transaction.commit()
        val previewProgressBar = this.findViewById<View>(ViewIds.previewProgressBar) as ProgressBar
        val timerText = this.findViewById<View>(ViewIds.timerText) as TextView
        // The progress listener is attached right after commit, which is asynchronous, so it is in
        // place before the fragment starts playing.
        this.mVideoViewerFragment.progressListener = PreviewProgressListener(this, previewProgressBar, timerText)
    }

    override fun onStart() {
        super.onStart()
        val amazonS3Manager = AmazonS3Manager.getInstance()
        // The same listener instance is used in onStart and onStop, so removal matches the
        // registration made in onStart.
        if (this.eventListener == null) {
            this.eventListener = UploadStatusListener(this)
        }
        amazonS3Manager.addListener(this.eventListener!!)
    }

    override fun onStop() {
        super.onStop()
        val amazonS3Manager = AmazonS3Manager.getInstance()
        if (this.eventListener == null) {
            this.eventListener = UploadStatusListener(this)
        }
        amazonS3Manager.removeListener(this.eventListener!!)
    }

    // Looks up a view by id once and keeps it for later calls.
    fun findCachedViewById(viewId: Int): View? {
        if (this.cachedViews == null) {
            this.cachedViews = HashMap()
        }
        var view = this.cachedViews!![viewId]
        // A view that findViewById cannot find is stored as null. It is looked up again on every
        // later call.
        if (view == null) {
            view = this.findViewById(viewId)
            this.cachedViews!![viewId] = view
        }
        return view
    }

    /**
     * Only the path, duration, source and thumbnail URL are saved; the other fields come back from
     * the intent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("duration", this.duration)
        outState.putSerializable("mediaSource", this.mediaSource)
        outState.putString("video_file_path", this.filePath)
        outState.putString("video_thumbnail_url", this.thumbnailUrl)
    }

    companion object {
        /**
         * Starts the activity for a result. FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing
         * instance in the task to the front instead of stacking another one.
         */
        fun launch(activity: Activity, duration: String?, videoPath: String?, mediaSource: MediaSource, videoSize: Float, previewSize: Float, frontCamera: Boolean, requestCode: Int) {
            val intent = Intent(activity, ViewVideoActivity::class.java)
            intent.putExtra("duration", duration)
            intent.putExtra("video_file_path", videoPath)
            intent.putExtra("mediaSource", mediaSource)
            intent.putExtra("videoSize", videoSize)
            intent.putExtra("previewSize", previewSize)
            intent.putExtra("frontCamera", frontCamera)
            intent.putExtra("viewOnly", false)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
