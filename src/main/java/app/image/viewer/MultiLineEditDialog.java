/*
 * Shows a full-screen dialog with a multi-line text box and passes the typed text to an
 * OnSubmitListener when Done is pressed and the length lies within the limits. showDialog puts the
 * title, initial text, hint, tooltip text and limits into the arguments Bundle. onCreateView
 * inflates the layout and loads the initial text. onStart then binds the views, the live character
 * counter, the delayed keyboard request and the Done handler. The tooltip link runs through
 * TooltipClickListener and TooltipDelayRunnable back to showTooltip.
 */
package app.image.viewer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.abtest.debug.BaseActivity;
import app.resources.BaseApplication;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.resources3.TooltipFragment;
import app.util.AppUtils;

public class MultiLineEditDialog extends DialogFragment {

    public interface OnSubmitListener{
        void onSubmit(String editTextStr);
    }

    /**
     * Uses an empty hint and tooltip, minimum 0 and maximum Integer.MAX_VALUE, which also keeps
     * the character counter hidden in onStart.
     */
    public static Fragment showSimpleDialog(FragmentActivity a, String title, String editTextStr,
                                            OnSubmitListener listener) {
        return showDialog(a,title,"",editTextStr,listener,0,Integer.MAX_VALUE,"");
    }

   /**
     *
     * @param a Activity
     * @param title title of dialog
     * @param editTextStr Any initial string to display in editText box
     * @param listener callback when a new string is submited
     */
    public static Fragment showDialog(FragmentActivity a, String title,String placeHolderText, String editTextStr
            ,OnSubmitListener listener, Integer minChar, Integer maxChar, String toolTipText) {
            // Without an activity nothing is shown and the caller gets null.
            if(a==null)
                    return null;
            FragmentManager manager = a.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            MultiLineEditDialog dialog = new MultiLineEditDialog();
            // The listener is set on the instance only, not in the Bundle.
            dialog.listener = listener;
            // These keys must match the ones read back in onCreateView, onSaveInstanceState and
            // onStart.
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("editTextStr", editTextStr);
            bundle.putString("placeHolderText", placeHolderText);
            bundle.putString("toolTipText", toolTipText);
            // minChar and maxChar are unboxed here, so both must be non-null.
            bundle.putInt("minChar", minChar);
            bundle.putInt("maxChar", maxChar);

            dialog.setArguments(bundle);
            dialog.show(transaction, "dialog");
            return dialog;
    }

    public OnSubmitListener listener;
    public View contentView;
    public String text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A dialog recreated from saved state is dismissed at once and creates no view, so only
        // instances built by showDialog, with their listener, get past here.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        // Must run before the dialog's content is set, which happens after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreateView(inflater, container, savedInstanceState);
        contentView = inflater.inflate(LayoutIds.multiline_edittext_dialog, container, false);
        // Keeps the initial text in the text field until onStart copies it into the EditText.
        text = savedInstanceState == null ? getArguments().getString("editTextStr") :
                savedInstanceState.getString("editTextStr");
        return contentView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Reads the live EditText so the typed text is written both to the saved state and into
        // the arguments.
        EditText et = (EditText) getView().findViewById(ViewIds.multiline_edittext);
        text = et.getText().toString();
        outState.putString("editTextStr", text);
        getArguments().putString("editTextStr", text);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(getDialog()==null || getView() == null)
            return;
        // The window fills the screen with a transparent background, so only the inflated layout
        // is visible.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView)getView().findViewById(ViewIds.title)).setText(getArguments().getString("title"));
        final EditText editText = (EditText)getView().findViewById(ViewIds.multiline_edittext);
        editText.setText(text);
        // Puts the cursor after the last character, or at 0 when no initial text was given.
        editText.setSelection(text != null ? text.length() : 0);
        // getInt yields 0 for a missing key, so a missing minChar means no minimum.
        final int minChar = getArguments().getInt("minChar");
        final int maxChar = getArguments().getInt("maxChar");
        final String placeHolderStr = getArguments().getString("placeHolderText");
        final String toolTipStr = getArguments().getString("toolTipText");

        if(!TextUtils.isEmpty(placeHolderStr)){
            editText.setHint(placeHolderStr);
        }

        // The tooltip area is made visible and clickable only when tooltip text is non-empty;
        // otherwise it keeps its layout visibility.
        final RelativeLayout rl = (RelativeLayout) getView().findViewById(ViewIds.tool_tip);
        if(!TextUtils.isEmpty(toolTipStr)){
            rl.setVisibility(View.VISIBLE);
            rl.setOnClickListener(new TooltipClickListener(this, editText, toolTipStr, rl));
        }

        final TextView charCount = (TextView)getView().findViewById(ViewIds.char_count);
        // The counter shows only for a real limit and text below it, e.g. 12 characters with
        // maxChar 140 shows "12/140"; it stays hidden while editTextStr is null.
        if(text != null && text.length() < maxChar && maxChar != Integer.MAX_VALUE && charCount != null){
            charCount.setVisibility(View.VISIBLE);
            charCount.setText(text.length()+"/"+maxChar);
        }
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {
                // For maxChar 10, typing the tenth character shows "10/10" and then hides the
                // counter; deleting one character shows "9/10" again.
                if(maxChar != Integer.MAX_VALUE && charCount != null){
                    charCount.setText(s.length()+"/"+maxChar);
                    charCount.setVisibility(s.length() < maxChar ? View.VISIBLE : View.GONE);
                }
            }
        });

        // Runs 200 ms later; skipped when the current activity is missing, finishing or stopped,
        // or when this fragment is no longer attached.
        new Handler().postDelayed(new Runnable() {
            // Moves focus to the text box and asks for the soft keyboard without forcing it.
            public void run() {
                BaseActivity a = BaseApplication.currentState;
                if(a==null || a.isFinishing() ||a.stopped || getActivity()==null)
                    return;
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);

        ((TextView)getView().findViewById(ViewIds.done)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = "";
                // Length is checked against both limits before submitting; for minChar 5 and three
                // typed characters, the minimum message is shown and the dialog stays open.
                if(editText.getText().toString().length() < minChar){
                    msg = "You need to enter at least "+minChar+" characters.";
                }else if(editText.getText().toString().length() > maxChar){
                    msg = "You need to enter at most "+maxChar+" characters.";
                }else if(listener != null){
                    listener.onSubmit(editText.getText().toString());

                    // The keyboard is hidden before dismiss, using the edit text's window token.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

                    dismiss();
                }

                // The info dialog appears only when a limit check set a message.
                if(!TextUtils.isEmpty(msg)) {
                    AppUtils.showInfoDialog("Error", msg, getActivity());
                }
            }
        });

    }

    /**
     * Shows the tooltip through the hosting activity's fragment manager, anchored below-left of
     * the given view; TooltipDelayRunnable calls it after the keyboard is hidden.
     */
    public static void showTooltip(MultiLineEditDialog dialog, String toolTipText, View view) {
        TooltipFragment tooltip = new TooltipFragment();
        tooltip.text = toolTipText;
        tooltip.showAt(dialog.getActivity().getSupportFragmentManager(), view, TooltipFragment.Placement.BOTTOM_LEFT);
    }
}
