/*
 * Base for labelled attribute rows that show a value and, when editing is on, let a tap change it.
 * The constructor calls the subclass's inflateLayout, reads XML attributes into fields, resolves
 * an optional list of allowed values, and finally calls refreshView; most setters also call
 * refreshView so the display follows the fields. onTouchEvent shows a pressed background and on
 * release either calls toggle for in-place editing or opens a PopoverDialog: checkboxes when
 * several allowed values may be chosen, a wheel or a tappable list for a single choice, or a text
 * field when no allowed values exist. The value survives instance-state saving through SavedState.
 */
package com.drarivia.sdk.careui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.PopoverDialog;
import app.resources.ArrayRes;
import app.resources.StyleResources;
import app.R;
import app.ui.views.AttributeValueSetter;
import app.ui.views.AttributeSelectionBinder;
import app.ui.views.AttributeCallbackBinder;
import app.ui.views.AttributeWheelBinder;
import app.dialogs.ActionDismissListener;
import app.dialogs.CancelDismissListener;
import app.dialogs.CheckBoxToggleListener;
import app.dialogs.DismissOnlyListener;
import app.dialogs.MultiChoiceListener;
import app.dialogs.StringListAdapter;
import app.dialogs.WheelPickerConfirmListener;

import com.drarivia.patternlib.CareCheckBox;
import com.drarivia.patternlib.WheelView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import app.util.AppUtils;

public abstract class ViewsAttribute extends FrameLayout {

    /**
     * Compared against toggleStyle by subclasses; checkbox is 0 and so is the style used when the
     * XML attribute is absent.
     */
    public static int TOGGLE_STYLE_FLIP = 1;
    public static int TOGGLE_STYLE_CHECKBOX = 0;
    public static int TOGGLE_STYLE_RADIO = 2;
    /**
     * Called from this class's constructor, before any subclass field initializers have run, so
     * implementations must not depend on subclass instance fields.
     */
    public abstract void refreshView();
    /**
     * Called first in the constructor, so the child views exist before refreshView looks them up.
     */
    public abstract void inflateLayout(Context context);

    public String attributeLabel = "";
    public String value = "";
    public String attributeHint = "";
    public int labelColor = Color.parseColor("#8d8d8d");
    public int valueColor = Color.parseColor("#5b5b5b");
    public int backgroundColor = Color.WHITE;
    public int pressedBackgroundColor = Color.parseColor("#f4fafb");
    /**
     * 1 selects dialog editing and 0 in-place editing via toggle; any other value does nothing on
     * release except restore the background and performClick.
     */
    public int presentationEditLayer;
    public int toggleStyle;
    public boolean presentationEditWithPicker;

    public String attributeId = "";

    /**
     * Allowed values for the attribute; null means free-form text, and the constructor never
     * leaves it as an empty list.
     */
    public List<String> constraintValues;
    /**
     * When true, several allowed values can be chosen; the stored value is read back by splitting
     * on ", ".
     */
    public boolean constraintMultiselect;

    public boolean showBottomBorder = true;
    public boolean showTopBorder = true;

    /**
     * Gates all touch editing in onTouchEvent; setIsEditing does not call refreshView, so the
     * display keeps its old look until the next refresh.
     */
    public boolean isEditing;

    public String getAttributeId() {
        return this.attributeId;
    }

    public String getValue() {
        return value;
    }

    public boolean getShowBottomBorder() { return showBottomBorder; }

    /**
     * No-op here; subclasses override it for in-place editing when presentationEditLayer is 0.
     */
    public void toggle() {}

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    /**
     * Setters that change displayed state call refreshView, so subclasses must allow refreshView
     * at any time after inflation.
     */
    public void setShowBottomBorder(boolean showBottomBorder) {
        this.showBottomBorder = showBottomBorder;
        refreshView();
    }

    public int getPressedBackgroundColor() { return pressedBackgroundColor; }

    public void setPressedBackgroundColor(int pressedBackgroundColor) {
        // Takes effect on the next ACTION_DOWN; nothing is redrawn here.
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    public boolean getIsEditing() { return isEditing; }

    public void setIsEditing(boolean isEditing) { this.isEditing = isEditing; }

    public void setAttributeLabel(String label)
    {
        attributeLabel = label;
        refreshView();
    }

    public void setAttributePlaceholder(String placeholder) {
        attributeHint = placeholder;
        refreshView();
    }

    public String getAttributeHint() {
        return attributeHint;
    }

    public void setValue(String value) {
        this.value = value;
        refreshView();
    }

    public String getAttributeLabel()
    {
        return attributeLabel;
    }

    public ViewsAttribute(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings( "deprecation" )
    public ViewsAttribute(Context context, AttributeSet attrs, int definitionId) {
        super(context, attrs, definitionId);

        // Must come before refreshView at the end, which relies on the inflated children.
        this.inflateLayout(context);

        setBackgroundColor(backgroundColor);

        // Without XML attributes the field defaults stand; with them every field below is
        // replaced, and string attributes that are not set come back as null.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Views, 0, 0);

            attributeLabel = typedArray.getString(R.styleable.Views_views_label);
            value = typedArray.getString(R.styleable.Views_views_value);
            attributeHint = typedArray.getString(R.styleable.Views_views_hint);

            // Defaults repeat the field initializers so absent attributes keep the same colors.
            labelColor = typedArray.getColor(R.styleable.Views_views_label_color, Color.parseColor("#8d8d8d"));
            valueColor = typedArray.getColor(R.styleable.Views_views_value_color, Color.parseColor("#5b5b5b"));
            int valueSize = typedArray.getInt(R.styleable.Views_views_valueTextSize, 14);

            showTopBorder = typedArray.getBoolean(R.styleable.Views_views_showTopBorder, true);
            showBottomBorder = typedArray.getBoolean(R.styleable.Views_views_showBottomBorder, true);

            isEditing = typedArray.getBoolean(R.styleable.Views_views_isEditing, false);
            pressedBackgroundColor = typedArray.getColor(R.styleable.Views_views_pressedBackgroundColor, Color.parseColor("#f4fafb"));

            presentationEditLayer = typedArray.getInt(R.styleable.Views_views_presentationEditLayer, 0);
            presentationEditWithPicker = typedArray.getBoolean(R.styleable.Views_views_presentationEditWithPicker, false);
            this.toggleStyle = typedArray.getInt(R.styleable.Views_views_attributeBoolean_toogleStyle, 0);

            int valueStyle = typedArray.getInt(R.styleable.Views_views_value_text_style, 0);

            // Allowed values come from the inline string attribute first; only if that yields
            // nothing is the array-name attribute used.
            constraintValues = null;
            String constraintValuesStr = typedArray.getString(R.styleable.Views_views_contraintStringValues);
            if (constraintValuesStr != null) {
                String[] constraintValues_ = constraintValuesStr.split("", -1);
                constraintValues = new ArrayList<>(constraintValues_.length);
                for (int i = 0; i < constraintValues_.length; i++) {
                    constraintValues.add(constraintValues_[i].trim());
                }
            }
            if (constraintValuesStr == null || constraintValues.size() == 0)
            {            // no string values provided, try for array ID (R.array.*)
                // The attribute holds the name of a static field on ArrayRes; that field's int
                // value is used as the string-array resource id.
                String arrayId = typedArray.getString(R.styleable.Views_views_contraintStringValuesId);
                if (arrayId != null) {
                    int id = -1;
                    try {
                        Field field = ArrayRes.class.getDeclaredField(arrayId);
                        id = field.getInt(field);
                    } catch (Exception e) {
                        // An unknown name fails construction, with the name in the message,
                        // instead of falling back to free-form text.
                        throw new RuntimeException("No resource ID found for: " + arrayId + " / " + ArrayRes.class, e);
                    }

                    String[] constraintValues_ = context.getResources().getStringArray(id);
                    constraintValues = new ArrayList<>(constraintValues_.length);
                    for (int i = 0; i < constraintValues_.length; i++) {
                        constraintValues.add(constraintValues_[i].trim());
                    }
                }
            }
            // Normalises an empty result to null so the touch handler treats the row as free-form
            // text.
            if (constraintValues != null && constraintValues.size() == 0)
                constraintValues = null;

            constraintMultiselect = typedArray.getBoolean(R.styleable.Views_views_contraintStringMultiselect, false);

            // The TypedArray must be recycled after its last read.
            typedArray.recycle();
        }

        // Runs in every case, so the first display reflects either the defaults or the XML values.
        refreshView();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {

        // Assumes the state came from onSaveInstanceState below; any other Parcelable type throws
        // ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // setValue also refreshes the display.
        setValue(savedState.value);
    }

    @Override
    public Parcelable onSaveInstanceState()
    {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, value);
    }

    public static class SavedState extends BaseSavedState
    {
        public String value;
        public SavedState(Parcelable superState, String value)
        {
            super(superState);
            this.value = value;
        }

        private SavedState(Parcel in)
        {
            super(in);
            // Reads in the same order writeToParcel writes: super state first, then value.
            this.value = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags)
        {
            super.writeToParcel(out, flags);
            out.writeString(value);
        }

        /**
         * Required by Parcelable so the framework can recreate SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>()
        {
            public SavedState createFromParcel(Parcel in)
            {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size)
            {
                return new SavedState[size];
            }
        };


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning true on ACTION_DOWN is what lets this view receive the matching UP or CANCEL.
        if(this.isEditing) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                setBackgroundColor(pressedBackgroundColor);
                invalidate();
                return true;
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                setBackgroundColor(backgroundColor);
                invalidate();

                // 1: edit through a dialog, 0: edit in place
                if (presentationEditLayer == 1) {

                    if(constraintValues != null) {
                        if (constraintMultiselect) {
                            // UI must be a set of checkboxes or equivalent
                            int count = constraintValues.size();
                            Boolean[] selectedItems = new Boolean[count];
                            // Example: value "b, a" with allowed values [a, b, c] sorts to [a, b]
                            // and gives [true, true, false]; the sort is needed because
                            // binarySearch requires a sorted array. Stored parts must equal the
                            // trimmed allowed values exactly.
                            String[] storedValues = value.split(", ");
                            Arrays.sort(storedValues);
                            for (int i = 0; i < count; i++) {
                                selectedItems[i] = Arrays.binarySearch(storedValues, constraintValues.get(i)) >= 0;
                            }

                            String title = attributeLabel;
                            List<String> contraintValues2 = constraintValues;
                            // The hosting context must be a FragmentActivity, or this cast throws.
                            FragmentActivity parentActivity = (FragmentActivity) getContext();
                            AttributeCallbackBinder valueSetter = new AttributeCallbackBinder(this);
                            if (parentActivity != null) {
                                if (count != contraintValues2.size()) {
                                    throw new IllegalArgumentException("Mismatch in input arguments");
                                }
                                PopoverDialog dialog = new PopoverDialog(parentActivity);
                                dialog.headerStyle = StyleResources.pl_header_2;
                                dialog.title = title;

                                // The themed wrapper applies the fade style to the ScrollView
                                // only; the items layout uses the plain activity.
                                ContextThemeWrapper themedContext = new ContextThemeWrapper(parentActivity,
                                        StyleResources.ScrollViewFadeStyle);
                                ScrollView scrollView = new ScrollView(themedContext);
                                LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                scrollParams.gravity = Gravity.CENTER;
                                scrollView.setLayoutParams(scrollParams);

                                LinearLayout itemsLayout = new LinearLayout(parentActivity);
                                LinearLayout.LayoutParams itemsParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                itemsParams.setMargins(0, 0, 0, 0);
                                itemsLayout.setLayoutParams(itemsParams);
                                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,
                                        parentActivity.getResources().getDisplayMetrics());
                                itemsLayout.setPadding(padding, padding, padding, padding);
                                itemsLayout.setOrientation(LinearLayout.VERTICAL);
                                scrollView.addView(itemsLayout);

                                int index = 0;
                                for (String item : contraintValues2) {
                                    LinearLayout.LayoutParams boxParams = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    int boxPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,
                                            parentActivity.getResources().getDisplayMetrics());
                                    // Each box starts from its precomputed selection and gets id
                                    // index + 1, so ids run from 1 to count in list order.
                                    CareCheckBox box = new CareCheckBox(parentActivity, item, selectedItems[index], 0);
                                    box.setPadding(boxPadding, boxPadding * 2, boxPadding, boxPadding * 2);
                                    box.setLayoutParams(boxParams);
                                    box.setId(index + 1);
                                    box.setEnabled(true);
                                    box.setSelected(selectedItems[index]);
                                    // A lone box shows no divider.
                                    if (contraintValues2.size() == 1) {
                                        box.setShowDivider(false);
                                    } else {
                                        box.setShowDivider(true);
                                    }
                                    itemsLayout.addView(box, index);
                                    // The same selectedItems array instance goes to every box's
                                    // click listener and to the Ok listener below.
                                    box.setOnClickListener(new CheckBoxToggleListener(selectedItems));
                                    index++;
                                }

                                dialog.dynamicContent = scrollView;
                                // Not cancelable, so the dialog closes only through its Cancel or
                                // Ok buttons.
                                dialog.setCancelable(false);
                                dialog.dualButtonTexts = new String[]{"Cancel", "Ok"};
                                dialog.positiveListener = new MultiChoiceListener(valueSetter, selectedItems);
                                dialog.negativeListener = new DismissOnlyListener();
                                dialog.buildAndShow();
                            }
                        } else {
                            // simple pick from menu / list
                            if (presentationEditWithPicker) {
                                String title = attributeLabel;
                                String currentValue = getValue();
                                FragmentActivity parentActivity = (FragmentActivity) getContext();
                                AttributeWheelBinder valueSetter = new AttributeWheelBinder(this);
                                if (parentActivity != null) {
                                    // Falls back to the first entry when the value is empty or not
                                    // among the allowed values; e.g. value "c" in [a, b, c] gives
                                    // 2.
                                    int selection = 0;
                                    if (currentValue != null && currentValue.length() > 0) {
                                        for (int i = 0; i < constraintValues.size(); i++) {
                                            if (constraintValues.get(i).equals(currentValue)) {
                                                selection = i;
                                                break;
                                            }
                                        }
                                    }

                                    PopoverDialog dialog = new PopoverDialog(parentActivity);
                                    LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    wheelParams.gravity = Gravity.CENTER;
                                    WheelView wheelView = new WheelView(parentActivity);
                                    wheelView.setLayoutParams(wheelParams);
                                    wheelView.setOffset(1);
                                    wheelView.setItems(constraintValues);
                                    wheelView.setSeletion(selection);

                                    dialog.setRetainInstance(true);
                                    dialog.headerStyle = StyleResources.pl_header_2;
                                    dialog.title = title;
                                    dialog.dualButtonTexts = new String[]{"Cancel", "Ok"};
                                    dialog.positiveListener = new WheelPickerConfirmListener(valueSetter, wheelView);
                                    dialog.negativeListener = new CancelDismissListener();
                                    dialog.dynamicContent = wheelView;
                                    dialog.setCancelable(false);
                                    dialog.buildAndShow();
                                }
                            } else {
                                String title = attributeLabel;
                                FragmentActivity parentActivity = (FragmentActivity) getContext();
                                AttributeSelectionBinder valueSetter = new AttributeSelectionBinder(this);
                                if (parentActivity != null) {
                                    PopoverDialog dialog = new PopoverDialog(parentActivity);
                                    dialog.setRetainInstance(true);
                                    dialog.headerStyle = StyleResources.pl_header_2;
                                    dialog.title = title;

                                    // Row taps are handled by StringListAdapter, which is given
                                    // the dialog and the binder for this row.
                                    RecyclerView listView = new RecyclerView(parentActivity, null);
                                    LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,
                                            parentActivity.getResources().getDisplayMetrics());
                                    listView.setPadding(padding, padding, padding, padding);
                                    listView.setLayoutParams(listParams);
                                    listView.setLayoutManager(new LinearLayoutManager(parentActivity, RecyclerView.VERTICAL, false));
                                    listView.setAdapter(new StringListAdapter(parentActivity, dialog, constraintValues, valueSetter, null));

                                    dialog.dynamicContent = listView;
                                    // The dialog's only button is labelled Cancel, placed in the
                                    // positive slot.
                                    dialog.positiveText = "Cancel";
                                    dialog.positiveListener = new ActionDismissListener(null);
                                    dialog.setCancelable(false);
                                    dialog.buildAndShow();
                                }
                            }

                        }
                    } else {
                        // free-form text entry
                        String title = attributeLabel;
                        String currentValue = getValue();
                        int style = StyleResources.FreeFormStyle;
                        FragmentActivity parentActivity = (FragmentActivity) getContext();
                        AttributeValueSetter valueSetter = new AttributeValueSetter(this);
                        if (parentActivity != null) {
                            PopoverDialog dialog = new PopoverDialog(parentActivity);
                            dialog.setRetainInstance(true);
                            dialog.title = title;
                            // Unlike the choice dialogs, this one may be dismissed without
                            // pressing a button.
                            dialog.setCancelable(true);
                            // The edit field starts with the current value and is given the dialog
                            // and the binder for this row.
                            dialog.dynamicContent = AppUtils.createEditText(dialog, currentValue, 0, style, parentActivity, valueSetter);
                            dialog.showSoftInput = true;
                            dialog.buildAndShow();
                        }
                    }
                } else if (presentationEditLayer == 0) {
                    toggle();
                }
                // Runs after the dialog or toggle, so click listeners and accessibility still see
                // a click.
                performClick();
                return true;
            }

            // Restores the normal background when the gesture is cancelled, without editing.
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                setBackgroundColor(backgroundColor);
                invalidate();
            }
            return true;
        }

        // When not editing, only release counts, as a plain click; every event is still consumed.
        if(event.getAction() == MotionEvent.ACTION_UP){
            performClick();
        }
        return true;
    }

}
