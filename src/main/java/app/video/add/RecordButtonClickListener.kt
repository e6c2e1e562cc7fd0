/*
 * Turns taps on the video record button into start and stop actions for one of two camera
 * fragments, picked by API level: the legacy fragment below API 21 and the camera2 fragment
 * otherwise. Starting hides the camera-switch and gallery controls and shows the progress bar and
 * timer. It also posts two delayed tasks: one begins recording and the countdown after one second,
 * and one re-enables the button and cancel control after two seconds. Stopping cancels the
 * countdown and restores the controls; on the camera2 path it then opens the preview. All state
 * lives on the host activity, which these classes read and change directly.
 */
package app.video.add

import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.account.MediaSource
import app.ids.DrawableIds
import app.ids.ViewIds
import java.io.IOException

/**
 * Uses the camera fragments and countdown timer that the host activity owns. While a start is
 * pending, the button's clickable flag doubles as a lock: the legacy stop branch only runs once
 * that flag is back on.
 */
internal class RecordButtonClickListener(private val recordActivity: PhotoViewHost, private val recordButton: ImageView) : View.OnClickListener {
    /**
     * Whichever kind is passed, this re-enables the record button and the cancel control. It runs
     * two seconds after a start, so neither control can act until about one second after recording
     * has begun.
     */
    class DelayedEnableRunnable(private val kind: Int, private val listener: RecordButtonClickListener, private val button: ImageView) : Runnable {
        override fun run() {
            when (kind) {
                0 -> {
                    button.isClickable = true
                    listener.recordActivity.findViewById<View>(ViewIds.cancel_video).isClickable = true
                }
                else -> {
                    button.isClickable = true
                    listener.recordActivity.findViewById<View>(ViewIds.cancel_video).isClickable = true
                }
            }
        }
    }

    /**
     * Kind 0 starts the legacy recorder and any other kind starts camera2 recording; the countdown
     * timer starts only once recording has started. If either call throws, the host's recording
     * views are reset, so the UI does not stay in its recording state with nothing being recorded.
     */
    class RecordDelayRunnable(private val kind: Int, private val listener: RecordButtonClickListener) : Runnable {
        override fun run() {
            when (kind) {
                0 -> {
                    try {
                        listener.recordActivity.legacyFragment.recorder.startRecording()
                        listener.recordActivity.mCountDownTimer.start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        PhotoViewHost.resetRecordingViews(listener.recordActivity)
                    }
                }
                else -> {
                    try {
                        listener.recordActivity.camera2Fragment.startRecordingVideo()
                        listener.recordActivity.mCountDownTimer.start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        PhotoViewHost.resetRecordingViews(listener.recordActivity)
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // The media source is marked as recorded on every tap, whether the tap starts or stops
        // recording.
        recordActivity.mediaSource = MediaSource.RECORD
        val delayEnableRunnable: Runnable
        val delayEnableHandler: Handler
        // Legacy camera path.
        if (Build.VERSION.SDK_INT < 21) {
            val videoCaptureFragment = recordActivity.legacyFragment
            // A stop only happens while the fragment reports recording and the button is
            // clickable. A tap during the two-second start window, when the button is disabled,
            // falls through to the start branch.
            if (videoCaptureFragment.isRecording() && recordButton.isClickable) {
                try {
                    recordActivity.legacyFragment.stopRecording()
                    recordActivity.mCountDownTimer.cancel()
                    recordActivity.findViewById<ProgressBar>(ViewIds.recorder_progress_bar).visibility = View.INVISIBLE
                    recordActivity.findViewById<TextView>(ViewIds.timer_text).visibility = View.INVISIBLE
                    recordActivity.findViewById<ImageView>(ViewIds.reverse_camera).visibility = View.VISIBLE
                    (recordActivity.findCachedView(ViewIds.gallery) as ImageView).visibility = View.VISIBLE
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                val imageView = view as ImageView
                imageView.isClickable = false
                recordActivity.findViewById<ImageView>(ViewIds.reverse_camera).visibility = View.INVISIBLE
                (recordActivity.findCachedView(ViewIds.gallery) as ImageView).visibility = View.INVISIBLE
                recordActivity.findViewById<View>(ViewIds.cancel_video).isClickable = false
                recordActivity.findViewById<ImageView>(ViewIds.video_record_button).setImageResource(DrawableIds.ic_video_recording)
                try {
                    recordActivity.findViewById<View>(ViewIds.preview_progress_layout).visibility = View.VISIBLE
                    recordActivity.findViewById<ProgressBar>(ViewIds.recorder_progress_bar).visibility = View.VISIBLE
                    recordActivity.findViewById<TextView>(ViewIds.timer_text).visibility = View.VISIBLE
                    // The handler is created on the click's thread, so the start runs on the main
                    // looper one second later, after the progress views are already visible.
                    Handler().postDelayed(RecordDelayRunnable(0, this), 1000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                delayEnableHandler = Handler()
                delayEnableRunnable = DelayedEnableRunnable(0, this, imageView)
                // The re-enable is posted at 2000 ms, after the 1000 ms start, so a second tap
                // cannot stop recording before it has begun.
                delayEnableHandler.postDelayed(delayEnableRunnable, 2000)
            }
        } else if (!recordActivity.camera2Fragment.isRecording) {
            val imageView = view as ImageView
            imageView.isClickable = false
            recordActivity.findViewById<ImageView>(ViewIds.reverse_camera).visibility = View.INVISIBLE
            (recordActivity.findCachedView(ViewIds.gallery) as ImageView).visibility = View.INVISIBLE
            recordActivity.findViewById<View>(ViewIds.cancel_video).isClickable = false
            recordActivity.findViewById<ImageView>(ViewIds.video_record_button).setImageResource(DrawableIds.ic_video_recording)
            try {
                recordActivity.findViewById<View>(ViewIds.preview_progress_layout).visibility = View.VISIBLE
                recordActivity.findViewById<ProgressBar>(ViewIds.recorder_progress_bar).visibility = View.VISIBLE
                recordActivity.findViewById<TextView>(ViewIds.timer_text).visibility = View.VISIBLE
                Handler().postDelayed(RecordDelayRunnable(1, this), 1000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            delayEnableHandler = Handler()
            delayEnableRunnable = DelayedEnableRunnable(1, this, imageView)
            delayEnableHandler.postDelayed(delayEnableRunnable, 2000)
        } else {
            try {
                recordActivity.camera2Fragment.stopRecordingVideo()
                recordActivity.mCountDownTimer.cancel()
                recordActivity.findViewById<ProgressBar>(ViewIds.recorder_progress_bar).visibility = View.INVISIBLE
                recordActivity.findViewById<TextView>(ViewIds.timer_text).visibility = View.INVISIBLE
                recordActivity.findViewById<ImageView>(ViewIds.reverse_camera).visibility = View.VISIBLE
                (recordActivity.findCachedView(ViewIds.gallery) as ImageView).visibility = View.VISIBLE
            } catch (_: Exception) {
            }
            // The preview opens even if stopping threw, because the empty catch lets execution
            // reach this line.
            recordActivity.openPreview()
        }
    }
}
