package app.resources3;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;

import app.R;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that fakes a Menu Item by drawing the title of the menu item as text.
 * A long press shows a tooltip with the title of the menu item.
 * Call bind() after creating the button to attach it to its menu item.
 */
public class MenuTextButton extends AppCompatImageView {

    /**
     * reference to the text drawable displayed by the button
     */
    public TextDrawable textDrawable;
    /**
     * toggle to show the divider, default is true
     */
    public boolean showDivider;
    /**
     * flag from the style to display a pill shaped button primary color
     */
    public boolean showPill;
    /**
     * flag from the style to display a pill shaped button unfilled version
     */
    public boolean showPillUnfilled;
    /**
     * helper reference back to the menu, need to bind menu after creating
     */
    public Menu menu;
    /**
     * helper reference back to the menuitem belonging to this button
     */
    public MenuItem menuItem;
    /**
     * height of the current context's action bar, used for getIntrinsicHeight
     */
    public int actionBarHeight;

    /**
     * Default Constructor
     * @param context context for accessing resources
     */
    public MenuTextButton(final Context context) {
        // actionButtonStyle as the default style attribute gives this image view the action bar
        // button look.
        super(context, null, android.R.attr.actionButtonStyle);

        // Divider defaults to shown and both pill styles default to off when the theme does not
        // set them.
        TypedArray ta = context.obtainStyledAttributes(null, R.styleable.MenuTextButton, 0, android.R.attr.actionButtonStyle);
        showDivider = ta.getBoolean(R.styleable.MenuTextButton_showActionBarDivider, true);
        showPill = ta.getBoolean(R.styleable.MenuTextButton_showPill, false);
        showPillUnfilled = ta.getBoolean(R.styleable.MenuTextButton_showPillUnfilled, false);
        ta.recycle();

        // Both listeners keep a reference to this button; the long-click toast only works after
        // bind().
        setOnClickListener(new MenuClickListener(this));
        setOnLongClickListener(new TitleLongClickListener(this));
        // No minimum width and no padding, so the size comes from the text drawable's intrinsic
        // size.
        setMinimumWidth(0);
        setPadding(0,0,0,0);

        TypedValue tv = new TypedValue();

        // If the theme has no actionBarSize, actionBarHeight stays 0 and the drawable's intrinsic
        // height is 0.
        if(context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)){
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
    }

    /**
     * Get the Button Label
     * @return title text toLowerCase
     */
    public String getTitle() {
        // Only valid after bind() or a setTitle call, since textDrawable is created there.
        return this.textDrawable.text.toLowerCase();
    }

    /**
     * Helper method that dims the drawable when the button is disabled.
     * @param enabled boolean
     */
    private void setDrawableEnabled(final boolean enabled) {
        Drawable d = getDrawable();
        if (d != null) {
            // 128 of 255 is about half opacity.
            d.setAlpha(enabled ? 255 : 128);
        }
    }

    /**
     * Method needed to bind the menu item to the textdrawable.
     * @param menu current main menu
     * @param position id of the menu item
     */
    public void bind(final Menu menu, final int position) {
        this.menu = menu;
        // position is a menu item id, and the view gets the same id.
        this.menuItem = menu.findItem(position);
        setId(position);

        // First letter upper case, the rest lower case, e.g. "sETTINGS" becomes "Settings". An
        // empty title makes substring(0, 1) throw StringIndexOutOfBoundsException.
        String title = this.menuItem.getTitle().toString().substring(0, 1).toUpperCase() +
                this.menuItem.getTitle().toString().substring(1).toLowerCase();
        this.textDrawable = new TextDrawable(title);
        setImageDrawable(this.textDrawable);
        setContentDescription(title);

        // A new drawable starts fully opaque, so a disabled state has to be applied again.
        if (!this.isEnabled()) {
            setDrawableEnabled(false);
        }
    }

    /**
     * Method to convert scaled pixels to pixels
     * @param sp desired scaled pixel size
     * @return converted pixel size
     */
    public int spToPx(final float sp) {
        // Uses the system display metrics rather than this view's context.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().getDisplayMetrics()
        );
    }

    /**
     * simple helper method to access textDrawable
     * @return TextDrawable, underlying textdrawable to set the flat or pill appearance
     */
    public TextDrawable getTextDrawable(){
        return this.textDrawable;
    }

    /**
     * override setEnabled
     * @param enable toggle enabled
     */
    @Override
    public void setEnabled(final boolean enable) {
        super.setEnabled(enable);
        // Call only after bind(), since menuItem is set there.
        menuItem.setEnabled(enable);
        setDrawableEnabled(enable);
    }

    /**
     * simple setter to toggle the divider
     * @param show toggle for display of the divider
     */
    public void setShowActionBarDivider(final boolean show) {
        this.showDivider = show;
    }

    /**
     * Replaces the label with the upper-cased title
     * @param title menu item Title
     */
    public void setTitle(final String title){
        // Unlike bind(), this upper-cases the whole title.
        textDrawable.invalidateSelf();
        this.textDrawable = new TextDrawable(title.toUpperCase());
        setImageDrawable(this.textDrawable);
        if (!this.isEnabled()) {
            setDrawableEnabled(false);
        }
    }

    /**
     * Replaces the label with the capitalized title, does nothing for null
     * @param title menu item Title
     */
    public void setTitleCapitalize(final String title){

        if(title != null) {
            // Same capitalization as bind(); an empty string throws here too.
            String s = title.substring(0, 1).toUpperCase() + title.substring(1).toLowerCase();
            textDrawable.invalidateSelf();
            this.textDrawable = new TextDrawable(s);
            setImageDrawable(this.textDrawable);
            if (!this.isEnabled()) {
                setDrawableEnabled(false);
            }
        }
    }

    /**
     * Drawable that renders the label as plain text on a white background, as a pill
     * or as an unfilled pill, with an optional divider at the left.
     *
     */
    public class TextDrawable extends Drawable {
        /**
         * internal storage for text displayed on the drawable
         */
        public String text;
        /**
         * the font size (in SP)
         */
        public float textSize = 13;
        /**
         * the font size (in SP) used for the unfilled pill
         */
        public float pillTextSize = 22;
        /**
         * canvas text paint
         */
        public Paint textPaint;
        /**
         * canvas bg paint
         */
        public Paint backgroundPaint;
        /**
         * the Y coordinate where we want the text to be displayed in pixel units
         */
        public float textY;

        /**
         * the intrinsic height of this drawable, set to actionBarHeight by updateMetrics
         */
        public int intrinsicHeight;

        /**
         * the intrinsic width of this drawable, set by updateMetrics
         */
        public int intrinsicWidth;

        /**
         * Initialize a new instance of TextDrawable which that can be displayed as ImageDrawable.
         * @param text a string that might be displayed as the button label
         */
        public TextDrawable(final String text) {

            // Default size from the 13sp textSize field; the unfilled pill overrides it in
            // updateMetrics.
            final int dSize = spToPx(textSize); //store the default text size
            this.text = text;

            // init text paint
            textPaint = new Paint();
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dSize);
            textPaint.setAntiAlias(true);

            // init the background paint
            backgroundPaint = new Paint();
            backgroundPaint.setColor(Color.parseColor("#FFFFFF"));

            // update metrics to account for text size
            updateMetrics();
        }

        /**
         * Measures the text and updates the intrinsic size and the text baseline.
         */
        public final void updateMetrics() {
            // Height follows the action bar, so textY centers the text within the bar.
            intrinsicHeight = actionBarHeight;
            // The pill is drawn at 22sp, so measure it at that size as well.
            if(showPill){
                textPaint.setTextSize(spToPx(pillTextSize));
                this.textSize = pillTextSize;
            }
            // The unfilled pill switches to 22sp and also updates textSize so textY below uses the
            // larger size. Its width gets no extra padding.
            if(showPillUnfilled){
                textPaint.setColor(getContext().getResources().getColor(R.color.pb_grey_color_bg_pressed));
                textPaint.setTextSize(spToPx(pillTextSize)); //use non default for this
                this.textSize = pillTextSize;
                intrinsicWidth = Math.round(textPaint.measureText(text));
            } else {
                // get the bounds of the text in pixels
                float textWidth = textPaint.measureText(text);
                // pad the width by 30dp
                float iw = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                        Resources.getSystem().getDisplayMetrics());
                // Adds 30dp of padding, e.g. 70px of text at density 2 gives 70 + 60 = 130.
                intrinsicWidth = Math.round(textWidth + iw);
            }
            Paint.FontMetricsInt fontMetrics = this.textPaint.getFontMetricsInt();
            float fontTotalHeight = fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading;
            // Baseline centers the font box, then moves down by the text size in pixels. E.g.
            // height 112, font box 36, 13sp at scale 2 (26px): (112 - 36) / 2 + 26 = 64.
            textY = ((intrinsicHeight - fontTotalHeight) / 2) + spToPx(textSize);
        }

        /**
         * Translucent, so the background shows through
         * @return PixelFormat
         */
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        /**
         * Draws the text on the drawable
         * @param canvas the canvas to draw the text on
         */
        public void draw(final Canvas canvas) {

            Rect r = new Rect();
            MenuTextButton.this.getDrawingRect(r);

            // The pill's paint color is set only at draw time, keeping the current alpha; textY
            // and intrinsicWidth keep the values from the last updateMetrics.
            if(showPill){
                int alpha = this.textPaint.getAlpha();
                this.textPaint.setColor(Color.WHITE);
                this.textPaint.setAlpha(alpha);
                this.textPaint.setTextSize(spToPx(pillTextSize)); //use non default for this
                // The pill shape comes from the view's background, not from this drawable.
                MenuTextButton.this.setBackgroundResource(DrawableResources.pill_primary_button_grey);
                canvas.drawText(text, MenuTextButton.this.spToPx(5), textY, textPaint);
            } else if(showPillUnfilled){
                MenuTextButton.this.setBackgroundResource(DrawableResources.pill_unfilled_button_grey);
                canvas.drawText(text, 0, textY, textPaint);
            } else {
                // The plain style fills the whole drawing rect of the view white before drawing
                // the text.
                canvas.drawRect(r, backgroundPaint);
                canvas.drawText(text, MenuTextButton.this.spToPx(15), textY, textPaint);
            }

            Paint xferPaint = new Paint();
            xferPaint.setAntiAlias(true);
            xferPaint.setFilterBitmap(true);
            xferPaint.setDither(true);
            xferPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            Drawable divider = MenuTextButton.this.getResources().getDrawable(DrawableResources.actionbar_divider);
            int dvdrHeight = (intrinsicHeight - divider.getIntrinsicHeight()) / 2;
            BitmapFactory.decodeResource(MenuTextButton.this.getResources(),
                    DrawableResources.actionbar_divider);
            if(showDivider){
                //draw a line at the left of the view to emulate a divider
                Paint p = new Paint();
                p.setColor(Color.BLACK);
                // A 3px line covering the middle half of the height, e.g. height 112 gives y from
                // 28 to 84.
                canvas.drawRect(new RectF(0, intrinsicHeight / 4, 3, intrinsicHeight - (intrinsicHeight / 4)), p);
            }
        }

        /**
         * Update and rebuild the drawable with the new text size and set the new internal
         * member variable. invalidate upon finish.
         * @param size new scaled pixel size
         */
        public void setTextSize(final float size) {
            // textSize is in sp; updateMetrics reads it to recompute the baseline.
            this.textSize = size;
            textPaint.setTextSize(spToPx(size));
            updateMetrics();
            invalidateSelf();
        }

        /**
         * Update and rebuild the drawable with the new Typeface. invalidate upon finish.
         * @param tf font typeface
         */
        public void setTypeface(final Typeface tf) {
            this.textPaint.setTypeface(tf);
            updateMetrics();
            invalidateSelf();
        }

        @Override
        public int getIntrinsicHeight() {
            return intrinsicHeight;
        }

        @Override
        public int getIntrinsicWidth() {
            return intrinsicWidth;
        }
        @Override
        public void setAlpha(final int alpha) {
            // Used by setDrawableEnabled to dim or restore both text and background.
            this.textPaint.setAlpha(alpha);
            this.backgroundPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(final ColorFilter cf) {
            this.textPaint.setColorFilter(cf);
            this.backgroundPaint.setColorFilter(cf);
        }
    }
}
