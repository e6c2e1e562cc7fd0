package com.drarivia.patternlib.solvera

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.solvera.ViewState

/**
 * Property initializers run in declaration order before the init block, and their initial values
 * bypass the custom setters. Only setAttributes pushes the values into the inflated views.
 */
class LargeButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0 ): FrameLayout(context, attrs, defStyleAttr) {

    companion object LargeButtonDefaults {
    }

    enum class ButtonType(val code: Int) {
        HOLLOW(0),
        FILLED(1),
        LINK(2),
        FAB(3)
    }

    var color = Color.GRAY
        set(value) {
            field = value
            //adjust the bg and the shadow
            setButtonSelector(value)
            // Self-assignment re-runs the active setter, so HOLLOW and LINK titles pick up the new
            // color.
            active = active
        }

    var title : String
        get() = button.text.toString()
        set(text) {
            button.text = text
        }

    var strokeSize = context.resources.getDimensionPixelOffset(R.dimen.solvera_largebutton_stroke_size_default)
        set(value) {
            field = value
            // The stroke is drawn by the background drawables, so they are rebuilt.
            this.setButtonSelector(this.color)
        }

    var buttonType = ButtonType.FILLED
        set(type) {
            field = type
            if (type == ButtonType.FAB) {
                this.title = ""
                this.button.layoutParams = FrameLayout.LayoutParams(
                    this.context.resources.getDimensionPixelOffset(R.dimen.solvera_largebutton_fab_size),
                    this.context.resources.getDimensionPixelOffset(R.dimen.solvera_largebutton_fab_size),
                    Gravity.CENTER_HORIZONTAL)
                requestLayout()
            }

            // Any non-FAB type clears the icon, so an icon must be assigned after buttonType, as
            // setAttributes does.
            this.icon = if (type == ButtonType.FAB) ContextCompat.getDrawable(context, R.drawable.ic_trashcan) else null
            // FAB darkens when pressed and the others lighten. For a value of 0.5, FAB gives 0.4
            // and others give 0.65. HSVToColor pins results above 1.
            this.onPressedBrightnessChange = if (type == ButtonType.FAB) 0.8f else 1.3f

            // Reapplies the enabled state so the title color matches the new type.
            this.active = active
            this.setButtonSelector(this.color)
        }

    var shadowSize = context.resources.getDimensionPixelOffset(R.dimen.solvera_largebutton_fab_shadow_size)
        set(value) {
            field = value
            // The shadow view is a square of shadowSize px, the same size as the bitmap rendered
            // in updateShadow.
            this.buttonShadowView.layoutParams = FrameLayout.LayoutParams(value, value)
            this.updateShadow(this.buttonType == ButtonType.FAB, this.color)
        }

    var buttonRadius = ResourcesCompat.getFloat(context.resources, R.dimen.solvera_largebutton_radius_default_float)
        set(radius) {
            field = radius
            this.setButtonSelector(this.color)
        }

    /**
     * Looked up on every access, so it only works after the layout is inflated in init.
     */
    private val button: AppCompatButton
        get() = findViewById(R.id.button)
    private val buttonShadowView: View
        get() = findViewById(R.id.button_shadow_view)

    var titleColor = Color.WHITE
        set(value) {
            field = value
            this.button.setTextColor(value)
        }    
    var hollowBackgroundColor = Color.WHITE //background color if button is set to the Hollow type
        set(value) {
            field = value
            this.setButtonSelector(this.color)
        }

    var active = true
        set(value) {
            field = value

            button.isEnabled = value
            // Assigning through the titleColor setter also pushes the color to the button text.
            this.titleColor = when (this.buttonType) {
                ButtonType.FILLED -> titleColor
                ButtonType.HOLLOW -> if (value) this.color else ContextCompat.getColor(this.context, R.color.care_grey_mid)
                ButtonType.LINK -> if (value) this.color else ContextCompat.getColor(this.context, R.color.care_grey_mid)
                ButtonType.FAB -> this.titleColor
            }
            // A disabled FILLED button shows grey text but keeps its titleColor.
            if (this.buttonType == ButtonType.FILLED && !value) {
                button.setTextColor(ContextCompat.getColor(this.context, R.color.care_grey_mid))
            }
            this.updateShadow(this.buttonType == ButtonType.FAB && value, this.color)
    }

    /**
     * Pixels, not sp. The getter truncates the float text size.
     */
    var titleSize: Int
        get() = this.button.textSize.toInt()
        set(value) {
            this.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
        }

    /**
     * buttonType is still FILLED here, so this always starts as null.
     */
    var icon = if (buttonType == ButtonType.FAB) ContextCompat.getDrawable(context, R.drawable.ic_back_white) else null
        set(drawable) {
            field = drawable
            button.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            setButtonSelector(this.color)
        }

    var onPressedBrightnessChange = 1.3f

    /**
     * Inflation must come first because every setter called from setAttributes reaches the inner
     * button.
     */
    init {
        // load the layout
        LayoutInflater.from(context).inflate(R.layout.solvera_button_component, this, true)
        //if there are any attributes passed in set those
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LargeButton)
        setAttributes(attributes)
    }

    private fun setAttributes(attributes: TypedArray) {
        try {
            //title of the button
            title = attributes.getString(R.styleable.LargeButton_title) ?: title
            //main color of the button
            color = attributes.getColor(R.styleable.LargeButton_color, color)
            //background color is the color of the background when its set to Hollow type
            hollowBackgroundColor = attributes.getColor(R.styleable.LargeButton_hollow_bg_color, hollowBackgroundColor)
            //buttonType can be filled, hollow, link, or fab
            buttonType = ButtonType.values()[attributes.getInt(R.styleable.LargeButton_button_type, buttonType.code)]
            //buttonRadius if the button type is of filled or hollow it will apply that style
            buttonRadius = attributes.getDimension(R.styleable.LargeButton_radius, buttonRadius)
            //titleColor is used by the filled and fab button types
            titleColor = attributes.getColor(R.styleable.LargeButton_title_color, titleColor)
            //stroke size for the hollow button
            strokeSize = attributes.getInteger(R.styleable.LargeButton_stroke_size, strokeSize)
            //active will put it into a disabled state
            active = attributes.getBoolean(R.styleable.LargeButton_is_active, active)
            //titleSize as number
            titleSize = attributes.getDimensionPixelSize(R.styleable.LargeButton_title_size, titleSize)
            //icon shown above the title
            icon = attributes.getDrawable(R.styleable.LargeButton_icon) ?: icon
        } finally {
            // Recycled even if a setter throws partway through.
            attributes.recycle()
        }
    }

    private fun setButtonIconTopPadding(topPadding: Int) {
        button.setPadding(0,topPadding,0,0)
        button.requestLayout()
    }

    private fun setButtonSelector(colorValue: Int) {
        val button = this.button

        // Read once so all three state drawables use the same factor.
        val pressedBrightnessChange = onPressedBrightnessChange

        // top level drawable for the LayoutSelector
        val buttonDrawable = StateListDrawable()
        // With no exit fade, a state change swaps the background instantly.
        buttonDrawable.setExitFadeDuration(0)

        // DISABLED layout
        buttonDrawable.addState(ViewState.DISABLED.states,
            // one flat color per button type, regardless of the color attribute
            createBackground(
                ContextCompat.getColor(this.context,
                when (buttonType) {
                    ButtonType.FILLED, ButtonType.FAB -> R.color.solvera_button_disable_color
                    ButtonType.HOLLOW -> R.color.care_grey_mid
                    ButtonType.LINK -> R.color.care_grey_mid
                })
            )
        )

        // PRESSED layout
        // adjust the brightness of the color to lighten or darken it
        val hsv = FloatArray(3)
        Color.colorToHSV(colorValue, hsv)
        // For example, V 0.6 becomes 0.78 at 1.3 or 0.48 at 0.8. Hue and saturation are unchanged.
        hsv[2] *= pressedBrightnessChange
        buttonDrawable.addState(ViewState.PRESSED.states, createBackground(Color.HSVToColor(hsv)))

        // DEFAULT layout
        buttonDrawable.addState(ViewState.DEFAULT.states, createBackground(colorValue))

        // apply the new layout
        button.background = buttonDrawable

        // Moves the icon down inside the FAB circle. Non-FAB types keep their current padding.
        if (this.icon != null && buttonType == ButtonType.FAB) {
            this.setButtonIconTopPadding(context.resources.getDimensionPixelSize(R.dimen.solvera_largebutton_fab_icon_padding_top))
        }

        // if its a fab then show the shadow, else get rid of it
        this.updateShadow(this.buttonType == ButtonType.FAB && this.active, colorValue)

    }

    /**
     * Will create the little fade out shadow around a fab of the specified color
     */
    fun updateShadow(show: Boolean, colorValue: Int? ) {
        // Visibility always follows show. With show true and a null color, the previous background
        // is kept.
        this.buttonShadowView.visibility =  if (show) VISIBLE else GONE
        if (show && colorValue != null) {
            val shadowView = this.buttonShadowView
            val gradientColors = listOf(colorValue, ContextCompat.getColor(context, R.color.transparent))

            // radial gradient from the button color to transparent
            val gradient = GradientDrawable()
            gradient.shape = GradientDrawable.OVAL
            gradient.gradientType = GradientDrawable.RADIAL_GRADIENT
            // 30dp converted to whole pixels, e.g. 60px at density 2.0 or 45px at density 1.5.
            gradient.gradientRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics).toInt().toFloat()
            gradient.colors = gradientColors.toIntArray()
            var shadowDrawable: Drawable = gradient

            // Layout previews skip RenderScript and show the unblurred gradient.
            if (!isInEditMode) {
                // render the gradient into a bitmap and blur it
                val size = this.shadowSize
                // shadowSize must be positive, otherwise createBitmap throws.
                val mutableBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(mutableBitmap)
                shadowDrawable.setBounds(0, 0, size, size)
                shadowDrawable.draw(canvas)

                // ScriptIntrinsicBlur accepts radii greater than 0 and up to 25. setRadius throws
                // outside that range.
                val blurRadius = ResourcesCompat.getFloat(context.resources, R.dimen.solvera_largebutton_fab_shadow_blur)
                val blurredBitmap = Bitmap.createBitmap(mutableBitmap.width, mutableBitmap.height, Bitmap.Config.ARGB_8888)
                val renderScript = RenderScript.create(context)
                // U8_4 matches the ARGB_8888 bitmaps, one byte per channel.
                val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
                val input = Allocation.createFromBitmap(renderScript, mutableBitmap,
                        Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
                val output = Allocation.createFromBitmap(renderScript, blurredBitmap)
                blurScript.setRadius(blurRadius)
                blurScript.setInput(input)
                blurScript.forEach(output)
                // The blur writes into the allocation and copyTo moves the pixels back into
                // blurredBitmap.
                output.copyTo(blurredBitmap)
                // A new RenderScript context is created on every call and released here.
                renderScript.destroy()
                input.destroy()
                output.destroy()

                shadowDrawable = BitmapDrawable(resources, blurredBitmap)
            }

            shadowView.background = shadowDrawable
            this.requestLayout()
        }
    }

    /**
     * handles creation of the Drawable for the specific button type and interaction state
     * @param colorValue Int for a color value, e.g. Color.GREEN or context.getColor(R.color.red)
     */
    fun createBackground(colorValue: Int): Drawable {
        // start with a rectangle primitive, the shape of the button may be adjusted later
        val drawable = GradientDrawable()
        drawable.cornerRadius = this.buttonRadius

        when(buttonType) {
            ButtonType.HOLLOW -> {
                // Clears the underline a LINK type may have set. All other paint flags are reset
                // too.
                this.button.paintFlags = 0
                drawable.setColor(hollowBackgroundColor) // normal button is transparent and has a colored border
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.setStroke(strokeSize, colorValue)

            }
            ButtonType.FILLED -> {
                this.button.paintFlags = 0
                drawable.setColor(colorValue) // normal button is a solid fill color
                drawable.shape = GradientDrawable.RECTANGLE
            }
            ButtonType.FAB -> {
                this.button.paintFlags = 0
                drawable.setColor(colorValue) // normal button is a solid fill color
                drawable.shape = GradientDrawable.OVAL
            }
            ButtonType.LINK -> {
                // Adds the underline while keeping the existing flags.
                this.button.paintFlags = this.button.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.setColor(Color.TRANSPARENT) // link button has no background color
            }
        }

        return drawable // eventually we will compose the Drawable into the Selector State List
    }

    fun setOnClickListener(listener: (View) -> Unit) {
        this.button.setOnClickListener(OnClickAdapter(listener))
    }

    fun setOnLongClickListener(listener: (View) -> Unit) {
        this.button.setOnLongClickListener(OnLongClickAdapter(listener))
    }

    override fun setOnTouchListener(listener: OnTouchListener) {
        // Touches go to the inner button, not to this frame.
        button.setOnTouchListener(listener)
    }

    class OnClickAdapter(private val listener: (View) -> Unit) : View.OnClickListener {
        override fun onClick(view: View) {
            listener(view)
        }
    }

    class OnLongClickAdapter(private val listener: (View) -> Unit) : View.OnLongClickListener {
        override fun onLongClick(view: View): Boolean {
            listener(view)
            // this suppresses the onClick that would normally fire after onLongClick
            return true
        }
    }
}
