/*
 * Advances a VideoTutorialFragment to its next tip: it sets the OK and lets-go buttons for the
 * current index, fades the tip text in and shows the next entry of the fragment's tips.
 */
package app.media;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import app.R;
import app.ids.ViewIds;

import com.drarivia.common.media.VideoTutorialFragment;

public class TutorialTipRunnable implements Runnable {
    public final VideoTutorialFragment fragment;
    public final TextView tipText;

    public TutorialTipRunnable(VideoTutorialFragment fragment, TextView tipText) {
        this.fragment = fragment;
        this.tipText = tipText;
    }

    @Override
    public void run() {
        // Runs only for tipIndex 0 or 1 and pre-increments it: from 0 it shows tips[1] with the OK
        // button, from 1 it shows tips[2] with lets-go, and at 2 or more it does nothing, so tips
        // needs at least three entries.
        int i = fragment.tipIndex;
        if (i < 2) {
            TextView okButton = fragment.okButton;
            if (i == 1) {
                okButton.setVisibility(View.GONE);
                fragment.tutorialView.findViewById(ViewIds.ok_button_img).setVisibility(View.GONE);
                fragment.tutorialView.findViewById(ViewIds.lets_go_button).setVisibility(View.VISIBLE);
            } else {
                okButton.setVisibility(View.VISIBLE);
                fragment.tutorialView.findViewById(ViewIds.ok_button_img).setVisibility(View.GONE);
            }
            ((TextView) fragment.tutorialView.findViewById(ViewIds.tip_title)).setText(R.string.tip_title1);
            ObjectAnimator anim = ObjectAnimator.ofFloat(tipText, "alpha", 0f, 1f);
            anim.setDuration(500);
            anim.start();
            anim.setRepeatMode(ObjectAnimator.REVERSE);
            tipText.setText(fragment.tips[++fragment.tipIndex]);
        }
    }
}
