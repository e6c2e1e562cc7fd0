/*
 * Turns press-and-hold on the record button into video recording on a PhotoViewHost. A press hides
 * the camera switch and gallery buttons, shows the progress bar and timer, and starts or resumes
 * recording. On Lollipop and later that goes through camera2Fragment and the host's countdown
 * timer; on older versions it posts UploadStartRunnable after a one-second delay. A release stops
 * or pauses the recording, saves the timer's remaining time and pulses the recording dot until the
 * next press. The only state held here is that pulse animator; everything else is read and written
 * on the host.
 */
package app.video.add

import android.animation.ValueAnimator
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.R
import app.account.MediaSource
import java.io.IOException

class RecordButtonTouchListener(val fragment : PhotoViewHost) : View.OnTouchListener {

    // The dot's pulse from the last release; the next press or the screen's end stops it.
    private var dotPulse: ValueAnimator? = null

    override fun onTouch(v : View?, event : MotionEvent?) : Boolean {
        if(event==null) {
            return false
        }

        when (event.action) {

        MotionEvent.ACTION_DOWN ->
        {
            PhotoViewHost.hideToolTip(fragment)
            // Stops the dot pulse from the last release so it does not keep fading while
            // recording.
            dotPulse?.cancel()
            fragment.mediaSource = MediaSource.RECORD

            fragment.findViewById<ImageView>(R.id.reverse_camera).visibility = View.INVISIBLE
            fragment.findViewById<ImageView>(R.id.gallery).visibility = View.INVISIBLE

            val cancel_video=fragment.findViewById<View>(R.id.cancel_video)
            cancel_video.isClickable=false

            val uploadBTN= fragment.findViewById(R.id.video_record_button) as ImageView
            uploadBTN.setImageResource(R.drawable.ic_video_recording)

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


                    fragment.findViewById<View>(R.id.preview_progress_layout).visibility = View.VISIBLE

                    (fragment.findViewById(R.id.recorder_progress_bar) as ProgressBar).visibility = View.VISIBLE
                    (fragment.findViewById(R.id.timer_text) as TextView).visibility = View.VISIBLE

                    // A paused recording, left by a release on Android N or later, resumes instead
                    // of opening a new session.
                    if(fragment.camera2Fragment.isPaused) {
                        fragment.camera2Fragment.startRecordingVideo()
                        // Rebuilds the deadline from the saved remaining time: pausedTime 8000 at
                        // elapsedRealtime 100000 gives 108000, so the timer continues where the
                        // release froze it.
                        fragment.mCountDownTimer.stopTimeInFuture = fragment.mCountDownTimer.pausedTime + SystemClock.elapsedRealtime()
                        fragment.mCountDownTimer.paused = false
                        // Sends message code 1 to the timer's handler after clearing paused.
                        fragment.mCountDownTimer.handler.sendMessage(fragment.mCountDownTimer.handler.obtainMessage(1))
                    }
                    else
                    {
                        fragment.camera2Fragment.createRecordingSession()
                        fragment.mCountDownTimer.start()
                    }


                } else {
                    fragment.findViewById<View>(R.id.preview_progress_layout).visibility = View.VISIBLE

                    (fragment.findViewById(R.id.recorder_progress_bar) as ProgressBar).visibility = View.VISIBLE
                    (fragment.findViewById(R.id.timer_text) as TextView).visibility = View.VISIBLE
                    // On versions before Lollipop, recording is handed to UploadStartRunnable,
                    // which runs one second after the press.
                    Handler().postDelayed(UploadStartRunnable(fragment), 1000L)
                }

            } catch (e : Exception) {
                e.printStackTrace()
            }

        // Feeds values from 1 to 1.5 over one second to VideoRecordZoomListener on every press,
        // whichever recording path ran.
        val animation = ValueAnimator.ofFloat(1f,  1.5f)
        animation.duration= 1000
        animation.addUpdateListener(VideoRecordZoomListener(fragment))
        animation.start()

        }




    // Cancel and outside events end the gesture exactly like a lift, so recording does not
    // continue after the touch is lost.
    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE ->
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // The legacy path stops outright and restores the controls, and does so only while a
            // recording is running.
            if (fragment.legacyFragment.isRecording()) {
                try {

                    fragment.legacyFragment.stopRecording()
                    fragment.mCountDownTimer.cancel()
                    (fragment.findViewById(R.id.recorder_progress_bar) as ProgressBar).visibility = View.INVISIBLE
                    (fragment.findViewById(R.id.timer_text) as TextView).visibility = View.INVISIBLE

                    fragment.findViewById<ImageView>(R.id.reverse_camera).visibility = View.VISIBLE
                    fragment.findViewById<ImageView>(R.id.gallery).visibility = View.VISIBLE

                } catch (ex: IOException) {
                    ex.printStackTrace()
                }

            }
        } else {
            if (fragment.camera2Fragment.isRecording) {
                try {


                    // MediaRecorder.pause exists only from API 24, so N and later pause and set
                    // the flags that send the next press to the resume branch; older versions stop
                    // the video.
                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {

                        fragment.camera2Fragment.isRecording = false;
                        fragment.camera2Fragment.isPaused = true;
                        fragment.camera2Fragment.mediaRecorder.pause()
                    }
                    else
                    {
                        fragment.camera2Fragment.stopRecordingVideo()
                    }


                } catch (e : Exception ) {
                }
            }

                // Saves the remaining time as deadline minus now: 108000 at 103000 stores 5000.
                // This runs on Lollipop and later even when no recording was active.
                fragment.mCountDownTimer.pausedTime= (fragment.mCountDownTimer.stopTimeInFuture - SystemClock.elapsedRealtime()).toLong()
                fragment.mCountDownTimer.paused = true;
                (fragment.findViewById(R.id.recorder_progress_bar) as ProgressBar).visibility = View.VISIBLE



                val dot=fragment.findViewById<ImageView>(R.id.dot)
                dot.visibility = View.VISIBLE

                var alpha:Float=1f
                var new_alpha:Float=.5f

                // fades the recording dot between full and half opacity
                var dotFade = ValueAnimator.ofFloat(alpha, new_alpha)
                // Each fade lasts one second and reverses forever, so the dot swings between full
                // and half opacity until it is cancelled.
                dotFade.duration = (1000).toLong()
                dotFade.repeatMode = ValueAnimator.REVERSE
                dotFade.repeatCount = ValueAnimator.INFINITE
                dotFade.addUpdateListener{ valueAnimator ->
                        if (fragment.isDestroyed) {
                            valueAnimator.cancel()
                            return@addUpdateListener
                        }
                        val value = valueAnimator.animatedValue as Float

                           fragment.findViewById<ImageView>(R.id.dot).setAlpha(value)

                        if (value == 0.5f) {
                                val temp = alpha
                            alpha = new_alpha
                            new_alpha = temp
                            dotFade.duration = 1000
                        }
                }

                // Cancels any earlier pulse before storing the new one, so only one animator
                // drives the dot.
                dotPulse?.cancel()
                dotPulse = dotFade
                dotFade.start()





                (fragment.findViewById(R.id.timer_text) as TextView).visibility = View.VISIBLE
                fragment.findViewById<ImageView>(R.id.reverse_camera).visibility = View.VISIBLE
                fragment.findViewById<ImageView>(R.id.gallery).visibility = View.VISIBLE



        }

        // Runs after either release path, including the legacy one when nothing was recording.
        PhotoViewHost.playZoomAnimation(fragment)

    }

        else ->
            return false
    }
    // Returning true consumes the press, so the view keeps receiving the move and release events
    // of the gesture; unhandled actions return false above.
    return true

    }


}
