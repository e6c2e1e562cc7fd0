/*
 * A ConstraintLayout row with three slots, left, right and center, each holding one image or
 * CustomTextView, plus an optional bottom divider. The constructor reads the styled attributes,
 * places left, then right, then center through addContent and placeView, and then wires the
 * divider and click settings. placeView replaces a slot's previous view, gives the new one a fixed
 * id and builds constraints against whichever neighbours already exist, so the center depends on
 * left and right being placed first; a later right placement does not revisit the center. Click
 * attributes name public methods that are looked up by reflection on the context at each click.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.drarivia.patternlib.solvera.CustomTextView;

import java.lang.reflect.Method;

import app.drawables.ColorIds;
import app.solvera.StyleIds;
import app.solvera.ViewIds;

/**
 * Navigation row with optional left, center and right items, each given as text or an image,
 * and an optional divider drawn along the bottom edge.
 */
public class NavigationItem extends ConstraintLayout {

    /**
     * Gravity codes read from integer resources in the constructor; placeView compares its gravity
     * argument with them to choose the center alignment.
     */
    public int rightGravity = 0;
    public int centerGravity = 0;

    public int leftGravity = 0;
    /**
     * The current occupant of each slot, or null while the slot is empty; placeView removes the
     * old occupant before storing a new one.
     */
    public View leftView, rightView, centerView;
    /**
     * Holds the base context while the constructor reads attributes, and is reset to getContext()
     * at its end, so click listeners and later placements use the latter.
     */
    public Context context;
    /**
     * Method names from the click attributes, each resolved with getMethod(name, View.class) on
     * every click.
     */
    public String onRightClickName;
    public String onLeftClickName;
    public String onCenterClickName;
    public String onClickName;
    /**
     * Non-null turns the bottom divider on; onDraw checks it on each draw.
     */
    public Paint dividerPaint;
    /**
     * When true, the divider is inset by the left and right padding.
     */
    public boolean clipDivider;

    public NavigationItem(Context context) {
        this(context, null);
    }

    public NavigationItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Use the base context of a themed context to read the attributes
        this.context = context instanceof ContextThemeWrapper
                ? ((ContextThemeWrapper) context).getBaseContext()
                : context;


        // These are loaded before the center attribute is handled, because the center gravity
        // check compares against them.
        rightGravity = getContext().getResources().getInteger(R.integer.right);
        centerGravity = getContext().getResources().getInteger(R.integer.center);
        leftGravity = getContext().getResources().getInteger(R.integer.left);

        // Set Constraint layout id as parent_view by default in order to align other child elements
        if (getId() == View.NO_ID) {
            setId(ViewIds.parent_view);
        }

        // Attributes are read through the base context, and the array is recycled at the end of
        // the constructor.
        TypedArray a = this.context.obtainStyledAttributes(attrs,
                R.styleable.NavigationItem);
        if (a.hasValue(R.styleable.NavigationItem_left)) {
            // -1 means no style was given; addContent treats any style not above 0 as its default
            // image or text style.
            int style = -1;
            if (a.hasValue(R.styleable.NavigationItem_leftstyle)) {
                style = a.getResourceId(R.styleable.NavigationItem_leftstyle, -1);
            }

            // Gravity 9 makes placeView put the view in the left slot.
            addContent(this.context, a, R.styleable.NavigationItem_left,
                    9, style);
        }

        if (a.hasValue(R.styleable.NavigationItem_right)) {
            int style = -1;
            if (a.hasValue(R.styleable.NavigationItem_rightstyle)) {
                style = a.getResourceId(R.styleable.NavigationItem_rightstyle, -1);
            }
            // Gravity 11 selects the right slot; right is placed before center so the center can
            // be constrained to it.
            addContent(this.context, a, R.styleable.NavigationItem_right,
                    11, style);
        }
        if (a.hasValue(R.styleable.NavigationItem_center)) {
            int style = -1;
            if (a.hasValue(R.styleable.NavigationItem_centerstyle)) {
                style = a.getResourceId(R.styleable.NavigationItem_centerstyle, -1);
            }
            // This local shadows the field, hence the this.centerGravity comparison below.
            int centerGravity = -1;
            if (a.hasValue(R.styleable.NavigationItem_centergravity)) {
                centerGravity = a.getInt(R.styleable.NavigationItem_centergravity, -1);
                // A value matching neither rightGravity nor the field's center gravity becomes -1,
                // which placeView handles as the default fill between neighbours.
                if (centerGravity != rightGravity && centerGravity != this.centerGravity) {
                    centerGravity = -1;
                }
            }

            addContent(this.context, a, R.styleable.NavigationItem_center,
                    centerGravity, style);
        }
        if (a.hasValue(R.styleable.NavigationItem_ni_divider)) {
            dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            dividerPaint.setStyle(Paint.Style.FILL);
            // ViewGroups skip onDraw by default, and the divider is drawn there.
            setWillNotDraw(false);

            // A true boolean selects the shared divider colour; anything else, including false, is
            // read with getColor, and false yields 0, a fully transparent colour.
            if (a.getType(R.styleable.NavigationItem_ni_divider) == TypedValue.TYPE_INT_BOOLEAN
                    && a.getBoolean(R.styleable.NavigationItem_ni_divider, false)) {
                dividerPaint.setColor(getResources().getColor(ColorIds.pl_divider_color));
            } else {
                final int color = a.getColor(R.styleable.NavigationItem_ni_divider, 0);
                dividerPaint.setColor(color);
            }

            // Read only inside this branch, so clipping applies only when a divider attribute is
            // present.
            clipDivider = a.getBoolean(R.styleable.NavigationItem_ni_clip_divider, false);
        }
        if (a.hasValue(R.styleable.NavigationItem_onClick)) {
            setClickable(true);
            onClickName = a.getString(R.styleable.NavigationItem_onClick);
            // Any failure, such as a missing public method or a context that is not an
            // AppCompatActivity, is caught and the click does nothing.
            setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    try {
                        Method method = ((AppCompatActivity) NavigationItem.this.context).getClass().getMethod(onClickName, View.class);
                        method.invoke(NavigationItem.this.context, v);
                    } catch (Exception e) {

                    }
                }
            });
        }

        if (a.hasValue(R.styleable.NavigationItem_onLeftClick)) {
            // A slot's click attribute is applied only if that slot got a view from the attributes
            // above; otherwise the name is not even stored.
            if (leftView != null) {
                onLeftClickName = a.getString(R.styleable.NavigationItem_onLeftClick);
                leftView.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        try {
                            Method method = ((AppCompatActivity) NavigationItem.this.context).getClass().getMethod(onLeftClickName, View.class);
                            method.invoke(NavigationItem.this.context, v);
                        } catch (Exception e) {
                        }
                    }
                });
            }

        }
        if (a.hasValue(R.styleable.NavigationItem_onRightClick)) {
            if (rightView != null) {
                onRightClickName = a.getString(R.styleable.NavigationItem_onRightClick);
                rightView.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        try {
                            Method method = ((AppCompatActivity) NavigationItem.this.context).getClass().getMethod(onRightClickName, View.class);
                            method.invoke(NavigationItem.this.context, v);
                        } catch (Exception e) {
                        }
                    }
                });
            }

        }

        if (a.hasValue(R.styleable.NavigationItem_onCenterClick)) {
            if (centerView != null) {
                onCenterClickName = a.getString(R.styleable.NavigationItem_onCenterClick);
                centerView.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        try {
                            Method method = ((AppCompatActivity) NavigationItem.this.context).getClass().getMethod(onCenterClickName, View.class);
                            method.invoke(NavigationItem.this.context, v);
                        } catch (Exception e) {
                        }
                    }
                });
            }

        }

        a.recycle();
        this.context = this.getContext();
    }

    public View getCenterView() {
        return centerView;
    }

    public View getLeftView() {
        return leftView;
    }

    public View getRightView() {
        return rightView;
    }

    /**
     * Turns a slot attribute into a view: a string ending in .jpg, .png or .xml, in any case, is
     * loaded as a drawable into an ImageView, and anything else becomes a CustomTextView; both end
     * in placeView with the given gravity.
     */
    public final void addContent(final Context context, TypedArray a, int arrayPosition, int gravity, int style) {
        String textOrImg = a.getString(arrayPosition);

        // The dot test only checks presence; the extension comes from the last dot, so
        // "bg.icon.PNG" gives ".PNG", which matches, while "v1.2" gives ".2" and becomes text.
        int index = textOrImg.indexOf(".");
        String format = null;
        if (index >= 0)
            format = textOrImg.substring(textOrImg.lastIndexOf("."));

        View uiElement = null;

        if (format != null
                && (format.toLowerCase().equals(".jpg") || format.toLowerCase().equals(".png") || format.toLowerCase()
                .equals(".xml"))) {
            // If getDrawable or view creation throws before uiElement is assigned, uiElement stays
            // null and the string is shown as text instead.
            try {
                Drawable drawable = a.getDrawable(arrayPosition);
                if (style <= 0)
                    style = StyleIds.NavigationItemImage;
                Context ctx = new ContextThemeWrapper(context, style);
                ImageView imageView = new ImageView(ctx);
                uiElement = imageView;
                imageView.setAdjustViewBounds(true);
                imageView.setImageDrawable(drawable);
                LayoutParams layoutParams = new LayoutParams(ctx, null);
                placeView(context, layoutParams, gravity, uiElement);

            } catch (Exception e) {

            }

        }
        if (uiElement == null) {
            String textWeight = "regular";
            // textWeight is one attribute for the whole item, so every text slot built here shares
            // it; only a string value is used, lowercased, and otherwise "regular" stays.
            if (a.hasValue(R.styleable.NavigationItem_textWeight)) {
                int type = a.getType(R.styleable.NavigationItem_textWeight);
                if (type == TypedValue.TYPE_STRING) {
                    try {
                        textWeight = a.getString(R.styleable.NavigationItem_textWeight).toLowerCase();
                    } catch (Exception e) {
                    }
                }
            }
            Context themeWrapper;
            if (style > 0) {
                themeWrapper = new ContextThemeWrapper(context,
                        style);
            } else {
                themeWrapper = new ContextThemeWrapper(context,
                        StyleIds.NavigationItemText);
            }
            CustomTextView item = new CustomTextView(themeWrapper, textWeight);
            item.setText(textOrImg);
            LayoutParams layoutParams = new LayoutParams(themeWrapper, null);
            // constrainedWidth keeps a wrap_content text within its constraints instead of letting
            // it grow past its neighbours.
            layoutParams.constrainedWidth = true;
            item.setLayoutParams(layoutParams);
            item.setTextAppearance(style);
            // Only a left-slot text becomes labelView.
            if (gravity == 9) labelView = item;
            placeView(context, layoutParams, gravity, item);
        }
    }

    /** Puts the image in the right slot, styled as addContent styles a slot image. */
    public void setRightImage(int drawableRes, int style) {
        // Uses the context field, which after construction is getContext(); a style of 0 or less
        // falls back to the default image style.
        Context ctx = new ContextThemeWrapper(context, style > 0 ? style : StyleIds.NavigationItemImage);
        ImageView imageView = new ImageView(ctx);
        imageView.setAdjustViewBounds(true);
        imageView.setImageResource(drawableRes);
        placeView(context, new LayoutParams(ctx, null), 11, imageView);
    }

    /** The label text view, set when a text item is added in the left slot. */
    public View labelView;
    /**
     * The id given to the right-slot view; placeView uses it for every right and center constraint
     * that refers to the right slot, and addRightView may change it.
     */
    public int rightViewId = ViewIds.right_view;

    public static NavigationItem newInstance(Context context) {
        return new NavigationItem(context);
    }

    /** Puts a text item in the slot, styled as addContent styles slot text. */
    public CustomTextView addTextView(int gravity, int style) {
        // Gravity 9 puts the text on the left and makes it labelView, 11 on the right, and -1 or a
        // resource gravity in the center; any other value makes placeView return without adding
        // the view.
        Context ctx = new ContextThemeWrapper(context, style > 0 ? style : StyleIds.NavigationItemText);
        CustomTextView item = new CustomTextView(ctx, "regular");
        if (style > 0) item.setTextAppearance(style);
        if (gravity == 9) labelView = item;
        placeView(context, new LayoutParams(ctx, null), gravity, item);
        return item;
    }

    /**
     * Only forwards to addTextView, so the slot still follows gravity.
     */
    public CustomTextView addLeftView(int gravity, int style) {
        return addTextView(gravity, style);
    }

    public void setLabel(String text, int style) {
        addTextView(9, style).setText(text);
    }

    public void setRightText(String text, int style) {
        addTextView(11, style).setText(text);
    }

    /**
     * Gravity -1 makes the text the default center fill.
     */
    public void addText(String text, int style) {
        addTextView(-1, style).setText(text);
    }

    /**
     * Places an image in the left slot with the default image style, replacing any left view.
     */
    public void setIcon(int drawableRes) {
        Context ctx = new ContextThemeWrapper(context, StyleIds.NavigationItemImage);
        ImageView imageView = new ImageView(ctx);
        imageView.setAdjustViewBounds(true);
        imageView.setImageResource(drawableRes);
        placeView(context, new LayoutParams(ctx, null), 9, imageView);
    }

    public void addRightView(int id, LayoutParams layoutParams, int gravity, View view) {
        // rightViewId must change before placeView so the right view's constraints are built under
        // the new id.
        if (gravity == 11) rightViewId = id;
        placeView(context, layoutParams, gravity, view);
        view.setId(id);
    }

    /** Puts the view in the center slot. */
    public void setContent(View view) {
        placeView(context, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT), -1, view);
    }

    /** Draws the shared divider colour along the bottom edge, or no divider. */
    public void setShowDivider(boolean show) {
        // Turning it off nulls the paint and lets the view skip drawing; clipDivider keeps its
        // value.
        dividerPaint = show ? new Paint(Paint.ANTI_ALIAS_FLAG) : null;
        if (show) dividerPaint.setColor(getResources().getColor(ColorIds.pl_divider_color));
        setWillNotDraw(!show);
    }

    /**
     * Shared by every add method: gravity 9 fills the left slot, 11 the right, and -1 or any of
     * the three resource gravities the center. The view is added before the ConstraintSet clones
     * the layout, so the clone includes it.
     */
    public final void placeView(Context context, LayoutParams layoutParams, int gravity, View view) {
        // Standard padding, applied to center views and used as the margin when the center hugs
        // the right view with no left view.
        int paddingStandard = context.getResources().getDimensionPixelSize(R.dimen.navigation_item_padding);
        ConstraintSet constraintSet = new ConstraintSet();

        if (gravity == 9) {
            if (leftView != null) {
                this.removeView(leftView);
            }
            leftView = view;
            leftView.setId(ViewIds.left_view);
            leftView.setLayoutParams(layoutParams);
            addView(leftView);
            constraintSet.clone(this);
            // The left view is pinned to the parent's left edge and centred vertically, wrapping
            // its content but staying within its constraints.
            constraintSet.connect(ViewIds.left_view, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);

            constraintSet.centerVertically(ViewIds.left_view, ConstraintSet.PARENT_ID);
            constraintSet.constrainDefaultWidth(ViewIds.left_view, ConstraintSet.MATCH_CONSTRAINT_WRAP);
        } else if (gravity == 11) {
            if (rightView != null) {
                this.removeView(rightView);
            }
            rightView = view;
            rightView.setId(rightViewId);
            rightView.setLayoutParams(layoutParams);
            addView(rightView);
            constraintSet.clone(this);
            // With no center and a left view present, left and right are linked to each other so
            // the left view's wrapped width stops at the right view.
            if (centerView == null && leftView != null) {
                constraintSet.connect(ViewIds.left_view, ConstraintSet.RIGHT, rightViewId, ConstraintSet.LEFT, 0);
                constraintSet.connect(rightViewId, ConstraintSet.LEFT, ViewIds.left_view, ConstraintSet.RIGHT, 0);
            }
            constraintSet.connect(rightViewId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);

            constraintSet.centerVertically(rightViewId, ConstraintSet.PARENT_ID);
        } else if (gravity == -1 || gravity == rightGravity || gravity == centerGravity || gravity == leftGravity) {
            if (centerView != null) {
                this.removeView(centerView);
            }
            centerView = view;
            centerView.setId(ViewIds.center_view);
            centerView.setLayoutParams(layoutParams);
            addView(centerView);
            constraintSet.clone(this);

            // With both neighbours, right gravity hugs the right view, center gravity centres on
            // the parent, left gravity follows the left view, and -1 fills the space between them
            // at MATCH_CONSTRAINT width.
            if (leftView != null && rightView != null) {
                if (gravity == rightGravity) {
                    constraintSet.connect(ViewIds.center_view, ConstraintSet.RIGHT, rightViewId, ConstraintSet.LEFT, 0);
                } else if (gravity == centerGravity) {
                    Log.v("NavigationItem ", "  center view");
                    constraintSet.centerHorizontally(ViewIds.center_view, ConstraintSet.PARENT_ID);
                } else if (gravity == leftGravity) {
                    constraintSet.connect(ViewIds.center_view, ConstraintSet.LEFT, ViewIds.left_view, ConstraintSet.RIGHT, 0);
                } else {
                    if (leftView instanceof TextView && centerView instanceof TextView) {
                        // Between two texts the left padding halves: with paddingStandard 16 the
                        // center gets 8 px on the left and 16 on the right.
                        centerView.setPadding(paddingStandard / 2, 0, paddingStandard, 0);
                    } else {
                        centerView.setPadding(paddingStandard, 0, paddingStandard, 0);
                    }
                    constraintSet.connect(ViewIds.center_view, ConstraintSet.RIGHT, rightViewId, ConstraintSet.LEFT, 0);
                    constraintSet.connect(ViewIds.center_view, ConstraintSet.LEFT, ViewIds.left_view, ConstraintSet.RIGHT, 0);
                    constraintSet.constrainWidth(ViewIds.center_view, ConstraintSet.MATCH_CONSTRAINT);
                }
                // Two texts share a baseline so their text lines up; otherwise the center view is
                // centred vertically.
                if (leftView != null && leftView instanceof TextView && centerView instanceof TextView) {
                    constraintSet.connect(ViewIds.center_view, ConstraintSet.BASELINE, ViewIds.left_view, ConstraintSet.BASELINE, 0);
                } else {
                    constraintSet.centerVertically(ViewIds.center_view, ConstraintSet.PARENT_ID);
                }
            } else if (leftView == null && rightView != null) {
                // With only a right view, right gravity adds a paddingStandard margin to the right
                // view, center gravity centres on the parent, and -1 or left gravity adds no
                // horizontal constraint.
                centerView.setPadding(paddingStandard, 0, paddingStandard, 0);
                if (gravity == rightGravity) {
                    centerView.setPadding(paddingStandard, 0, paddingStandard, 0);
                    constraintSet.connect(ViewIds.center_view, ConstraintSet.RIGHT, rightViewId, ConstraintSet.LEFT, paddingStandard);
                } else if (gravity == centerGravity) {
                    constraintSet.centerHorizontally(ViewIds.center_view, ConstraintSet.PARENT_ID);
                }
                // leftView is null in this branch, so the center is always centred vertically
                // here.
                if (leftView != null && leftView instanceof TextView && centerView instanceof TextView) {
                    constraintSet.connect(ViewIds.center_view, ConstraintSet.BASELINE, ViewIds.left_view, ConstraintSet.BASELINE, 0);
                } else {
                    constraintSet.centerVertically(ViewIds.center_view, ConstraintSet.PARENT_ID);
                }

            } else if (leftView != null && rightView == null) {
                // With only a left view, center gravity centres on the parent and every other
                // gravity starts after the left view.
                if (gravity == centerGravity) {
                    constraintSet.centerHorizontally(ViewIds.center_view, ConstraintSet.PARENT_ID);
                } else {
                    constraintSet.connect(ViewIds.center_view, ConstraintSet.LEFT, ViewIds.left_view, ConstraintSet.RIGHT, 0);
                }
                if (leftView != null && leftView instanceof TextView && centerView instanceof TextView) {
                    centerView.setPadding(paddingStandard / 2, 0, paddingStandard, 0);
                    constraintSet.connect(ViewIds.center_view, ConstraintSet.BASELINE, ViewIds.left_view, ConstraintSet.BASELINE, 0);
                } else {
                    centerView.setPadding(paddingStandard, 0, paddingStandard, 0);
                    constraintSet.centerVertically(ViewIds.center_view, ConstraintSet.PARENT_ID);
                }

            }

        } else {
            return;
        }
        // With neither a left nor a right view, no branch above added constraints for the center
        // view before this apply.
        constraintSet.applyTo(this);
        // Clears any ConstraintSet stored on the layout so it is not applied again over the
        // constraints just written.
        setConstraintSet(null);
    }

    /**
     * Sets an onClick listener for the center view
     *
     * @param listener
     */
    public void setOnCenterViewClickListener(OnClickListener listener) {
        // Requires a center view to be placed already.
        centerView.setOnClickListener(listener);
    }

    /**
     * Sets an onClick listener for the right view
     *
     * @param listener
     */
    public void setOnRightViewClickListener(OnClickListener listener) {
        // A null listener or an empty right slot is ignored, so passing null does not remove an
        // existing listener.
        if (rightView != null && listener != null) {
            rightView.setOnClickListener(listener);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw runs first so the divider lands on top of anything it draws.
        super.onDraw(canvas);

        if (dividerPaint != null) {
            // The divider spans the full width, or only the padded width when clipDivider is set.
            int start = 0;
            int end = getWidth();
            if (clipDivider) {
                start += getPaddingLeft();
                end -= getPaddingRight();
            }

            // The divider is 1dp tall at the bottom edge, rounded to pixels; at density 2.0 it
            // covers the last 2 px of the height.
            canvas.drawRect(start,
                    getHeight() - Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, context.getResources().getDisplayMetrics())),
                    end,
                    getHeight(),
                    dividerPaint);
        }
    }
}
