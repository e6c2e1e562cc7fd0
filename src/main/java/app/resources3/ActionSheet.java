package app.resources3;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.drarivia.patternlib.NavigationItem;

import app.R;

/**
 * Displays an action sheet that slides in from the bottom of the screen over a dimmed background.
 * <p>
 * After the display is initialized with a call to present(), the implementation of
 * OnItemClickListener receives the index of the option the user clicked.
 */
public class ActionSheet extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

    /**
     * Provides Interface callbacks to elements when their references are clicked
     */
    public interface OnItemClickListener {
        /**
         * Invoke callback to extending classes when actionsheet's options are selected
         *
         * @param position index (int) representation of clicked element
         */
        void onItemClick(int position);
    }

    /**
     * root layout of the view
     */
    public RelativeLayout rootLayout;
    /**
     * bottom slide up layout of the view
     */
    public LinearLayout contentLayout;
    /**
     * reference to animator which fade in the sheet's background color
     */
    public ObjectAnimator backgroundAnimator;
    /**
     * Must be of type androidx.fragment.app.FragmentActivity, because present() casts it to get the fragment manager.
     */
    public Context context;
    /**
     * internal int to contain the currently selected index
     */
    public int selectedIndex = -1;
    /**
     * array of names (string) representation for rendered options
     */
    public String[] titles;
    /**
     * array of drawables (int) representation for rendered options
     */
    public int[] icons;
    /**
     * Listener notified when one of the options in the sheet is clicked
     */
    public OnItemClickListener itemClickListener;

    /**
     * OnClickListener override implementation.
     * A click on the cancel view slides the sheet down, a click on an option notifies the listener.
     *
     * @param view the element that was interacted with
     */
    @Override
    public void onClick(final View view) {
        // Options use their index as view id, so the id maps straight back to the position given
        // to itemClickListener, which must be set before any click.
        if (view.getId() == ViewIds.action_sheet_cancel) {
            dismiss();
        } else {
            for (int i = 0; i < titles.length; i++) {
                if (view.getId() == i) {
                    itemClickListener.onItemClick(i);
                }
            }
        }
    }

    /**
     * Empty constructor used by the fragment system when it recreates the dialog; a recreated
     * sheet is closed in onCreate.
     */
    public ActionSheet() {
    }

    /**
     * Primary constructor, creates the containing rootlayout and contentlayout views.
     *
     * @param c context parent context requesting the actionsheet be drawn
     */
    public ActionSheet(final Context c) {
        this();
        context = c;
        ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, StyleIds.ActionSheet);
        rootLayout = new RelativeLayout(wrappedContext);
        rootLayout.setId(ViewIds.nudge_parent);

        // The root is as tall as the screen in pixels, so ALIGN_PARENT_BOTTOM places the content
        // at the bottom of the screen.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().heightPixels));
        rootLayout.setLayoutParams(lp);

        // Animates the background from 0x80000000 to 0x70000000, black at alpha 128 going to 112,
        // over 1200 ms.
        this.backgroundAnimator = ObjectAnimator.ofObject(rootLayout, "backgroundColor", new ArgbEvaluator(), 0x80000000, 0x70000000);
        this.backgroundAnimator.setDuration(1200);

        lp = new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ContextThemeWrapper ctw2 = new ContextThemeWrapper(context, StyleIds.PopoverStyle);
        contentLayout = new LinearLayout(ctw2);

        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setId(ViewIds.action_sheet_content_layout);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        contentLayout.setLayoutParams(lp);
        contentLayout.setBackgroundColor(Color.WHITE);

        rootLayout.addView(contentLayout, lp);

        // A tap on the dimmed root area closes the sheet with the exit animation.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Friendly presenter method that creates the visual component to be rendered in the view
     * and shows it.
     *
     * @return instance of ActionSheet
     */
    public ActionSheet present() {
        int size = 0;

        // Without titles the sheet is still shown, but empty and without a cancel button.
        if (titles != null && titles.length > 0) {
            size = titles.length;
            if (size <= 0) {
                throw new NullPointerException();
            }

            // Initializing view preferences
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            // These layout params size and space the cancel image added at the end.
            lp.setMargins(0, (int) context.getResources().getDimension(R.dimen.action_sheet_margin_top), 0, (int) context.getResources().getDimension(R.dimen.action_sheet_margin_bottom));
            lp.height = (int) context.getResources().getDimension(R.dimen.action_sheet_image_height);
            lp.width = (int) context.getResources().getDimension(R.dimen.action_sheet_image_width);

            ImageView cancel = new ImageView(context);
            cancel.setId(ViewIds.action_sheet_cancel);
            cancel.setOnClickListener(this);

            for (int i = 0; i < size; i++) {
                // icons must have at least as many entries as titles; an entry of 0 falls back to
                // ic_launcher.
                int tmpIcon = (icons[i] != 0 ? icons[i] : DrawableResources.ic_launcher);
                // every option needs a title
                if (TextUtils.isEmpty(titles[i])) {
                    throw new NullPointerException();
                }
                NavigationItem defaultNavItem = NavigationItem.newInstance(context);
                defaultNavItem.setIcon(tmpIcon);
                defaultNavItem.addText(titles[i], StyleIds.NavigationItemText_TwoLine);

                // The default selectedIndex of -1 marks no option.
                if (i == selectedIndex) {
                    defaultNavItem.setRightImage(DrawableResources.ic_list_item_checked, StyleIds.NavigationItemImage_Small);
                }

                defaultNavItem.setId(i);
                defaultNavItem.setOnClickListener(this);
                // Rows are appended, so each call to present() adds another full set.
                contentLayout.addView(defaultNavItem);
            }

            View separator = new View(context);
            // One pixel high, full width minus side margins.
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            llp.setMargins((int) context.getResources().getDimension(R.dimen.action_sheet_margin_left), (int) context.getResources().getDimension(R.dimen.action_sheet_margin_top), (int) context.getResources().getDimension(R.dimen.action_sheet_margin_right), 0);
            separator.setLayoutParams(llp);
            separator.setBackgroundColor(Color.parseColor("#DDDDDD"));
            contentLayout.addView(separator);

            cancel.setImageResource(DrawableResources.ic_close);
            contentLayout.addView(cancel, lp);
        }

        // The dialog is shown first, then the content slides in; the background fade starts with
        // the slide.
        this.show(((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager(), "careactionsheet");
        Animation nudgeInAnim = AnimationUtils.loadAnimation(context, R.anim.nudge_enter);
        nudgeInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                backgroundAnimator.start();
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }
        });

        contentLayout.startAnimation(nudgeInAnim);
        return this;
    }

    /**
     * Friendly dismiss method that animates the sheet off the screen
     * and dismisses the dialog once the animation ends.
     */
    @Override
    public void dismiss() {
        // The dialog is only closed when the exit animation ends, while the background animation
        // runs in reverse.
        Animation exitAnim = AnimationUtils.loadAnimation(context, R.anim.nudge_exit);
        exitAnim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation a) {
                backgroundAnimator.reverse();
            }

            public void onAnimationEnd(Animation a) {
                // Allowing state loss lets the close go through even after the host saved its
                // state.
                ActionSheet.this.dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        contentLayout.startAnimation(exitAnim);
    }

    /**
     * Called to do initial creation of a fragment.
     * <p>
     * A restored sheet is dismissed right away.
     * NOTE: The use of 'setStyle' is what makes the dialog's background fade when instantiated.
     *
     * @param savedInstanceState Instance bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A sheet restored from saved state is closed at once instead of being shown again.
        if (savedInstanceState != null) {
            this.dismissAllowingStateLoss();
        }

        // setStyle has to run here, before the dialog is created, to take effect.
        setStyle(android.app.DialogFragment.STYLE_NO_TITLE, StyleIds.NudgeStyleTest1);
    }

    /**
     * Makes the dialog window transparent and returns the root layout built in the constructor.
     *
     * @param inflater           inflates xml view, unused
     * @param container          view's root viewgroup, unused
     * @param savedInstanceState saved data
     * @return the root layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window leaves only the root's animated color as the dim.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return rootLayout;
    }

    /**
     * Override of the default dismiss callback that gets invoked when this dialog is dismissed.
     *
     * @param dialog dismissed passed in dialog, unused.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
