/*
 * Asks the user whether a request is work related, sends the checkbox state to the server and, on
 * success, continues the benefit flow. create removes any fragment tagged "ThankDialog" and shows
 * a new dialog holding the given callback. onCreateView closes the dialog when the callback is
 * missing, and otherwise wires the next, checkbox and cancel controls. Next posts {"workRelated":
 * true or false} to rendarel/profile/workrelated/confirm; OK hands off to the benefit flow through
 * the callback, while FAIL marks the checkbox red and shows the message. onStart sizes the window
 * and stops outside touches from closing it.
 */
package app.rendarel.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarivia.ebuc.rendarel.BenefitDetailsActivity;
import com.drarivia.ebuc.rendarel.CtaDialogListener;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.R;
import app.account.RendaRelManager;
import app.account.ResultForwarder;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.abtest.debug.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkRelatedDialog extends DialogFragment {

    /**
     * Declares no methods; the result handler casts the callback to CtaDialogListener, so the
     * object passed to create must be one.
     */
    public interface Callback {

    }
    public WorkRelatedDialog.Callback callback;
    /**
     * A second call replaces a dialog shown under "ThankDialog" instead of stacking, and Back pops
     * the transaction.
     */
    public static Fragment create(FragmentActivity activity, WorkRelatedDialog.Callback callback) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager==null) {
            throw null;
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("ThankDialog");

            if (prev != null) {
                transaction.remove(prev);
            }
            transaction.addToBackStack(null);

            WorkRelatedDialog dialog = new WorkRelatedDialog();
            dialog.callback = callback;
            dialog.show(transaction, "ThankDialog");

            return dialog;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The callback is not kept when the system recreates the dialog, so the recreated one
        // closes; the button that opened it asks again.
        if (callback == null) {
            dismiss();
            return null;
        }

        final View rootView = inflater.inflate(LayoutIds.buc_request_confrimation_dialog, container, false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final CheckBox checkBox = (CheckBox) rootView.findViewById(R.id.checkbox);
        final TextView errorTextView = (TextView) rootView.findViewById(R.id.confirmation_req_text);

        final Button nextButton = (Button) rootView.findViewById(R.id.next_cta);
        final TextView cancelButton = (TextView) rootView.findViewById(R.id.cancel);

        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The checkbox is read at click time, so each tap sends its current state.
                boolean isWorkRelated = checkBox.isChecked();

                // getActivity() is cast to BaseActivity to reach the loader that runs the request.
                ListenerGroup listenerGroup = ((BaseActivity)getActivity()).getDefaultLoader();

                RendaRelManager.ResultCallback resultCallback = new RendaRelManager.ResultCallback() {
                    @Override
                    public void onResult(ResultCode resultCode, String msg) {
                        if (resultCode == ResultCode.OK) {
                            // Continues with the details activity held by the callback's click
                            // listener.
                            BenefitDetailsActivity.routeBenefitFlow(((CtaDialogListener) WorkRelatedDialog.this.callback).clickListener.detailsActivity);

                        } else if (resultCode == ResultCode.FAIL){
                            checkBox.setButtonDrawable(DrawableIds.confirmation_check_unselected_red_1x);
                            errorTextView.setText(msg);

                            errorTextView.setVisibility(View.VISIBLE);
                        }
                    }
                };

                JSONObject json =  new JSONObject();
                // If put fails, the exception is only printed and the body goes out as {}.
                try {
                    json.put("workRelated", isWorkRelated);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String url = "rendarel/profile/workrelated/confirm";


                ApiRequest request = new ApiRequest(url, 0, json.toString());
                ResultForwarder inner = new ResultForwarder(resultCallback);
                // ResultForwarder passes the request outcome to resultCallback, which updates this
                // dialog's views.
                request.sendWithListener(listenerGroup, inner);
            }
        });


        // Checking the box restores the normal selector, replacing the red drawable set on FAIL;
        // the error text stays visible, and unchecking keeps whatever drawable is set.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    checkBox.setButtonDrawable(DrawableIds.buc_confirmation_selector);
                }
            }
        });

        // Cancel closes the dialog without sending anything.
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return rootView;
    }

    /* (non-Javadoc)
     * @see DialogFragment#onStart()
     */
    @Override
    public void onStart()
    {
        super.onStart();
        if (getDialog() == null) return;
        Activity activity = getActivity();

        // The second setLayout sets the final size. For example, a 1080x2340 screen gives
        // 930x1090 pixels.
        int width = activity.getResources().getDisplayMetrics().widthPixels - 150;
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        int height = activity.getResources().getDisplayMetrics().heightPixels - 1250;
        // Where that leaves less than a third of the screen (30 pixels of a 1280 pixel high one),
        // the dialog keeps the content height set above.
        if (height >= activity.getResources().getDisplayMetrics().heightPixels / 3)
            getDialog().getWindow().setLayout(width, height);
        // Touches outside the window no longer close the dialog, so it closes through the cancel
        // button, a successful flow or Back.
        getDialog().setCanceledOnTouchOutside(false);
    }
}
