package com.drarivia.patternlib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.util.ui.Spacing
import kotlin.math.max

/**
 * <p>
 * A view that displays an incrementing number for an ordered list.  The numbers will be displayed
 * inside of a circle.  The view should also grow when the number of digits inserted into the circle
 * grows.
 */
class OrderedListNumberView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private val circlePaint : Paint = Paint()

    init {

        //defaults
        var accentColor = textColors.defaultColor
        var strokeWidth = Spacing.helper.dpToPx(2f)


        //custom attributes
        attrs?.let(fun (attributeSet) {

            val a = context.obtainStyledAttributes(attributeSet, R.styleable.OrderedListNumberView)
            with(a) {
                // Unset attributes keep the defaults: the text's default colour and a 2dp stroke.
                accentColor = accentColor.let { getColor(R.styleable.OrderedListNumberView_circleColor, it) }
                strokeWidth = strokeWidth.let { getDimensionPixelSize(R.styleable.OrderedListNumberView_strokeWidth, it) }
                recycle()
            }
        })

        //circle stroke paint
        with(circlePaint) {
            color = accentColor
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth.toFloat()
        }

        //text paint
        paint.color = textColors.defaultColor
    }

    override fun onDraw(canvas: Canvas?) {

        canvas?.let {

            val circleSize = circleSize
            // The stroke straddles the path, so the radius shrinks by 1.5 stroke widths to keep
            // the ring inside the bounds.
            val radius = circleSize / 2f

            //draw the circle
            it.drawCircle(radius, radius, radius - circlePaint.strokeWidth * 1.5f, circlePaint)

            //center the text inside the circle
            val text = text.toString()
            val x = (radius - (paint.measureText(text) / 2f))
            // Ascent is negative, so this puts the baseline where the glyphs centre vertically on
            // the radius.
            val y = radius - (paint.descent() + paint.ascent()) / 2f

            it.drawText(text, x, y, paint)
        }
    }

    private val circleSize : Float
        get() {

            // Width is at least two character widths of font size: at 20px, "7" gives 40px and
            // "123" gives 60px.
            val numCharacters = max(2, text.length)
            val fontSize = paint.textSize
            return numCharacters * fontSize
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        //keep the circle square
        val size = Math.ceil(circleSize.toDouble()).toFloat().toInt()
        // Both specs are EXACTLY the same size, so the view stays square whatever the parent
        // offers. The ceil keeps a fractional size from clipping the circle.
        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        )
    }

}
