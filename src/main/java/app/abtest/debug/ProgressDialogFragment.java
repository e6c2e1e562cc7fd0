/*
 * Full-screen progress overlay shown as a dialog fragment. newInstance inflates the indicator,
 * replaces any earlier fragment under the same tag, and stores the view, a translucent theme and
 * the cancelable flag on the new instance. onCreate applies that theme without a frame,
 * onCreateView returns the prepared view, and onStart intercepts the back key and starts the
 * spinner.
 */
package app.abtest.debug;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import app.R;
import app.resources.LayoutResources;
import app.resources.ViewIds;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ProgressDialogFragment extends DialogFragment {
    public View view;
    public int theme;
    public boolean cancelable;

    /**
     * Returns null for a null or finishing activity. A backgroundColor of 0 selects the white
     * color resource.
     */
    public static ProgressDialogFragment newInstance(FragmentActivity activity, boolean cancelable, int backgroundColor) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        View view = activity.getLayoutInflater().inflate(LayoutResources.inline_activity_indicator, null);
        view.setBackgroundColor(backgroundColor == 0 ? activity.getResources().getColor(R.color.white) : backgroundColor);

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            throw null;
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Removing the tagged fragment in the same transaction as the show keeps a single
            // overlay under this tag.
            Fragment previousFragment = fragmentManager.findFragmentByTag("ProgressDialogFragment");
            if (previousFragment != null) {
                transaction.remove(previousFragment);
            }

            ProgressDialogFragment fragment = new ProgressDialogFragment();
            // show commits asynchronously, so the fields set below are in place before onCreate
            // and onCreateView run.
            fragment.show(transaction, "ProgressDialogFragment");
            fragment.view = view;
            fragment.theme = android.R.style.Theme_Translucent_NoTitleBar;
            fragment.cancelable = cancelable;
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment that the system recreates has no stored view, so the indicator is inflated
        // again; theme and cancelable then fall back to 0 and false.
        if (view == null) {
            this.view = inflater.inflate(LayoutResources.inline_activity_indicator, container, false);
        }

        return this.view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.getDialog() != null) {
            this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Log.d("Debug", "not allowing back key from ProgressDialog Fragment");
                        if (ProgressDialogFragment.this.cancelable && ProgressDialogFragment.this.getActivity() != null) {
                            ProgressDialogFragment.this.getActivity().onBackPressed();
                        }

                        // Back is always consumed, so it never cancels the dialog itself; when
                        // cancelable is true, it is forwarded to the activity instead.
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            Animation animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.progress_bar_rotation);
            this.view.findViewById(ViewIds.progress_bar).startAnimation(animation);
        }
    }
}
