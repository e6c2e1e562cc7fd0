/*
 * Draws a profile picture clipped to a circle, with optional border ring, lower half-circle arc,
 * overlaid initials and an online dot. The picture comes from setImageBitmap, from setImageUrl (a
 * download that returns through onBitmapReady), or from the view's drawable, and getImageBitmap
 * picks between them. In arc mode onLayout prepares shaderPaint from a centered square crop and
 * onDraw fills a circle with it. Otherwise onDraw builds a circular masked copy of the picture on
 * every pass. strokePaint is shared by the border, the arc and the indicator ring, so
 * setStrokeColor recolors all three.
 */
package com.drarivia.sdk.careui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.VectorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.R;
import app.resources.DrawableIds;
import app.drawables.ColorIds;
import app.resources3.BitmapCallback;

import androidx.core.graphics.drawable.DrawableCompat;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import app.util.AppUtils;

/**
 * Implements BitmapCallback so that AppUtils.downloadFile can hand finished downloads back to this
 * view.
 */
public class CircularProfileImageView extends AppCompatImageView implements BitmapCallback {
    public int strokeColor;
    public String imageUrl;
    public Paint shaderPaint;
    public Paint strokePaint;
    public Bitmap imageBitmap;
    public boolean useImage;
    public boolean showInitials;
    public boolean drawBorder;
    public boolean drawArc;
    public Paint indicatorPaint;
    public boolean onlineIndicator;
    public Context context;
    public CircularProfileImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initials = "";
        strokeColor = Color.parseColor("#FFFFFF");
        this.context = context;
        useImage = true;
        // Attributes are read once here, and the TypedArray is recycled only after every value has
        // been taken from it.
        TypedArray a =
            context.obtainStyledAttributes(attrs, R.styleable.CircularProfileImageView, 0, 0);
        drawBorder = a.getBoolean(R.styleable.CircularProfileImageView_drawBorder, true);
        drawArc = a.getBoolean(R.styleable.CircularProfileImageView_drawArc, false);
        a.getDimensionPixelSize(R.styleable.CircularProfileImageView_drawArc_offset, 0);
        onlineIndicatorRadius = a.getDimensionPixelSize(R.styleable.CircularProfileImageView_onlineIndicatorRadius, 0);
        strokePaint = new Paint();
        // Arc mode uses a 2dp stroke. Otherwise the stroke is a fixed 4 pixels, which matches the
        // 4-pixel inset used for the mask and border circles in onDraw.
        strokePaint.setStrokeWidth(drawArc ? AppUtils.dpToPx(2.0f) : 4.0f);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);

        indicatorPaint = new Paint();
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(getResources().getColor(R.color.online_indicator_color));
        a.recycle();
    }

    /**
     * A bitmap stored by setImageBitmap always wins, and the drawable's bitmap is returned only
     * when none is stored. If rasterizing throws OutOfMemoryError, bitmapDrawable stays null and
     * the result is imageBitmap, which may itself be null.
     */
    private Bitmap getImageBitmap() {
        BitmapDrawable bitmapDrawable = null;
        // Vector and layer drawables are rendered into a bitmap first
        if (getDrawable() instanceof VectorDrawableCompat || getDrawable() instanceof LayerDrawable
                || (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && getDrawable() instanceof VectorDrawable)) {

            Drawable vectorDrawable = getDrawable();
            try {
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                    // mutate() gives the wrapped drawable its own state, so setting bounds below
                    // does not alter other users of the same resource.
                    vectorDrawable = DrawableCompat.wrap(vectorDrawable).mutate();
                }

                // The raster takes the drawable's intrinsic size, not the view size, and onDraw
                // rescales it later.
                Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                vectorDrawable.draw(canvas);
                bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        } else {
            bitmapDrawable = ((BitmapDrawable) getDrawable());
        }

        return imageBitmap == null && bitmapDrawable != null ? bitmapDrawable.getBitmap() : imageBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int canvasWidth = getWidth();
        int canvasHeight = getHeight();
        float horizontalCenter = canvasWidth * 0.5f;
        float verticalCenter = canvasHeight * 0.5f;
        if (drawArc) {
            RectF bounds = new RectF();
            // The bounds form a square as wide as the view, centered vertically. For a 100x120
            // view this is (0,10,100,110), and sweeping 0 to 180 degrees clockwise from three
            // o'clock draws its lower half.
            bounds.set(horizontalCenter - horizontalCenter, verticalCenter - horizontalCenter, horizontalCenter + horizontalCenter, verticalCenter + horizontalCenter);
            canvas.drawArc(bounds, 0, 180, false, strokePaint);

            if (shaderPaint != null) {
                // The circle is centered at (horizontalCenter, horizontalCenter) and inset by
                // 10dp. It stays undrawn until onLayout has created shaderPaint.
                canvas.drawCircle(horizontalCenter, horizontalCenter, horizontalCenter - AppUtils.dpToPx(10.0f), shaderPaint);
            }
        } else {
            if (useImage) {
                if (getImageBitmap() != null) {
                    Bitmap source = getImageBitmap();
                    boolean delete = false;
                    // Both sides are compared with the width, so the result is always a
                    // width-by-width square. A 200x300 picture in a 100-wide view becomes 100x100
                    // without keeping its aspect ratio.
                    if (source.getWidth() != canvasWidth || source.getHeight() != canvasWidth) {
                        source = Bitmap.createScaledBitmap(source, canvasWidth, canvasWidth, false);
                        delete = true;
                    }
                    Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

                    Canvas maskCanvas = new Canvas(output);

                    final Paint paint = new Paint();
                    final Rect src = new Rect(0, 0, source.getWidth(), source.getHeight());
                    // drawArc is false in this branch, so dest covers the whole source.
                    final Rect dest = new Rect(drawArc ? getPaddingLeft() : 0, drawArc ? getPaddingTop() : 0, drawArc ? source.getWidth() - getPaddingRight() : source.getWidth(), drawArc ? source.getHeight() - getPaddingBottom() : source.getHeight());

                    paint.setAntiAlias(true);
                    paint.setFilterBitmap(true);
                    paint.setDither(true);
                    maskCanvas.drawARGB(0, 0, 0, 0);
                    paint.setColor(Color.parseColor(drawArc ? "#FFFFFF" : "#BAB399"));
                    // The circle acts only as an alpha mask. With SRC_IN, the source pixels drawn
                    // next survive only where this opaque circle lies, so its color never shows.
                    maskCanvas.drawCircle(source.getWidth() / 2, source.getHeight() / 2, source.getWidth() / 2 - 4, paint);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    maskCanvas.drawBitmap(source, src, dest, paint);
                    if (delete) {
                        // Only the scaled copy made above is recycled, never the caller's bitmap.
                        source.recycle();
                    }

                    canvas.drawBitmap(output, 0, 0, null);

                    if (drawBorder) {
                        // The radius is inset by 4 pixels to sit on the edge of the masked image.
                        canvas.drawCircle(horizontalCenter, horizontalCenter, horizontalCenter - 4, strokePaint);
                    }
                }
            } else {
                // When useImage is false (setEmptyImage), the drawable is drawn the normal
                // ImageView way with no circular mask.
                super.onDraw(canvas);
            }
        }
        // setImageBitmap(null) turns this on. The initials are drawn on top of whatever the image
        // branch painted.
        if (showInitials) {
            Bitmap bitmap = Bitmap.createBitmap(canvasWidth, canvasWidth, Bitmap.Config.ARGB_8888);
            canvas.drawBitmap(bitmap, 0, 0, null);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(true);
            paint.setColor(getResources().getColor(ColorIds.message_received_bg_color));

            canvas.drawARGB(0, 0, 0, 0);
            canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, bitmap.getWidth() / 2 - 4, paint);

            // text
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(getResources().getColor(ColorIds.headertext_color));
            // The typeface is loaded from the app assets on every draw pass.
            Typeface face = Typeface.createFromAsset(context.getAssets(), "Lato-Bold.ttf");
            textPaint.setTypeface(face);
            // The text size is half the view width. For width 100 and a glyph box 36 pixels tall,
            // the baseline lands at 50 + 18 = 68, which centers the letters vertically.
            textPaint.setTextSize(horizontalCenter);
            textPaint.setShadowLayer(1f, 0f, 1f, Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            Rect textBounds = new Rect();
            textPaint.getTextBounds(initials, 0, initials.length(), textBounds);
            int textHeight = textBounds.height() / 2;
            canvas.drawText(initials, getWidth() / 2, getHeight() / 2 + textHeight, textPaint);
        }

        if (onlineIndicator) {
            float cx = canvasWidth * 0.85f;
            float cy = canvasHeight * 0.80f;
            // A radius of zero or less from the attribute falls back to 8dp. For a 100x100 view,
            // the dot is centered at (85, 80).
            float radius = onlineIndicatorRadius <= 0 ? AppUtils.dpToPx(8.0f) : onlineIndicatorRadius;
            canvas.drawCircle(cx, cy, radius, indicatorPaint);
            // The same center and radius are drawn again with strokePaint, so the dot gets a ring
            // in the border color.
            canvas.drawCircle(cx, cy, radius, strokePaint);
        }
    }

    public String initials;

    @Override
    public void onBitmapReady(int id, final Bitmap bitmap) {
        // post() queues the update on the view's UI thread, so the callback may run on any thread.
        post(new Runnable() {
            @Override
            public void run() {
                setImageBitmap(bitmap);
            }
        });
    }

    /**
     * BitmapCallback's size notification is ignored.
     */
    @Override
    public void onSizeChanged(int w, int h) {
    }

    /**
     * Only switches to plain drawable drawing. A bitmap stored earlier stays in imageBitmap and is
     * used again once useImage becomes true.
     */
    public void setEmptyImage(int drawableResId) {
        useImage = false;
        setImageResource(drawableResId);
    }

    /**
     * super is not called, so the ImageView's drawable is left as it is, and imageBitmap overrides
     * it in getImageBitmap. A null bitmap loads the default profile image and enables the initials
     * overlay.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        useImage = true;
        if (bitmap != null) {
            imageBitmap = bitmap;
            showInitials = false;
        } else {
            imageBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.default_profile);
            showInitials = (DrawableIds.default_profile != 0);
        }

        invalidate();
    }

    /**
     * An empty URL or the literal text "null" starts no download and leaves the current image
     * unchanged.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        useImage = true;
        if (!TextUtils.isEmpty(this.imageUrl) && !this.imageUrl.equals("null")) {
            AppUtils.downloadFile(context, this.imageUrl, this);
        }
    }

    /**
     * For example, "ada lovelace" gives "AL" and "ada" gives "AA". Input with a leading or
     * trailing space, such as " ada" or "ada ", does not yield two non-empty words, so the
     * previous initials are kept.
     */
    public void setName(String imageName) {
        if (TextUtils.isEmpty(imageName)) {
            initials = "";
            requestLayout();
            return;
        }
        if (imageName.contains(" ")) {
            String[] words = imageName.split("\\s+");

            int wordsLength = 2;
            if (words != null && words.length >= wordsLength && words[0].length() >= 1 && words[1].length() >= 1) {
                // .substring(0, 1) means we will display only the first letter, so only first 1 character from the string.
                initials = words[0].substring(0, 1) + words[1].substring(0, 1);
                initials = initials.toUpperCase();
            }
        } else {
            // A single word shows its first letter twice.
            initials = imageName.substring(0, 1) + imageName.substring(0, 1);
            initials = initials.toUpperCase();
        }
        requestLayout();
    }

    public void setStrokeColor(String strokeColor) {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, before any
        // field is changed.
        this.strokeColor = Color.parseColor(strokeColor);
        useImage = true;
        strokePaint.setColor(this.strokeColor);
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        useImage = true;
        strokePaint.setColor(this.strokeColor);
        invalidate();
    }

    /**
     * Pixel radius read from the layout attribute, where zero or less means the 8dp default.
     */
    public int onlineIndicatorRadius;
    public void setOnlineIndicator(boolean show) {
        this.onlineIndicator = show;
        invalidate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // In arc mode the shader is rebuilt on every layout pass, from whichever bitmap
        // getImageBitmap returns.
        Bitmap source = getImageBitmap();

        if (source != null && drawArc) {
            Bitmap bitmap;
            final int sourceWidth = source.getWidth();
            final int sourceHeight = source.getHeight();
            // Crop the centered square before scaling it to the view size
            if (sourceWidth >= sourceHeight) {
                bitmap = Bitmap.createBitmap(
                        source, sourceWidth / 2 - sourceHeight / 2, 0, sourceHeight, sourceHeight);
            } else {
                bitmap = Bitmap.createBitmap(
                        source, 0, sourceHeight / 2 - sourceWidth / 2, sourceWidth, sourceWidth);

            }
            // The crop is stretched to the full view size, which may not be square.
            Bitmap shaderBitmap = Bitmap.createScaledBitmap(bitmap, right - left, bottom - top, false);
            shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            shaderPaint.setShader(new BitmapShader(shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

            // The crop or scale can return the same object as its input, so the intermediate crop
            // is recycled only when it is neither the source nor the shader's bitmap.
            if (bitmap != shaderBitmap && bitmap != source) {
                bitmap.recycle();
            }
        }
    }
}
