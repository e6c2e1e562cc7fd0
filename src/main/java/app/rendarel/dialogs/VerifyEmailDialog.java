/*
 * Full-screen dialog with a transparent window, shown while an account waits on email verification
 * or setup. showVerifyEmail puts the email and enrollment status into the arguments. onCreateView
 * maps the status to a title, body text and whether Resend shows, then wires Resend to a resend
 * request whose result VerifyEmailCallback reports, Help to the phone dialer, and Start over to
 * clearing the session and launching the splash screen. onResume makes the back key finish the
 * host activity.
 */
package app.rendarel.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.resources2.LayoutIds;
import app.R;
import app.account.RendaRelManager;
import app.account.PassThroughResponseForwarder;
import app.account.UserSession;
import app.resources.BaseApplication;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.abtest.debug.SensorDrawerActivity;

import com.drarivia.ebucvisitor.startup.SplashActivity;

import java.util.Objects;

public class VerifyEmailDialog extends DialogFragment {

    /**
     * Creates the dialog and shows it at once under the tag "TAG"; email and status reach
     * onCreateView through the arguments.
     */
    public static VerifyEmailDialog showVerifyEmail(FragmentActivity activity, String email,String enrollmentStatus){
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        bundle.putString("type", enrollmentStatus);
        VerifyEmailDialog verifyEmailDialog = new VerifyEmailDialog();
        verifyEmailDialog.setArguments(bundle);
        verifyEmailDialog.show(activity.getSupportFragmentManager(), "TAG");
        return verifyEmailDialog;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Clears the window's default background so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // attachToRoot is false because the fragment attaches the returned view itself.
        View verifyEmailView = inflater.inflate(LayoutIds.verify_email_dialog, container, false);
        String email = getArguments().getString("email");

        TextView subTitle = verifyEmailView.findViewById(R.id.sub_title);
        TextView titleText = verifyEmailView.findViewById(R.id.title);
        String subText = "Check your email (" + email + ") for \n" +
                " a link to activate account.";
        String enrollmentStatus = getArguments().getString("type");
        // Status strings map to cases: 0 for an expired link, 1 to 3 for states where the account
        // is still being created, and -1 for anything else. A null type throws
        // NullPointerException in the switch.
        int whichStatus = 0;
        switch (enrollmentStatus) {
            case "PENDING_UPDATE_EMAIL":
                whichStatus = 1;
                break;
            case "GROUP_LIMIT_REACHED":
                whichStatus = 2;
                break;
            case "PENDING":
                whichStatus = 3;
                break;
            case "PENDING_EMAIL_VERIFICATION_EXPIRED":
                whichStatus = 0;
                break;
            default:
                whichStatus = -1;
        }
        String title;
        // Cases 1 to 3 hide Resend; case 0 and the default keep it, with 0 swapping in the
        // expired-link text and the default keeping the check-your-email text built above.
        switch (whichStatus) {
            case 0:
                title = "JUST ONE MORE STEP";
                subText = "It seems like the mail we've sent to (" + email + ") has expired. Please tap on resend for a new link.";
                break;
            case 1:
            case 2:
            case 3:
                title = "Your account is being created".toUpperCase();
                verifyEmailView.findViewById(R.id.resend).setVisibility(View.INVISIBLE);
                subText = "We'll email you once it's up and running! If you have any questions, please check with your Human Resources department.";
                break;
            default:
                title = "JUST ONE MORE STEP";
        }

        titleText.setText(title);
        subTitle.setText(subText);

        // Each tap sends a new resend request with a fresh callback; the host must be a
        // SensorDrawerActivity to supply the loader.
        verifyEmailView.findViewById(R.id.resend).setOnClickListener(v -> {
            ListenerGroup listeners = ((SensorDrawerActivity)getActivity()).getDefaultLoader();
            VerifyEmailCallback callback = new VerifyEmailCallback(VerifyEmailDialog.this);
            PassThroughResponseForwarder resultGroup = new PassThroughResponseForwarder(callback);

            ApiRequest request = new ApiRequest("enroll/seeker/resendEmailVerification", 0);

            request.sendWithListener(listeners, resultGroup);
        });
        verifyEmailView.findViewById(R.id.help_text).setOnClickListener(v -> {
            // Opens the dialer with the profile's number filled in only when the whole chain is
            // present, and otherwise does nothing; ACTION_DIAL does not place the call itself.
            if(RendaRelManager.getInstance().memberProfile != null && RendaRelManager.getInstance().memberProfile.profile != null && RendaRelManager.getInstance().memberProfile.profile.phoneNumber != null){
                String uri = "tel:" + RendaRelManager.getInstance().memberProfile.profile.phoneNumber;
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
                startActivity(intent);
            }
        });

        // The session is cleared before the splash launch, and requireNonNull throws if the
        // application then reports no session.
        verifyEmailView.findViewById(R.id.start_over).setOnClickListener(v -> {
            ((UserSession) UserSession.getInstance()).clearSession();
            Objects.requireNonNull(BaseApplication.instance.getSession());
            SplashActivity.launch();
        });
        return verifyEmailView;
    }
    /**
     * The key listener is set in onResume, when getDialog() exists. Back is consumed for every
     * action and finishes the host activity only on key-down, so back never just closes the
     * dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN)
                        return true;
                    getActivity().finish();
                    return true;
                } else {
                    return false; // pass on to be processed as normal
                }
            }
        });
    }

}
