/*
 * Shows two tappable containers, left and right, whose TransitionDrawable backgrounds animate as
 * the active side changes, with a divider between them that is shown or hidden. The flags
 * leftSelected, pending and noSelection are shared by the container click handlers,
 * commitSelection and reset. Together they decide whether a commit runs and whether it animates. A
 * commit clears leftSelected and passes the right value text to the ValueListener, while reset
 * quietly returns to the left-selected start state. In automatic mode, setting a value drives
 * these same paths.
 */
package com.drarivia.patternlib.solvera.calendar

import com.drarivia.patternlib.R

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.solvera.children
import app.solvera.LayoutIds
import app.solvera.ViewIds

class TwoInputView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : FrameLayout(context, attributeSet, 0) {
    /**
     * Milliseconds for each transition, and also the delay before the left background is reset, so
     * that the reset comes after the reverse animation ends.
     */
    @JvmField
    val animationDuration = 200

    @JvmField var leftSelected = true
    @JvmField var noSelection = false
    /**
     * Set after a right tap, or after a left tap when the left value is non-empty. While it is
     * set, commitSelection runs even when leftSelected is false, and a left tap skips its own
     * commit.
     */
    @JvmField var pending = false
    lateinit var leftTransition: TransitionDrawable
    lateinit var rightTransition: TransitionDrawable

    private var automatic = true
    @JvmField var listener: ValueListener? = null
    @JvmField var clickListener: ClickListener? = null
    @JvmField var readOnly = false

    fun setReadOnly(readOnly: Boolean) {
        this.readOnly = readOnly
        if (readOnly) {
            // Only two levels are walked, the direct children and their direct children; anything
            // deeper keeps its clickability.
            children.forEach {
                if (it is ViewGroup) {
                    it.children.forEach { child -> child.isClickable = false }
                } else {
                    it.isClickable = false
                }
            }
        } else {
            children.forEach {
                if (it is ViewGroup) {
                    it.children.forEach { child -> child.isClickable = true }
                } else {
                    it.isClickable = true
                }
            }
        }
        isClickable = true
    }

    interface ClickListener {
        fun onLeftClick()

        fun onRightClick()
    }

    interface ValueListener {
        fun onValueChanged(value: String)

        fun onValueSelected(value: String)
    }

    init {
        // base layout
        addView(
            LayoutInflater.from(context)
                .inflate(LayoutIds.two_input, this, false)
        )

        // attrs stuff
        var readOnly = false
        var automatic = true
        var leftLabel: String? = null
        var rightLabel: String? = null
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TwoInputView)
            readOnly = typedArray.getBoolean(R.styleable.TwoInputView_isReadOnly, false)
            automatic = typedArray.getBoolean(R.styleable.TwoInputView_isAutomatic, true)
            leftLabel = typedArray.getString(R.styleable.TwoInputView_leftLabel)
            rightLabel = typedArray.getString(R.styleable.TwoInputView_rightLabel)
            typedArray.recycle()
        }
        this.readOnly = readOnly
        this.automatic = automatic

        // label text
        leftLabel?.let { findViewById<TextView>(ViewIds.leftLabel).text = leftLabel }
        rightLabel?.let { findViewById<TextView>(ViewIds.rightLabel).text = rightLabel }

        // click stuff
        findViewById<LinearLayout>(ViewIds.leftContainer)
            .setOnClickListener {
                // A tap on the left first commits, unless a commit is already pending, and then
                // rereads noSelection from the left value text.
                if (!pending) {
                    commitSelection()
                }
                noSelection = findViewById<TextView>(ViewIds.leftValue).text.isEmpty()
                // Only a non-empty left value schedules the right transition and marks a pending
                // commit; the divider and leftSelected are set either way.
                if (!noSelection) {
                    post(TransitionRunnable(0, this))
                    pending = true
                }
                findViewById<View>(ViewIds.divider).visibility = View.VISIBLE
                leftSelected = true
            }
        findViewById<LinearLayout>(ViewIds.rightContainer)
            .setOnClickListener {
                // pending is set after the commit, so the next commitSelection passes its guard
                // even though this commit just cleared leftSelected.
                commitSelection()
                pending = true
            }
        if (readOnly) setReadOnly(true)

        // stash drawables
        leftTransition =
            findViewById<LinearLayout>(ViewIds.leftContainer).background as TransitionDrawable
        rightTransition =
            findViewById<LinearLayout>(ViewIds.rightContainer).background as TransitionDrawable

        reset()
    }

    fun reset() {
        leftTransition.resetTransition()
        rightTransition.resetTransition()
        findViewById<View>(ViewIds.divider).visibility = View.VISIBLE
        leftSelected = true
        pending = false
    }

    fun commitSelection() {
        // Skips when already committed. For example, after setLeftValue commits once (leftSelected
        // false, pending false), a second setLeftValue returns here without notifying the
        // listener.
        if (!pending && !leftSelected) return

        pending = false
        // With noSelection set, no animation runs and the divider is left as it is, but the flag
        // change and listener call below still happen.
        if (!noSelection) {
            post(TransitionRunnable(0, this))
            if (!leftSelected) {
                // Coming from a committed right state, the left background is reversed and then
                // reset to its first layer one animationDuration later on the main thread.
                leftTransition.reverseTransition(animationDuration)
                Handler(Looper.getMainLooper())
                    .postDelayed(TransitionRunnable(1, this), animationDuration.toLong())
            }

            findViewById<View>(ViewIds.divider).visibility = View.INVISIBLE
        }

        leftSelected = false
        listener?.onValueChanged(findViewById<TextView>(ViewIds.rightValue).text.toString())
    }

    fun setAutomatic(automatic: Boolean) {
        this.automatic = automatic
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setIconHidden(hidden: Boolean) {
        // Passing false leaves the icon as it is; this method never makes it visible again.
        if (hidden) findViewById<ImageView>(ViewIds.icon).visibility = View.GONE
    }

    fun setLeftLabel(leftLabel: String) {
        findViewById<TextView>(ViewIds.leftLabel).text = leftLabel
    }

    fun setLeftValue(text: String) {
        findViewById<TextView>(ViewIds.leftValue).text = text
        if (automatic) commitSelection()
    }

    fun setListener(listener: ValueListener) {
        this.listener = listener
    }

    fun setNoSelection(noSelection: Boolean) {
        this.noSelection = noSelection
    }

    fun setRightLabel(rightLabel: String) {
        findViewById<TextView>(ViewIds.rightLabel).text = rightLabel
    }

    fun setRightValue(text: String) {
        findViewById<TextView>(ViewIds.rightValue).text = text
        // reset returns the selection to the left and clears pending without calling the listener.
        if (automatic) reset()
    }

    /** The child view with this id (Java listeners read the widget's views through it). */
    fun findCachedView(id: Int): android.view.View? = findViewById(id)
}
