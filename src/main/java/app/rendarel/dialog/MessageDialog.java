/*
 * Shows a full-screen message whose texts and background come from its arguments, with a main
 * button and an optional call-us link. The main button always dismisses. When a listener is set it
 * must be a WpsReviewActivity.ReviewDialogListener; the handler then marks the review's success
 * dialog as closed, blanks the saved answers of both care detail screens, and starts the backup
 * flow at step 0. The call-us link dials the member's support number when the profile provides
 * one.
 */
package app.rendarel.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.rendarel.R;
import app.rendarel.flow.RendaRelHandler;
import app.account.RendaRelManager;
import app.resources.ComponentHolder;

import com.drarivia.cwservices.kce.AllergyInfoActivity;
import com.drarivia.cwservices.kce.SpecificCareActivity;
import com.drarivia.ebuc.rendarel.WpsReviewActivity;

public class MessageDialog extends DialogFragment {

    public String message, subTitle, title, buttonText, callUsText;
    public int bgImageResource;
    public MessageListener listener;

    public interface MessageListener {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fullscreen_image_dialog_view, container);
        rootView.findViewById(R.id.text_button).setOnClickListener( view -> {
            dismiss();
        if(listener != null){
            WpsReviewActivity review = ((WpsReviewActivity.ReviewDialogListener) listener).activity;
            review.successDialogShowing = false;

            // clear the answers saved by the care detail screens
            String[] allergyAnswers = AllergyInfoActivity.savedAllergyJson;
            // Both shared arrays must have at least ten slots, since each loop writes indices 0
            // through 9.
            for (int i = 0; i < 10; i++)
                allergyAnswers[i] = "";
            String[] careAnswers = SpecificCareActivity.answers;
            for (int i = 0; i < 10; i++)
                careAnswers[i] = "";

            ((RendaRelHandler) ComponentHolder.getComponent()).pickBackupFlow().onSelect(review, 0, "");

        }
         });

        rootView.findViewById(R.id.callusText).setOnClickListener(view -> {

            if(listener != null){
                WpsReviewActivity.ReviewDialogListener reviewListener = (WpsReviewActivity.ReviewDialogListener) listener;
                // Each link in the chain is checked, so a missing profile, missing support info or
                // empty number makes the tap do nothing. ACTION_DIAL only fills in the dialer and
                // does not place the call.
                if (RendaRelManager.getInstance().memberProfile != null
                        && RendaRelManager.getInstance().memberProfile.supportInfo != null
                        && !TextUtils.isEmpty(RendaRelManager.getInstance().memberProfile.supportInfo.phoneNumber)) {
                    String phoneUri = "tel:" + RendaRelManager.getInstance().memberProfile.supportInfo.phoneNumber;
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneUri));
                    reviewListener.activity.startActivity(intent);
                }
            }
        });

        // getArguments() is used without a null check, so the dialog must be given arguments
        // before it is shown.
        Bundle args = getArguments();
        subTitle = args.getString("sub_title");
        title = args.getString("title");
        bgImageResource = args.getInt("bg_image_resource");
        message = args.getString("message");
        buttonText = args.getString("button_text");
        callUsText = args.getString("callus_text");

        // getInt returns 0 for a missing key, so without a background resource the layout keeps
        // its own background.
        if(bgImageResource > 0)
            rootView.setBackgroundResource(bgImageResource);

        // Each text replaces the layout's default only when present; null or empty leaves the
        // layout text.
        if(!TextUtils.isEmpty(message))
            ((TextView)rootView.findViewById(R.id.message)).setText(message);

        if(!TextUtils.isEmpty(subTitle))
            ((TextView)rootView.findViewById(R.id.sub_title)).setText(subTitle);

        if(!TextUtils.isEmpty(title))
            ((TextView)rootView.findViewById(R.id.title)).setText(title);

        if(!TextUtils.isEmpty(buttonText))
            ((Button)rootView.findViewById(R.id.text_button)).setText(buttonText);

        // The link is shown only when it has text, so leaving it out also removes the dialing
        // path.
        if(!TextUtils.isEmpty(callUsText)) {
            TextView textView = (TextView) rootView.findViewById(R.id.callusText);
            textView.setText(callUsText);

            textView.setVisibility(View.VISIBLE);
        }else {
            rootView.findViewById(R.id.callusText).setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the no-title full-screen theme is in place when the dialog window is
        // built.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar_Fullscreen);
    }
}
