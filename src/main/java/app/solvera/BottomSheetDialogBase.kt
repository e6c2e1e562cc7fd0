/*
 * A base for bottom sheet dialog fragments whose content comes from subclasses. setupDialog calls
 * createContentView, gives the result a cut-corner background in topColor, and wraps it in a
 * FrameLayout. It also sets a window background filled with bottomColor, installs the FrameLayout
 * as the dialog's content, then calls bindContent and makes the sheet wrap its content.
 * onActivityCreated turns on animated dismissal, and onDestroyView runs the onCleanup hook after
 * the view is torn down.
 */
package app.solvera

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ContextThemeWrapper
import app.drawables.ColorIds
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import app.util.core.Dimens
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BottomSheetDialogBase(
    val topColor: Int = ColorIds.care_white,
    val bottomColor: Int = ColorIds.care_white
) : BottomSheetDialogFragment() {

    val borderWidth = Dimens.largeMargin

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bottomSheetDialog = requireDialog() as BottomSheetDialog
        bottomSheetDialog.dismissWithAnimation = true
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        // Without a context (fragment not attached), the dialog gets no content at all.
        val context = context ?: return
        val wrapper = ContextThemeWrapper(context, style)
        val frameLayout = FrameLayout(wrapper)
        val themedInflater = layoutInflater

        val bottomSheetView: View =
                createContentView(themedInflater, frameLayout)
        // If the activity is null, the content view keeps whatever background it was inflated
        // with.
        this.activity?.resources?.getColor(topColor)?.let {
            bottomSheetView.background = CornerCutoutDrawable(borderWidth, it)
        }

        // Window background: empty on top, filled with the bottom color from one screen height down
        this.activity?.resources?.getColor(bottomColor)?.let {
            // LayerDrawable.setLayerInsetTop exists only from API 23, so older devices keep the
            // default window background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.dialog?.window?.let { window ->
                    val displayMetrics = DisplayMetrics()
                    window.windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val emptyLayer = GradientDrawable()
                    val fillLayer = GradientDrawable()
                    fillLayer.apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(it)
                    }
                    val layerDrawable =
                            LayerDrawable(arrayOf<Drawable>(emptyLayer, fillLayer))
                    layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels)
                    window.setBackgroundDrawable(layerDrawable)
                }
            }
        }
        bottomSheetView.setPadding(bottomSheetView.paddingLeft, bottomSheetView.paddingTop,
                bottomSheetView.paddingRight, bottomSheetView.paddingBottom)
        frameLayout.addView(bottomSheetView)
        // setContentView gives frameLayout a parent inside the dialog, which the height change
        // after bindContent relies on.
        dialog.setContentView(frameLayout)
        // bindContent receives the wrapping FrameLayout rather than the created view, so lookups
        // by id search its descendants.
        bindContent(frameLayout)
        (frameLayout.parent as View).layoutParams.height = WRAP_CONTENT
    }

    abstract fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View
    abstract fun bindContent(view: View)
    /**
     * Empty by default; it is called only after super.onDestroyView has run.
     */
    open fun onCleanup() {}

    override fun onDestroyView() {
        super.onDestroyView()
        onCleanup()
    }
}
