/*
 * A plain dialog fragment that shows the save-video layout as a card. The window is transparent,
 * the card is as wide as the screen minus 16 dp on each side, and its height wraps its content.
 * The cta button and the link both forward clicks to a VideoPreviewClickListener.
 */
package app.solvera

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.util.core.Dimens
import app.ids.LayoutIds
import app.drawables.ViewIds
import app.video.add.VideoPreviewDialog
import com.drarivia.patternlib.solvera.LinkTextView
import unnamed.VideoPreviewClickListener

abstract class SaveVideoDialogBase : DialogFragment() {

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        val context = context ?: return
        val wrapper = ContextThemeWrapper(context, style)
        val frameLayout = FrameLayout(wrapper)
        val themedInflater = layoutInflater

        val bottomSheetView: View =
                themedInflater.inflate(LayoutIds.save_video_dialog, null)
        // Make the background of the dialog window transparent
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        frameLayout.addView(bottomSheetView)
        frameLayout.setBackgroundResource(Drawables.solvera_care_dialog_bg)

        // If dpToPx(16f) returns 48 on a 1080 px wide screen, the width is 1080 - 96 = 984.
        val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels -
                Dimens.dpToPx(16f) * 2
        dialog.setContentView(frameLayout, FrameLayout.LayoutParams(screenWidth,
                WRAP_CONTENT))
        // Both casts require the concrete subclass to be a VideoPreviewDialog, or setupDialog
        // throws ClassCastException. The listener gets 0 for the cta button and 1 for the link.
        frameLayout.findViewById<Button>(ViewIds.cta).setOnClickListener(VideoPreviewClickListener(0, (this as VideoPreviewDialog)))
        frameLayout.findViewById<LinkTextView>(ViewIds.link).setOnClickListener(VideoPreviewClickListener(1, (this as VideoPreviewDialog)))
        (frameLayout.parent as View).layoutParams.height = WRAP_CONTENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
