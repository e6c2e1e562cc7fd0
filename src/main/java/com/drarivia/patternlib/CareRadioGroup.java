/*
 * Vertical container that holds only CareRadioButton children and keeps at most one of them
 * checked. It tracks the checked child by both checkedIndex and checkedButton, and the add and
 * remove callbacks keep the two in step as children move. A shared click listener switches the
 * selection and notifies checkedListener. The setUpSelection methods choose a child by its preset
 * state, its id or its label, without notifying.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources3.CheckableNavigationItem;

public class CareRadioGroup extends LinearLayout {

    /**
     * -1 means no child is checked.
     */
    public int checkedIndex = -1;

    /** The child at checkedIndex, or null for none. */
    private CareRadioButton checkedButton;

    public CheckedButtonChangeListener checkedListener;

    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            final CareRadioButton newCheckedButton = (CareRadioButton) v;
            int newCheckedIndex = indexOfChild(newCheckedButton);

            // Clicking the child that is already checked does nothing, so a click cannot clear the
            // selection.
            if (newCheckedIndex == checkedIndex)
                return;

            if (checkedIndex >= 0) {
                ((CareRadioButton) getChildAt(checkedIndex)).setState(false);
            }
            newCheckedButton.setState(true);
            checkedIndex = newCheckedIndex;
            checkedButton = newCheckedButton;
            if (checkedListener != null) {
                checkedListener.onCheckedChanged(newCheckedButton);
            }
        }
    };

    public CareRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Takes a child's preset checked state as the selection and unchecks the previous child,
     * without notifying the listener.
     */
    private void setUpSelection(CareRadioButton child) {

        if (child.getState()) {
            int index = indexOfChild(child);
            if (index != checkedIndex) {
                if (checkedIndex >= 0) {
                    ((CareRadioButton) getChildAt(checkedIndex)).setState(false);
                }
                checkedIndex = index;
                checkedButton = child;
            }
        }
    }

    @Override
    public void addView(View child) {
        // Children that are not CareRadioButton are dropped without any error, which the casts in
        // onViewAdded and elsewhere rely on.
        if (child instanceof CareRadioButton) {
            super.addView(child);
        }
    }

    @Override
    public void addView(View child, int index) {
        if (child instanceof CareRadioButton) {
            super.addView(child, index);
        }
    }

    @Override
    public void addView(View child, int width, int height) {
        if (child instanceof CareRadioButton) {
            super.addView(child, width, height);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof CareRadioButton) {
            super.addView(child, index, params);
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (child instanceof CareRadioButton) {
            super.addView(child, params);
        }
    }

    @Override
    public void attachViewToParent(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof CareRadioButton) {
            super.attachViewToParent(child, index, params);
        }
    }

    public int getCheckedRadioButtonId() {
        // Returns the checked child's view id, or -1 when nothing is checked.
        return checkedIndex >= 0 ? getChildAt(checkedIndex).getId() : -1;
    }

    public String getCheckedRadioButtonLabel() {
        // Reads the checked child's left view; a non-TextView left view or no selection yields an
        // empty string.
        if (checkedIndex >= 0) {
            NavigationItem qrb = (CareRadioButton) getChildAt(checkedIndex);
            if (qrb == null) return "";
            View leftView = (qrb.getLeftView());
            return (leftView instanceof TextView ? (((TextView) leftView).getText().toString()) : "");
        }
        return "";
    }

    @Override
    public void onViewAdded(View child) {
        CareRadioButton v = (CareRadioButton) child;
        // The child is already in place, so inserting at or before the checked position moves it
        // down. For example, with index 2 checked, adding at index 1 makes it 3.
        if (checkedIndex >= 0 && indexOfChild(child) <= checkedIndex) checkedIndex++;
        setUpSelection(v);
        child.setOnClickListener(clickListener);
    }

    @Override
    public void onViewRemoved(View child) {
        // removeView calls this once the child has left the array; removeViews while it is still in it.
        if (child == checkedButton) {
            checkedIndex = -1;
            checkedButton = null;
        } else if (indexOfChild(child) < 0) {
            checkedIndex = indexOfChild(checkedButton);
        } else if (indexOfChild(child) < indexOfChild(checkedButton)) {
            // While the child is still in the array, one ahead of the checked button shifts it up
            // by one. For example, 3 becomes 2 when index 1 goes.
            checkedIndex--;
        }
    }

    public void setCheckedButtonChangeListener(CheckedButtonChangeListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    /**
     * Checks the first child with this id and unchecks the previous one. With no match, the
     * selection is unchanged. The listener is not notified.
     */
    public void setUpSelection(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            CareRadioButton child = (CareRadioButton) getChildAt(i);
            if (child.getId() == id) {

                if (checkedIndex >= 0) {
                    ((CareRadioButton) getChildAt(checkedIndex)).setState(false);
                }

                child.setState(true);
                checkedIndex = i;
                checkedButton = child;
                break;
            }
        }
    }

    /**
     * Same as the id version, but matches on the child's label text.
     */
    public void setUpSelection(String checkedLabel) {
        for (int i = 0; i < getChildCount(); i++) {
            CheckableNavigationItem child = (CareRadioButton) getChildAt(i);
            String label = child.getLabel();
            if (label.equals(checkedLabel)) {

                if (checkedIndex >= 0) {
                    ((CareRadioButton) getChildAt(checkedIndex)).setState(false);
                }

                child.setState(true);
                checkedIndex = indexOfChild(child);
                checkedButton = (CareRadioButton) getChildAt(i);
                break;
            }
        }
    }

    public interface CheckedButtonChangeListener {
        void onCheckedChanged(CareRadioButton button);
    }
}
