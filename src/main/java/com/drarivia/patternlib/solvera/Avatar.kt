/*
 * Shows a rounded avatar that draws initials on a filled background when no image address is set.
 * The radius setter rebuilds the shape model so all four corners follow the current radius. The
 * radius comes from the Avatar_radius attribute, with the medium avatar size as the default.
 * setDisplayName derives the initials and calls invalidate, and onDraw paints them over whatever
 * the base view drew.
 */
package com.drarivia.patternlib.solvera

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import app.solvera.GrayFillPaintProvider
import app.solvera.TextPaintProvider
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import kotlin.math.min

class Avatar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    var imageUrl: String? = null
    private val fillPaint: Paint by lazy(GrayFillPaintProvider.INSTANCE)
    private val textPaint: TextPaint by lazy(TextPaintProvider(context))
    private val textBounds = Rect()
    /**
     * Setting this also updates the corner shape, so assigning it in setAttributes rounds the
     * corners at construction.
     */
    var radius: Int = context.resources.getDimensionPixelSize(R.dimen.solvera_avatar_size_medium)
        set(value) {
            field = value
            shapeAppearanceModel = shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, field.toFloat()).build()
        }
    private var initials: String? = null

    init {
        setAttributes(context.obtainStyledAttributes(attrs, R.styleable.Avatar))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // without an image, draw the initials on a filled background
        if (imageUrl?.isEmpty() != false || imageUrl == "null") {
            // Nothing extra is drawn while initials is null, such as before setDisplayName or
            // after a null name.
            initials?.let(fun (displayName: String) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius.toFloat(), radius.toFloat(), fillPaint)
                } else {
                    canvas.drawColor(Color.GRAY)
                }
                // The text is sized to half the canvas height.
                textPaint.textSize = canvas.height / 2f
                textPaint.getTextBounds(displayName, 0, displayName.length, textBounds)
                // The baseline sits half the text bounds below the middle, centring the glyphs
                // vertically; height / 2 uses integer division, so a height of 97 gives 48.
                canvas.drawText(displayName, width / 2f, height / 2 + (textBounds.height() / 2f), textPaint)
            })
        }
    }

    private fun setAttributes(a: TypedArray) {
        try {
            radius = a.getDimensionPixelSize(R.styleable.Avatar_radius, radius)
        } finally {
            a.recycle()
        }
    }

    fun setDisplayName(displayName: String?) {

        initials = displayName?.let {

            // The name is split on single spaces, so repeated spaces produce empty parts that add
            // nothing. For example, "ada  lovelace" keeps "ada" and "", giving "A".
            val parts = it.split(" ")
            val initials: String = parts.take(2)
                    .joinToString(
                            separator = "",
                            transform = fun(name): CharSequence = name.substring(0, min(1, name.length))
                    )

            // For example, "ada lovelace king" takes "a" and "l" and gives "AL".
            initials.uppercase()
        }
        invalidate()
    }


}
