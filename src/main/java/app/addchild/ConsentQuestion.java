/*
 * Shows one yes/no question taken from the "question" argument that newInstance stores. A tap on
 * yes or no marks that option with a selected icon and the primary color, then plays a 600 ms
 * animation. The pressed button grows while the question, the other button and the other label
 * fade out. When the animation ends, resetButtons restores the unselected look and the answer
 * string goes to answerCallback. swapRunning blocks further taps between the press and that reset,
 * and onResume and redisplay also reset the view.
 */
package app.addchild;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.resources.ComponentHolder;
import app.update.Styles;

public class ConsentQuestion extends Fragment {
    /**
     * Kept so resetButtons, hide and redisplay can reach the views. It is null until onCreateView
     * runs, and those methods then skip the view work.
     */
    public View rootView;
    public TextView questionView;
    /**
     * Set by the host. While it is null, taps on yes or no do nothing, and swapRunning is not set
     * either.
     */
    public ConsentQuestion.AnswerCallback answerCallback;
    public String question;
    // rows: selected "yes" icon, columns: selected "no" icon
    public Styles.Grid icons;
    public View.OnClickListener optionClickListener;
    // Set while a swap animation is running; cleared by resetButtons.
    private boolean swapRunning;

    /**
     * Builds but does not start the combined animation. The pressed button scales from 0.1 to full
     * size on both axes while the other button and both texts fade from opaque to transparent.
     * Both sets run together for 600 ms. Callers start it and attach the end listener.
     */
    public static AnimatorSet buildSwapAnimator(ConsentQuestion start, ImageButton pressedBtn, ImageButton nextBtn, TextView pressedText, TextView nextText) {
        AnimatorSet rippleSet = new AnimatorSet();
        AnimatorSet fadeSet = new AnimatorSet();
        ObjectAnimator expand = ObjectAnimator.ofFloat(pressedBtn, "scaleX", new float[]{0.1F, 1.0F});
        ObjectAnimator expandDown = ObjectAnimator.ofFloat(pressedBtn, "scaleY", new float[]{0.1F, 1.0F});
        rippleSet.setDuration(600L);
        rippleSet.playTogether(new Animator[]{expand, expandDown});
        rippleSet.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator fadeOption2Btn = ObjectAnimator.ofFloat(nextBtn, "alpha", new float[]{1.0F, 0.0F});
        ObjectAnimator fadeOption1Text = ObjectAnimator.ofFloat(pressedText, "alpha", new float[]{1.0F, 0.0F});
        ObjectAnimator fadeOption2Text = ObjectAnimator.ofFloat(nextText, "alpha", new float[]{1.0F, 0.0F});
        fadeSet.playTogether(fadeOption2Btn, fadeOption1Text, fadeOption2Text);
        fadeSet.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeSet.setDuration(600L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(fadeSet, rippleSet);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    /**
     * Stores the text under "question" in the arguments bundle, which is where onCreateView reads
     * it back, including after the system recreates the fragment.
     */
    public static ConsentQuestion newInstance(String question) {
        Bundle args = new Bundle();
        ConsentQuestion frag = new ConsentQuestion();
        args.putString("question", question);
        frag.setArguments(args);
        return frag;
    }

    public ConsentQuestion() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rebuilt on each view creation, as is the click listener below.
        this.icons = new Styles.Grid(DrawableIds.ic_lg_check_selected_green, DrawableIds.ic_lg_selected_green);
        this.rootView = inflater.inflate(LayoutResources.care_question_fragment, null);
        // Precondition: the fragment was made through newInstance, because the arguments bundle is
        // read without a null check.
        this.question = this.getArguments().getString("question");
        this.questionView = (TextView) this.rootView.findViewById(ResourceIds.question);
        this.questionView.setText(this.question);
        this.optionClickListener = new View.OnClickListener() {
            public void onClick(View view) {
                AnimatorListenerAdapter endListener;
                AnimatorSet swapAnimation;
                // Ignores taps while a swap runs, so a second tap cannot start another animation
                // or send a second answer.
                if (ConsentQuestion.this.swapRunning) {
                    return;
                }

                if (view.getId() == ResourceIds.yes_button) {
                    if (ConsentQuestion.this.answerCallback == null) {
                        return;
                    }
                    // Set before the animation starts; resetButtons clears it from the end
                    // listener.
                    ConsentQuestion.this.swapRunning = true;

                    ((TextView) ConsentQuestion.this.rootView.findViewById(ResourceIds.yes_text)).setTextColor(ComponentHolder.getComponent().styles.getPrimaryColor());
                    ((ImageButton) view).setImageResource(ConsentQuestion.this.icons.rows);
                    // The question text is passed as the pressedText argument. The question
                    // therefore fades together with the other option's button and label, while the
                    // pressed option's label stays visible.
                    swapAnimation = ConsentQuestion.buildSwapAnimator(ConsentQuestion.this, (ImageButton) ConsentQuestion.this.rootView.findViewById(ResourceIds.yes_button), (ImageButton) ConsentQuestion.this.rootView.findViewById(ResourceIds.no_button), ConsentQuestion.this.questionView, (TextView) ConsentQuestion.this.rootView.findViewById(ResourceIds.no_text));
                    swapAnimation.start();
                    endListener = new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Resetting before the callback means swapRunning is already cleared
                            // and the view restored when the host receives the answer.
                            ConsentQuestion.this.resetButtons();
                            ConsentQuestion.this.answerCallback.onAnswer("yes");
                        }
                    };
                    // Adding the listener after start still catches the end, because the set runs
                    // for 600 ms after this handler returns.
                    swapAnimation.addListener(endListener);
                    return;
                }

                // Mirrors the yes branch with the buttons and labels swapped, using icons.columns
                // as the selected image.
                if (view.getId() == ResourceIds.no_button) {
                    if (ConsentQuestion.this.answerCallback == null) {
                        return;
                    }
                    ConsentQuestion.this.swapRunning = true;

                    ((TextView) ConsentQuestion.this.rootView.findViewById(ResourceIds.no_text)).setTextColor(ComponentHolder.getComponent().styles.getPrimaryColor());
                    ((ImageButton) view).setImageResource(ConsentQuestion.this.icons.columns);
                    swapAnimation = ConsentQuestion.buildSwapAnimator(ConsentQuestion.this, (ImageButton) ConsentQuestion.this.rootView.findViewById(ResourceIds.no_button), (ImageButton) ConsentQuestion.this.rootView.findViewById(ResourceIds.yes_button), ConsentQuestion.this.questionView, (TextView) ConsentQuestion.this.rootView.findViewById(ResourceIds.yes_text));
                    swapAnimation.start();
                    endListener = new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            ConsentQuestion.this.resetButtons();
                            ConsentQuestion.this.answerCallback.onAnswer("no");
                        }
                    };
                    swapAnimation.addListener(endListener);
                }

            }
        };
        this.rootView.findViewById(ResourceIds.yes_button).setOnClickListener(this.optionClickListener);
        this.rootView.findViewById(ResourceIds.no_button).setOnClickListener(this.optionClickListener);
        return this.rootView;
    }

    /**
     * Animates alpha from 0 to 1 over ObjectAnimator's default duration. This undoes the fade to
     * transparent left by the swap animation.
     */
    public final void fadeIn(View view) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F});
        anim.start();
    }

    /**
     * Clears swapRunning even when there is no view, so a later view accepts taps again. Otherwise
     * it restores the unselected icons and light gray labels and fades every faded view back in.
     * The pressed button ends the swap at scale 1.0 and needs no reset.
     */
    public void resetButtons() {
        this.swapRunning = false;
        if (this.rootView == null) {
            return;
        }

        ImageButton yesButton = (ImageButton) this.rootView.findViewById(ResourceIds.yes_button);
        ImageButton noButton = (ImageButton) this.rootView.findViewById(ResourceIds.no_button);
        TextView yesText = (TextView) this.rootView.findViewById(ResourceIds.yes_text);
        TextView noText = (TextView) this.rootView.findViewById(ResourceIds.no_text);
        TextView question = this.questionView;
        yesButton.setImageResource(DrawableIds.ic_lg_check_unselected);
        noButton.setImageResource(DrawableIds.lg_x_unselected);
        yesText.setTextColor(this.getResources().getColor(R.color.light_gray));
        noText.setTextColor(this.getResources().getColor(R.color.light_gray));
        this.fadeIn(question);
        this.fadeIn(noButton);
        this.fadeIn(yesButton);
        this.fadeIn(noText);
        this.fadeIn(yesText);
    }

    public void onResume() {
        super.onResume();
        // Returning to the screen shows the question with neither answer selected.
        this.resetButtons();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /** Hides the question once it is answered; redisplay shows it again. */
    public void hide() {
        if (this.rootView != null) {
            // INVISIBLE keeps the view's space in its parent's layout, unlike GONE.
            this.rootView.setVisibility(View.INVISIBLE);
        }
    }

    /** Shows the question again with both answers unselected, e.g. after its follow-up dialog was cancelled. */
    public void redisplay() {
        // Visibility comes first, then the reset, which also clears swapRunning so the shown
        // question accepts taps.
        if (this.rootView != null) {
            this.rootView.setVisibility(View.VISIBLE);
        }
        this.resetButtons();
    }

    /**
     * Receives "yes" or "no" after the swap animation ends, not at the moment of the tap.
     */
    public interface AnswerCallback {
        void onAnswer(String answer);
    }
}
