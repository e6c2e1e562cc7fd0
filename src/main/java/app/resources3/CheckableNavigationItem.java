package app.resources3;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.drarivia.patternlib.NavigationItem;

import app.R;

/**
 * Implement a checkable NavigationItem by adding a click listener to toggle state
 * <p>
 * Abstract class that adds the ability to render checkable PL drawables on the NavigationItem's right UI.
 * Requires implementation class for rendering.
 */
@Deprecated
public abstract class CheckableNavigationItem extends NavigationItem {
    /**
     * Interface to allow classes to add a click listener to determine checked state.
     */
    public interface OnCheckedChangeListener {
        /**
         * Called when the checked state is toggled by a click.
         *
         * @param isChecked boolean true if checked, false otherwise
         */
        void onCheckedChanged(boolean isChecked);
    }

    /**
     * Default checked state of the drawable is unchecked.
     */
    public boolean checked = false;
    /**
     * OnCheckedChangeListener that gets invoked to toggle state.
     */
    public OnCheckedChangeListener checkedChangeListener;
    /**
     * Toggles the checked state on click and notifies the listener.
     */
    public View.OnClickListener toggleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            checked = !checked; // toggle
            rightView.setSelected(checked);

            if (checkedChangeListener != null) {
                // The listener is notified only on clicks, never by setState.
                checkedChangeListener.onCheckedChanged(checked);
            }
        }
    };

    /**
     * Establish current class as a PL compatable NavigationItem.
     *
     * @param context         activity context
     * @param text            text label
     * @param checked         default checked state
     * @param nonCheckedState resource passed to setDrawable
     */
    public CheckableNavigationItem(Context context, String text, boolean checked, int nonCheckedState) {
        // The context is wrapped in the NavigationItem style before the item builds its views.
        super(new ContextThemeWrapper(context, StyleIds.NavigationItem));

        // Only stored here; rightView shows it once setupCheckable runs.
        this.checked = checked;
        TextView label = addTextView(9, StyleIds.NavigationItemText);
        label.setText(text);
        label.setId(ViewIds.left_view);

        // Runs the subclass's setDrawable before the subclass's own field initializers have run.
        setDrawable(nonCheckedState);
    }

    /**
     * Establish the member reference of the NavigationItem.
     *
     * @param context plain
     */
    public CheckableNavigationItem(Context context) {
        super(context);
        setDrawable(0);
    }

    /**
     * Reads the default checked state from XML.
     *
     * @param context plain
     * @param attrs   xml attributes
     */
    public CheckableNavigationItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationItem);
        // Without the attribute the item keeps the unchecked default.
        if (a.hasValue(R.styleable.NavigationItem_itemDefaultState)) {
            checked = a.getBoolean(R.styleable.NavigationItem_itemDefaultState, checked);
        }
        a.recycle();

        setDrawable(0);
    }

    /**
     * Get the storage reference for the NavigationItem's label.
     *
     * @return current string representation from label element of item.
     */
    public String getLabel() {
        // Returns an empty string when there is no label or it is not a TextView.
        if (this.labelView != null && this.labelView instanceof TextView) {
            return ((TextView) this.labelView).getText().toString();
        }

        return "";
    }

    /**
     * Get the storage reference for the checkable state.
     *
     * @return The current value of this item's checked state
     */
    public boolean getState() {
        return this.checked;
    }

    /**
     * Method that gets implemented to establish the custom drawable on the item.
     *
     * @param resource PatternLibrary DrawableResource
     */
    public abstract void setDrawable(int resource);

    /**
     * Attach a listener that will capture the cause of visible state changes.
     *
     * @param listener OnCheckedChangeListener
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    /**
     * Invokes super to attach a click listener.
     *
     * @param listener Click interaction to react against user
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Passing another listener here replaces the toggle set by setupCheckable.
        super.setOnClickListener(listener);
    }

    /**
     * Set the checked state of this item.  Does not trigger the change event.
     *
     * @param checkState Boolean value
     */
    public void setState(boolean checkState) {
        // Does not notify checkedChangeListener.
        this.checked = checkState;
        if (this.rightView != null) {
            rightView.setSelected(this.checked);
        }
    }

    /**
     * Sets the right image and makes the whole item toggle the checked state on click.
     *
     * @param drawableSelected   first value passed to setRightImage
     * @param drawableUnselected second value passed to setRightImage
     */
    public void setupCheckable(int drawableSelected, int drawableUnselected) {
        setRightImage(drawableSelected, drawableUnselected);
        if (rightView != null) {
            rightView.setSelected(checked);
            // A non-clickable right view passes taps to the item, so one tap toggles once.
            rightView.setClickable(false);
        }
        setClickable(true);
        setOnClickListener(toggleClickListener);
    }
}
