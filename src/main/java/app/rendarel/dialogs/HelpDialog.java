package app.rendarel.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resources2.LayoutIds;
import app.R;
import app.rendarel.ui.BookingListFragment;
import app.account.RendaRelManager;
import app.resources.BaseApplication;

/**
 * Shows the support phone number and email, each opening a matching app when tapped.
 */
public class HelpDialog extends DialogFragment {
    /**
     * Display help dialog.
     * @param activity calling activity.
     * @return return the helpDialog.
     */
    public static Fragment showHelpDialog(FragmentActivity activity) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // Uses the generic "dialog" tag, so any fragment under that tag is handled in this
        // transaction.
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) ft.remove(prev);
        ft.addToBackStack(null);
        HelpDialog helpDialog = new HelpDialog();
        helpDialog.show(ft, "dialog");
        return helpDialog;
    }

    /**
     * Implement views to getHelp dialog fragment and handel actions of the elements.
     * @param inflater Used to inflate layout XML files into their corresponding View objects.
     * @param container Parent view group of the dialog's view.
     * @param savedInstanceState Store application's previous state.
     * @return help dialog.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(LayoutIds.help_dialog, container, false);
        final TextView telNumberView = (TextView) view.findViewById(R.id.telno);
        final TextView mailView = (TextView) view.findViewById(R.id.mail_id);
        // requestFeature is called here in onCreateView, before the dialog's content is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Display support number and mail id of app.
        telNumberView.setText(RendaRelManager.getInstance().memberProfile.supportInfo.phoneNumber);
        mailView.setText(RendaRelManager.getInstance().memberProfile.supportInfo.email);

        /** Call to support number and mail to support mail id */
        telNumberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + RendaRelManager.getInstance().memberProfile.supportInfo.phoneNumber));
                // Started from the application's current activity, not the dialog's own activity.
                BaseApplication.currentState.startActivity(intent);
            }
        });

        mailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to mail apps.
                i.setType("message/rfc822");
                // EXTRA_EMAIL expects an array of addresses.
                i.putExtra(Intent.EXTRA_EMAIL  , new String[]{RendaRelManager.getInstance().memberProfile.supportInfo.email});
                BaseApplication.currentState.startActivity(Intent.createChooser(i, "Send mail..."));
            }
        });
        return view;
    }

    /**
     * Clears the take-over flag when the dialog is cancelled.
     * @param dialog calling dialog.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs only on cancel, not on a programmatic dismiss.
        BookingListFragment.takeOverActive = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        //safety check
        if (getDialog() == null)
            return;
        // to alter the dialog's appearance.
        Activity displayActivity = getActivity();
        // Same sizing as the other dialogs: screen width minus 50 px, height minus 350 px.
        int dialogWidth = displayActivity.getResources().getDisplayMetrics().widthPixels - 50;
        getDialog().getWindow().setLayout(dialogWidth, LayoutParams.WRAP_CONTENT);
        int hieght = displayActivity.getResources().getDisplayMetrics().heightPixels - 350;
        // This replaces the WRAP_CONTENT height set two lines above.
        getDialog().getWindow().setLayout(dialogWidth, hieght);
    }
}
