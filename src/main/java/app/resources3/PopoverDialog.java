/*
 * Builds and shows a modal popover as a DialogFragment whose content is a vertical LinearLayout
 * filled from public fields the caller sets. The usual sequence is to construct with an activity
 * context (which sizes and creates the container), assign text, style, content and listener
 * fields, then call buildAndShow. buildAndShow appends the views in a fixed order: header,
 * description, dynamic content, single button, button row, link, secondary description, secondary
 * button, secondary layout. It then shows the fragment. onCreateView wraps the prepared container
 * in a full-screen centred layout, and onStart stretches the window to fill the screen. Button
 * taps reach onClick, which maps view ids to the three listeners; touches outside the container
 * and every dismissal end in onDismiss, which notifies dismissListener.
 */
package app.resources3;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.R;
import app.util.ui.TextFormatter;

import com.drarivia.patternlib.CustomTextView;

import org.apmem.tools.layouts.FlowLayout;

/**
 * There are two construction paths. The Context constructor builds the container at once, so
 * buildAndShow can fill it. The no-argument constructor leaves context and container null, and
 * onCreateView fills both in later. The same instance is also the click listener for every button
 * it creates.
 */
public class PopoverDialog extends DialogFragment implements View.OnClickListener {

    /**
     * onClick reports only POSITIVE, NEGATIVE and SECONDARY_CTA; taps on the link view reach
     * onClick but are not reported with any kind.
     */
    public enum ButtonKind {
        POSITIVE, NEGATIVE, LINK, SECONDARY_CTA,
    }

    /**
     * Listener for button click events
     */
    public interface ButtonClickListener {
        /**
         * The dialog argument is this same instance, because the dialog field is assigned this in
         * both constructors.
         */
        void onButtonClick(PopoverDialog dialog, ButtonKind kind);
    }

    public interface DismissListener {
        /**
         * Called from onDismiss after the fragment's own dismiss handling, whatever caused the
         * dismissal, including an outside touch.
         */
        void onDismissed(PopoverDialog dialog);
    }

    /**
     * Used for every resource lookup and themed view. buildAndShow casts it to FragmentActivity to
     * show the dialog, so any other Context type fails there with a ClassCastException.
     */
    public Context context;
    /**
     * Read in onCreateView, so it must be set before the dialog is shown to request the soft
     * keyboard.
     */
    public boolean showSoftInput = false;
    /**
     * When true, the header text is passed through TextFormatter.helper.formatTitle; when false
     * the raw title is shown.
     */
    public boolean translateTitle = true;
    /**
     * Only the custom linkStyle branch checks this flag; the default link branch always formats
     * linkText.
     */
    public boolean translateLink = true;
    /**
     * Affects only the single positive button; dual-row and secondary buttons are always formatted
     * with formatLabel.
     */
    public boolean useRawButtonText = false;
    /**
     * Applied only in the default description branch; a custom descriptionStyle always centres the
     * text horizontally.
     */
    public int descriptionGravity = Gravity.CENTER_HORIZONTAL;
    /**
     * Checked once in onActivityCreated; changing it after the view exists has no effect.
     */
    public boolean dismissOnOutsideTouch = true;
    public String title = "";
    public String bodyText = "";
    public String positiveText = "";
    public String secondaryText = "";
    public String secondaryDescription = "";
    public String linkText = "";
    /**
     * When non-empty and descriptionStyle is unset, this replaces bodyText and makes its spans
     * clickable through LinkMovementMethod; with a custom descriptionStyle it is ignored.
     */
    public SpannableString linkDescription;
    /**
     * Every style field uses -1 to mean unset. Each builder step then falls back to its default
     * style, and a header, description, positive button or link with a custom style is added even
     * when its text is empty.
     */
    public int headerStyle = -1;
    public int descriptionStyle = -1;
    public int positiveStyle = -1;
    public int secondaryStyle = -1;
    public int secondaryDescriptionStyle = -1;
    public int linkStyle = -1;
    public int secondaryLayoutStyle = -1;
    /**
     * Caller-supplied view inserted after the description. Its existing layout params must be
     * LinearLayout.LayoutParams or null, because buildAndShow casts them.
     */
    public View dynamicContent;
    public ButtonClickListener positiveListener;
    public ButtonClickListener negativeListener;
    public ButtonClickListener secondaryListener;
    /**
     * Two texts give a two-button row. In the default-style row index 0 is the negative button and
     * index 1 the positive one. The row is built only when at least two entries exist.
     */
    public String[] dualButtonTexts = new String[0];
    /**
     * Only used when it also has at least two entries; otherwise the row falls back to the fixed
     * grey secondary and primary styles.
     */
    public int[] dualButtonStyles = new int[0];
    /**
     * Set in the Context constructor to the screen width minus a fixed dimension. For example,
     * 1080 px minus 64 px gives 1016 px. It is applied to the container again in onStart.
     */
    public int dialogWidth;
    public int dialogHeight;
    public boolean dismissed = false;
    public DismissListener dismissListener;


    /**
     * Root of all built content; views are only ever appended, so calling buildAndShow twice on
     * one instance adds every view a second time.
     */
    public LinearLayout container;
    /**
     * Created lazily by createSecondaryLayout when default-styled secondary content is added, or
     * directly in buildAndShow when only secondaryLayoutStyle is set.
     */
    public LinearLayout secondaryLayout;
    /**
     * Self-reference handed to listeners and returned from buildAndShow.
     */
    public PopoverDialog dialog;

    /**
     * Used when the framework recreates the fragment; context and container stay null until
     * onCreateView supplies them.
     */
    public PopoverDialog() {
        this.dialog = this;
    }

    /**
     * @param context The activity you are calling this dialog from. This dialog will be shown on
     * this activity. The activity has to be of type FragmentActivity.
     */
    public PopoverDialog(Context context) {
        this.context = context;

        // Themed wrapper only for the container; child views get their own wrappers around the
        // original context in buildAndShow.
        Context themeWrapper = new ContextThemeWrapper(context, StyleIds.PopoverStyle);

        dialogWidth = context.getResources().getDisplayMetrics().widthPixels
                - (int) context.getResources().getDimension(R.dimen.popover_screen_density_subtract);
        dialogHeight = context.getResources().getDisplayMetrics().heightPixels;

        container = new LinearLayout(themeWrapper);

        // RelativeLayout params carry the fixed width; when onCreateView adds the container to its
        // LinearLayout parent, that parent adapts them. onStart re-applies the width in any case.
        RelativeLayout.LayoutParams displayParams = new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(dialogWidth,
                                                                                                ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setLayoutParams(displayParams);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        int padding = (int) context.getResources().getDimension(R.dimen.padding_twenty);
        container.setPadding(padding, padding, padding, padding);

        this.dialog = this;


        // The listener is registered on the container's tree before the container is attached to
        // any window.
        final ViewTreeObserver viewTreeObserver = this.container.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnGlobalLayoutListener(new DialogLayoutListener(this));
        }
    }

    /**
     * Must run after the Context constructor and after all fields are set, because each section
     * reads its fields only here. Each block either uses a custom style when the style field is
     * not -1, or a default style when the relevant text is non-empty; otherwise that section is
     * skipped.
     */
    public PopoverDialog buildAndShow() {
        // A custom header style adds the header even when title is empty; the default branch below
        // needs a non-empty title.
        if (this.headerStyle != -1) {
            TextView textView;
            ContextThemeWrapper themeWrapper;
            themeWrapper = new ContextThemeWrapper(context, this.headerStyle);
            textView = new CustomTextView(themeWrapper);
            textView.setId(ViewIds.dialog_header);
            textView.setText(this.translateTitle ? TextFormatter.helper.formatTitle(this.title) : this.title);

            LinearLayout.LayoutParams textParams = new LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textParams.gravity = Gravity.CENTER_HORIZONTAL;
            // The same margin above and below the header separates it from the top padding and
            // from the description.
            textParams.setMargins(0, (int) context
                                          .getResources()
                                          .getDimension(R.dimen.popover_header_to_body_margin), 0,
                                  (int) context.getResources().getDimension(
                                          R.dimen.popover_header_to_body_margin));
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            this.container.addView(textView, textParams);
        } else if (!TextUtils.isEmpty(this.title)) {
            TextView textView;
            ContextThemeWrapper themeWrapper;
            themeWrapper = new ContextThemeWrapper(context, StyleIds.headertext_PopoverHeader);
            textView = new CustomTextView(themeWrapper);
            textView.setId(ViewIds.dialog_header);
            textView.setText(this.translateTitle ? TextFormatter.helper.formatTitle(this.title) : this.title);

            LinearLayout.LayoutParams textParams = new LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textParams.gravity = Gravity.CENTER_HORIZONTAL;
            textParams.setMargins(0, (int) context
                                          .getResources()
                                          .getDimension(R.dimen.popover_header_to_body_margin), 0,
                                  (int) context.getResources().getDimension(
                                          R.dimen.popover_header_to_body_margin));
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            this.container.addView(textView, textParams);
        }

        // A custom description style always adds the scrolling description, even for empty
        // bodyText, and ignores linkDescription.
        if (this.descriptionStyle != -1) {
            TextView textView;
            ContextThemeWrapper themeWrapper;
            themeWrapper = new ContextThemeWrapper(context, this.descriptionStyle);
            textView = new CustomTextView(themeWrapper);
            textView.setId(ViewIds.dialog_description);
            textView.setText(this.bodyText);
            ScrollView scrollView = new ScrollView(context);
            scrollView.setVerticalFadingEdgeEnabled(true);
            // scaledDensity is truncated to an int before multiplying. For example, 2.625 becomes
            // 2 and gives a 120 px fade rather than 157 px.
            scrollView.setFadingEdgeLength((int) context.getResources().getDisplayMetrics().scaledDensity
                    * 60);
            scrollView.addView(textView);
            // Measures with width at most dialogWidth and unbounded height, so getMeasuredHeight
            // reports the full natural height of the text.
            scrollView.measure(View.MeasureSpec.makeMeasureSpec(this.dialogWidth,
                                                                View.MeasureSpec.AT_MOST),
                               View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int maxHeight = context.getResources().getDimensionPixelSize(R.dimen.dialog_description_max_height);
            LinearLayout.LayoutParams textParams;
            // Caps the visible height so long text scrolls inside the ScrollView. For example, a
            // measured 900 px against a 600 px maximum gives a 600 px-high view; 400 px stays
            // wrap-content.
            if (scrollView.getMeasuredHeight() > maxHeight) {
                textParams = new LayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, maxHeight));
            } else {
                textParams = new LayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            textParams.gravity = Gravity.CENTER_HORIZONTAL;
            textParams.setMargins(0, (int) context
                                          .getResources()
                                          .getDimension(R.dimen.popover_header_to_body_margin), 0,
                                  (int) context.getResources().getDimension(
                                          R.dimen.popover_header_to_body_margin));
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            this.container.addView(scrollView, textParams);
        } else if (!TextUtils.isEmpty(linkDescription) || !TextUtils.isEmpty(bodyText)) {
            TextView textView;
            ContextThemeWrapper themeWrapper;
            themeWrapper = new ContextThemeWrapper(context, StyleIds.headertext_PopoverbodyNoLineLimit);
            textView = new CustomTextView(themeWrapper);
            textView.setId(ViewIds.dialog_description);
            if (TextUtils.isEmpty(linkDescription)) {
                textView.setText(this.bodyText);
            } else {
                textView.setText(linkDescription);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            int headerTopMargin;
            // A top margin is added only when no header was created, that is no title and no
            // header style; otherwise the header's bottom margin already provides the gap.
            if (TextUtils.isEmpty(this.title) && this.headerStyle == -1) {
                headerTopMargin = (int) context.getResources().getDimension(R.dimen.popover_header_to_top_margin);
            } else {
                headerTopMargin = 0;
            }
            ScrollView scrollView = new ScrollView(context);
            scrollView.setVerticalFadingEdgeEnabled(true);
            scrollView.setFadingEdgeLength((int) context.getResources().getDisplayMetrics().scaledDensity
                    * 60);
            scrollView.addView(textView);
            scrollView.measure(View.MeasureSpec.makeMeasureSpec(this.dialogWidth,
                                                                View.MeasureSpec.AT_MOST),
                               View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int maxHeight = context.getResources().getDimensionPixelSize(R.dimen.dialog_description_max_height);
            LinearLayout.LayoutParams textParams;
            if (scrollView.getMeasuredHeight() > maxHeight) {
                textParams = new LayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, maxHeight));
            } else {
                textParams = new LayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            textParams.gravity = Gravity.CENTER_HORIZONTAL;
            // This branch sets no top margin below the header, unlike the custom-style branch,
            // which uses the header-to-body margin on both sides.
            textParams.setMargins(0, headerTopMargin, 0, (int) context
                                                                  .getResources()
                                                                  .getDimension(R.dimen.popover_header_to_body_margin));
            textView.setGravity(this.descriptionGravity);
            this.container.addView(scrollView, textParams);
        }

        if (this.dynamicContent != null) {
            LinearLayout.LayoutParams dynamicContentParams;
            // The cast requires the caller's params to be LinearLayout.LayoutParams; other
            // subclasses throw ClassCastException here.
            if (this.dynamicContent.getLayoutParams() != null) {
                dynamicContentParams = (LinearLayout.LayoutParams) this.dynamicContent.getLayoutParams();
            } else {
                dynamicContentParams = new LayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Zero top and bottom margins are treated as unset and replaced by the standard gap,
            // so a caller cannot request exactly zero.
            if (dynamicContentParams.topMargin == 0) {
                dynamicContentParams.topMargin =
                        (int) context.getResources().getDimension(R.dimen.popover_header_to_body_margin);
            }
            if (dynamicContentParams.bottomMargin == 0) {
                dynamicContentParams.bottomMargin =
                        (int) context.getResources().getDimension(R.dimen.popover_header_to_body_margin);
            }
            // Left and right margins are forced to 0 whatever the caller set; top and bottom keep
            // the values resolved above.
            dynamicContentParams.setMargins(0, dynamicContentParams.topMargin, 0, dynamicContentParams.bottomMargin);
            // The caller's view id is overwritten with the dialog's own id.
            this.dynamicContent.setId(ViewIds.dialog_dynamic_content);
            this.container.addView(this.dynamicContent, dynamicContentParams);
        }


        if (this.positiveStyle != -1) {
            TextView button;
            ContextThemeWrapper themeWrapper;

            themeWrapper = new ContextThemeWrapper(context, this.positiveStyle);
            button = new CustomTextView(themeWrapper);
            // Horizontal padding only; the height comes from lpb_height in the layout params
            // below.
            button.setPadding((int) (context.getResources().getDimension(R.dimen.sb_padding_left)),
                              0, (int) (context.getResources().getDimension(R.dimen.sb_padding_right)), 0);
            button.setId(ViewIds.dialog_positive_button);
            button.setText(this.useRawButtonText ? this.positiveText : TextFormatter.helper
                    .formatLabel(this.positiveText));

            LinearLayout.LayoutParams buttonParams = new LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            buttonParams.height = (int) this.context.getResources().getDimension(R.dimen.lpb_height);
            buttonParams.setMargins(0, (int) (this.context
                                                      .getResources()
                                                      .getDimension(R.dimen.popover_header_to_body_margin)), 0,
                                    (int) (this.context
                                                   .getResources()
                                                   .getDimension(R.dimen.popover_header_to_body_margin)));
            buttonParams.gravity = Gravity.CENTER_HORIZONTAL;
            // onClick identifies this view by dialog_positive_button and forwards it to
            // positiveListener with POSITIVE.
            button.setOnClickListener(this);


            this.container.addView(button, buttonParams);
        } else if (!TextUtils.isEmpty(this.positiveText)) {
            TextView button;
            ContextThemeWrapper themeWrapper;

            themeWrapper = new ContextThemeWrapper(context, StyleIds.PrimaryButton_Small_Grey_SingleCta);
            button = new CustomTextView(themeWrapper);
            button.setPadding((int) (context.getResources().getDimension(R.dimen.sb_padding_left)),
                              0, (int) (context.getResources().getDimension(R.dimen.sb_padding_right)), 0);
            button.setId(ViewIds.dialog_positive_button);
            button.setText(this.useRawButtonText ? this.positiveText : TextFormatter.helper
                    .formatLabel(this.positiveText));

            LinearLayout.LayoutParams buttonParams = new LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            buttonParams.height = (int) this.context.getResources().getDimension(R.dimen.lpb_height);
            buttonParams.setMargins(0, (int) (this.context
                                                      .getResources()
                                                      .getDimension(R.dimen.popover_header_to_body_margin)), 0,
                                    (int) (this.context
                                                   .getResources()
                                                   .getDimension(R.dimen.popover_header_to_body_margin)));
            buttonParams.gravity = Gravity.CENTER_HORIZONTAL;
            button.setOnClickListener(this);


            this.container.addView(button, buttonParams);
        }

        // Both arrays need at least two entries for the styled row. If only the texts have two or
        // more, the FlowLayout branch below uses fixed styles instead.
        if (this.dualButtonTexts.length >= 2 && this.dualButtonStyles.length >= 2) {
            LinearLayout dualButtonLayout = new LinearLayout(context);
            dualButtonLayout.setId(ViewIds.dialog_dual_button_layout);

            // A weight of 1 shares the row width equally between the buttons. The same params
            // instance is passed to both buttons.
            LinearLayout.LayoutParams buttonParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    , 1);
            buttonParams.height = (int) context.getResources().getDimension(R.dimen.lpb_height);
            buttonParams.setMargins((int) context
                                            .getResources()
                                            .getDimension(R.dimen.popover_header_to_body_margin),
                                    (int) context
                                            .getResources()
                                            .getDimension(R.dimen.popover_header_to_body_margin),
                                    (int) context
                                            .getResources()
                                            .getDimension(R.dimen.popover_header_to_body_margin),
                                    (int) context
                                            .getResources()
                                            .getDimension(R.dimen.popover_header_to_body_margin));

            LinearLayout.LayoutParams dualButtonLayoutParams = new LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dualButtonLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            // Buttons are created only for exactly two texts with exactly two styles; otherwise
            // the row is still added but stays empty.
            if (this.dualButtonTexts.length == 2) {
                if (this.dualButtonTexts.length == this.dualButtonStyles.length) {
                    int idx = 0;
                    for (String dualButtonText : this.dualButtonTexts) {
                        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, 
                                dualButtonStyles[idx]);
                        TextView button = new CustomTextView(themeWrapper);
                        // Ids are formed from dialog_dual_button_negative plus the index, so the
                        // first button gets the negative id and the second that id plus one.
                        button.setId(ViewIds.dialog_dual_button_negative + idx++);
                        button.setText(TextFormatter.helper.formatLabel(dualButtonText));
                        button.setOnClickListener(this);
                        dualButtonLayout.addView(button, buttonParams);
                    }
                }
            }
            this.container.addView(dualButtonLayout, dualButtonLayoutParams);
        } else if (this.dualButtonTexts.length >= 2) {
            FlowLayout dualButtonLayout = new FlowLayout(context);
            dualButtonLayout.setId(ViewIds.dialog_dual_button_layout);
            dualButtonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            dualButtonLayout.setOrientation(LinearLayout.HORIZONTAL);

            LinearLayout.LayoutParams buttonParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonParams.height = (int) context.getResources().getDimension(R.dimen.lpb_height);
            LinearLayout.LayoutParams dualButtonLayoutParams = new LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dualButtonLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;

            // Buttons are created only when exactly two texts are given; more texts leave the flow
            // row empty.
            if (this.dualButtonTexts.length == 2) {
                int buttonMargin = (int) context
                        .getResources()
                        .getDimension(R.dimen.popover_header_to_body_margin);
                ContextThemeWrapper negativeThemeWrapper = new ContextThemeWrapper(context, StyleIds.SecondaryButton_Small_Grey);
                TextView negativeButton = new CustomTextView(negativeThemeWrapper);
                negativeButton.setId(ViewIds.dialog_dual_button_negative);
                negativeButton.setText(TextFormatter.helper.formatLabel(this.dualButtonTexts[0]));
                negativeButton.setOnClickListener(this);
                dualButtonLayout.addView(negativeButton, buttonParams);
                ((FlowLayout.LayoutParams) negativeButton.getLayoutParams()).setMargins(buttonMargin,
                                                                            buttonMargin,
                                                                            buttonMargin,
                                                                            buttonMargin);

                ContextThemeWrapper positiveThemeWrapper = new ContextThemeWrapper(context, StyleIds.PrimaryButton_Small_Grey);
                TextView positiveButton = new CustomTextView(positiveThemeWrapper);
                // onClick sends this id to positiveListener with POSITIVE, the same listener as
                // the single positive button.
                positiveButton.setId(ViewIds.dialog_dual_button_positive);
                positiveButton.setText(TextFormatter.helper.formatLabel(this.dualButtonTexts[1]));
                positiveButton.setGravity(Gravity.CENTER);
                positiveButton.setOnClickListener(this);
                dualButtonLayout.addView(positiveButton, buttonParams);
                ((FlowLayout.LayoutParams) positiveButton.getLayoutParams()).setMargins(buttonMargin,
                                                                            buttonMargin,
                                                                            buttonMargin,
                                                                            buttonMargin);
            }
            this.container.addView(dualButtonLayout,
                                   dualButtonLayoutParams);
        }

        if (this.linkStyle != -1) {
            TextView deemphasizedButton;
            ContextThemeWrapper themeWrapper;

            themeWrapper = new ContextThemeWrapper(context, this.linkStyle);
            deemphasizedButton = new CustomTextView(themeWrapper);
            deemphasizedButton.setId(ViewIds.dialog_de_emphasized_link);
            LinearLayout.LayoutParams linkParams = new LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Formatting applies only when linkText is non-empty and translateLink is true;
            // otherwise the raw text, possibly empty, is shown.
            deemphasizedButton.setText(!TextUtils.isEmpty(this.linkText) && this.translateLink ? TextFormatter.helper
                    .formatLabel(this.linkText) : this.linkText);
            linkParams.gravity = Gravity.CENTER_HORIZONTAL;
            linkParams.setMargins(0, (int) context
                                              .getResources()
                                              .getDimension(R.dimen.popover_header_to_body_margin), 0,
                                  (int) context.getResources().getDimension(
                                          R.dimen.popover_header_to_body_margin));
            deemphasizedButton.setGravity(Gravity.CENTER_HORIZONTAL);
            // The click reaches onClick, which deliberately forwards nothing for the link id.
            deemphasizedButton.setOnClickListener(this);
            this.container.addView(deemphasizedButton, linkParams);
        } else if (!TextUtils.isEmpty(null) || !TextUtils.isEmpty(this.linkText)) {
            TextView deemphasizedButton;
            ContextThemeWrapper themeWrapper;

            themeWrapper = new ContextThemeWrapper(context, StyleIds.headertext_link);
            deemphasizedButton = new CustomTextView(themeWrapper);
            deemphasizedButton.setId(ViewIds.dialog_de_emphasized_link);
            LinearLayout.LayoutParams linkParams = new LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Always true, so the text is set from the formatted linkText.
            if (TextUtils.isEmpty(null)) {
                if (!TextUtils.isEmpty(this.linkText)) {
                    deemphasizedButton.setText(TextFormatter.helper
                                                       .formatLabel(this.linkText));
                }
            } else {
                deemphasizedButton.setText(null);
                deemphasizedButton.setMovementMethod(LinkMovementMethod.getInstance());
            }
            linkParams.gravity = Gravity.CENTER_HORIZONTAL;
            deemphasizedButton.setGravity(Gravity.CENTER_HORIZONTAL);
            deemphasizedButton.setOnClickListener(this);
            this.container.addView(deemphasizedButton, linkParams);
        }

        // Uses secondaryDescriptionStyle(if set some custom styles) else uses the default text style.
        if (!TextUtils.isEmpty(this.secondaryDescription) && this.secondaryDescriptionStyle != 
                -1) {
            TextView secondaryDescription;
            ContextThemeWrapper themeWrapper;
            themeWrapper = new ContextThemeWrapper(context, this.secondaryDescriptionStyle);
            secondaryDescription = new CustomTextView(themeWrapper);
            secondaryDescription.setId(ViewIds.dialog_secondary_description);
            secondaryDescription.setText(this.secondaryDescription);
            secondaryDescription.setGravity(Gravity.CENTER_HORIZONTAL);

            LinearLayout.LayoutParams descriptionParams = new LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            descriptionParams.gravity = Gravity.CENTER_HORIZONTAL;
            descriptionParams.setMargins(0, (int) context
                                          .getResources()
                                          .getDimension(R.dimen.popover_header_to_body_margin), 0,
                                  (int) context.getResources().getDimension(
                                          R.dimen.popover_header_to_body_margin));

            this.container.addView(secondaryDescription,descriptionParams);
        }
        else if (!TextUtils.isEmpty(this.secondaryDescription)) {

            // Creates the secondary layout on first use. The secondary button branch below reuses
            // the same layout, so both default-styled items share it.
            if (this.secondaryLayout == null) {
                createSecondaryLayout();
            }
            TextView secondaryDescription;
            ContextThemeWrapper themeWrapper;
            themeWrapper = new ContextThemeWrapper(context, StyleIds.headertext_GreySelection);
            secondaryDescription = new CustomTextView(themeWrapper);
            secondaryDescription.setId(ViewIds.dialog_secondary_description);
            secondaryDescription.setText(this.secondaryDescription);
            secondaryDescription.setGravity(Gravity.CENTER_HORIZONTAL);

            LinearLayout.LayoutParams descriptionParams = new LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            descriptionParams.gravity = Gravity.CENTER_HORIZONTAL;
            // Top margin only; the secondary layout's own negative bottom margin sets the spacing
            // at the bottom.
            descriptionParams.setMargins(0, (int) context
                                          .getResources()
                                          .getDimension(R.dimen.popover_header_to_body_margin), 0,
                                  (int) 0);

            this.secondaryLayout.addView(secondaryDescription, descriptionParams);
        }

        // A custom secondary style makes a full-width button in the container at the large button
        // height. The default branch makes a wrap-content button inside the secondary layout at
        // sb_height.
        if (!TextUtils.isEmpty(this.secondaryText) && this.secondaryStyle != -1) {
            TextView secondaryButton;
            ContextThemeWrapper themeWrapper;
            themeWrapper = new ContextThemeWrapper(context, this.secondaryStyle);
            secondaryButton = new CustomTextView(themeWrapper);
            secondaryButton.setId(ViewIds.dialog_secondary_button);
            secondaryButton.setText(TextFormatter.helper.formatLabel(this.secondaryText));

            LinearLayout.LayoutParams secondaryParams = new LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            secondaryParams.height = (int) this.context.getResources().getDimension(R.dimen.lpb_height);
            secondaryParams.gravity = Gravity.CENTER_HORIZONTAL;
            secondaryParams.setMargins(0, (int) context
                                           .getResources()
                                           .getDimension(R.dimen.popover_header_to_body_margin), 0,
                                       (int) context.getResources().getDimension(
                                               R.dimen.popover_header_to_body_margin));
            secondaryButton.setOnClickListener(this);
            this.container.addView(secondaryButton, secondaryParams);
        } else if (!TextUtils.isEmpty(this.secondaryText)) {
            // Reuses the secondary layout if the secondary description already created it, so the
            // button appears below that description.
            if (this.secondaryLayout == null) {
                createSecondaryLayout();
            }
            TextView secondaryButton;
            ContextThemeWrapper themeWrapper;
            themeWrapper = new ContextThemeWrapper(context, StyleIds.SecondaryButton_Small_Grey);
            secondaryButton = new CustomTextView(themeWrapper);
            secondaryButton.setId(ViewIds.dialog_secondary_button);
            secondaryButton.setText(TextFormatter.helper.formatLabel(this.secondaryText));

            LinearLayout.LayoutParams secondaryParams = new LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            secondaryParams.height = (int) this.context.getResources().getDimension(R.dimen.sb_height);
            secondaryParams.gravity = Gravity.CENTER_HORIZONTAL;
            // The top margin uses the container padding dimension; the bottom margin uses the
            // header-to-top margin.
            secondaryParams.setMargins(0, (int) context
                                           .getResources()
                                           .getDimension(R.dimen.padding_twenty), 0,
                                       (int) context.getResources().getDimension(
                                               R.dimen.popover_header_to_top_margin));
            secondaryButton.setOnClickListener(this);

            this.secondaryLayout.addView(secondaryButton, secondaryParams);
        }

        // When a secondary layout style is set but no default-styled secondary content created the
        // layout, an empty styled layout is added. Unlike createSecondaryLayout, it uses
        // wrap-content width and no negative margins.
        if (this.secondaryLayoutStyle != -1 && this.secondaryLayout == null) {
            ContextThemeWrapper themeWrapper;
            themeWrapper = new ContextThemeWrapper(context, this.secondaryLayoutStyle);
            secondaryLayout = new LinearLayout(themeWrapper);
            secondaryLayout.setId(ViewIds.dialog_secondary_layout);
            LinearLayout.LayoutParams secondaryLayoutParams = new LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            secondaryLayoutParams.setMargins(0, (int) context
                                                      .getResources()
                                                      .getDimension(R.dimen.popover_header_to_body_margin), 0,
                                              (int) context.getResources().getDimension(
                                                      R.dimen.popover_header_to_body_margin));
            this.container.addView(secondaryLayout, secondaryLayoutParams);
        }

        // Showing commits a fragment transaction; the container built above is attached later in
        // onCreateView. The cast requires context to be a FragmentActivity.
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "caredialog");
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reapplies the computed width after attachment. With the no-argument constructor
        // dialogWidth holds whatever was assigned to the public field.
        this.container.getLayoutParams().width = this.dialogWidth;
        this.container.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // The window fills the screen so the coloured main layout from onCreateView covers
        // everything and centres the container within it.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Creates the panel for default-styled secondary content and appends it to the container at
     * the current end. Items added later in buildAndShow go after it.
     */
    public final void createSecondaryLayout() {
        ContextThemeWrapper themeWrapper;
        // Uses the caller's secondaryLayoutStyle when set, otherwise the default secondary layout
        // style.
        int secondaryLayoutStyle = this.secondaryLayoutStyle ==
                                   -1 ? StyleIds.Secondary_layout : this.secondaryLayoutStyle;
        themeWrapper = new ContextThemeWrapper(context, secondaryLayoutStyle);
        this.secondaryLayout = new LinearLayout(themeWrapper);
        this.secondaryLayout.setId(ViewIds.dialog_secondary_layout);
        LinearLayout.LayoutParams secondaryLayoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The negative margin equals the container padding, so the panel reaches the container's
        // left, right and bottom edges. For example, 60 px of padding gives margins of -60 px on
        // those sides.
        int layoutMargin = -(int) context.getResources().getDimension(R.dimen.padding_twenty);
        secondaryLayoutParams
                .setMargins(layoutMargin,
                            context
                                    .getResources()
                                    .getDimensionPixelOffset(
                                            R.dimen.popover_header_to_body_margin),
                            layoutMargin,
                            layoutMargin);
        this.secondaryLayout.setOrientation(LinearLayout.VERTICAL);
        // Without this, the parts of the panel drawn over the container's padding would be
        // clipped.
        this.container.setClipToPadding(false);
        this.container.addView(this.secondaryLayout, secondaryLayoutParams);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A dialog restored from saved state is dismissed immediately, because its fields and
        // views are rebuilt only through buildAndShow and are not stored in the Bundle here.
        if (savedInstanceState != null) {
            getDialog().dismiss();
        }

        Log.d("Debug", "onActivityCreated");
        Log.d("Debug", "Dialog's Ht: " + this.dialogHeight);

        // The listener sits on the root view returned by onCreateView, which fills the whole
        // window.
        if (this.dismissOnOutsideTouch) {
            getView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Raw coordinates are screen-relative, matching getLocationOnScreen, so the
                    // comparison works whatever the window offset.
                    float touchX = event.getRawX();
                    float touchY = event.getRawY();

                    int[] dialogLocation = new int[2];
                    PopoverDialog.this.container.getLocationOnScreen(dialogLocation);

                    // Points on the container's edge count as inside. For example, with the
                    // container at y 500 and height 600, a touch at y 1100 is kept and one at 1101
                    // dismisses.
                    if (touchX < dialogLocation[0]
                        || touchX > dialogLocation[0] + PopoverDialog.this.container.getWidth()
                        || touchY < dialogLocation[1]
                        || touchY > dialogLocation[1] + PopoverDialog.this.container.getHeight()) {
                        PopoverDialog.this.dismiss();
                        return true;
                    }

                    // Touches inside the container return false, so they are not consumed here.
                    return false;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Routing depends only on view ids. The single positive button and the dual positive
        // button both go to positiveListener, and each case with no listener is silently ignored.
        if (v.getId() == ViewIds.dialog_positive_button) {
            if (this.positiveListener == null) {
                return;
            }
            this.positiveListener.onButtonClick(dialog, ButtonKind.POSITIVE);
        } else if (v.getId() == ViewIds.dialog_negative_button) {
            if (this.negativeListener == null) {
                return;
            }
            this.negativeListener.onButtonClick(dialog, ButtonKind.NEGATIVE);
        } else if (v.getId() == ViewIds.dialog_de_emphasized_link) {
            // Link clicks are not forwarded to any listener.
        } else if (v.getId() == ViewIds.dialog_secondary_button) {
            if (this.secondaryListener == null) {
                return;
            }
            // Passes this rather than the dialog field; both are the same instance.
            this.secondaryListener.onButtonClick(this, ButtonKind.SECONDARY_CTA);
        } else if (v.getId() == ViewIds.dialog_dual_button_positive) {
            if (this.positiveListener == null) {
                return;
            }
            this.positiveListener.onButtonClick(this, ButtonKind.POSITIVE);
        } else if (v.getId() == ViewIds.dialog_dual_button_negative) {
            if (this.negativeListener == null) {
                return;
            }
            this.negativeListener.onButtonClick(this, ButtonKind.NEGATIVE);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A transparent window background leaves only the main layout's colour visible around the
        // white container.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (this.showSoftInput) {
            // Asks for the keyboard both through the window's soft input mode and by toggling the
            // input method at once.
            getDialog().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }

        // Needed after recreation through the no-argument constructor, when no context was passed
        // in.
        if (this.context == null) {
            this.context = getContext();
        }

        LinearLayout mainLayout = new LinearLayout(context);
        LinearLayout.LayoutParams displayParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mainLayout.setGravity(Gravity.CENTER);
        mainLayout.setLayoutParams(displayParams);
        // Full-screen backdrop colour; gravity CENTER places the container in the middle of it.
        mainLayout.setBackgroundColor(getResources().getColor(R.color.care_dialog_background));

        // Builds a bare container when none exists, matching the constructor's setup but without
        // the theme wrapper; it has no content because buildAndShow was not run on it.
        if (this.container == null) {
            this.container = new LinearLayout(context);

            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                    new ViewGroup.LayoutParams(this.dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.container.setLayoutParams(containerParams);
            this.container.setOrientation(LinearLayout.VERTICAL);
            this.container.setBackgroundColor(Color.WHITE);
            int padding = (int) context.getResources().getDimension(R.dimen.padding_twenty);
            this.container.setPadding(padding, padding, padding, padding);
        }

        // The same container built by buildAndShow becomes the single child of the new root, so
        // every view added before show appears here.
        mainLayout.addView(this.container);

        return mainLayout;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // The listener is called after the fragment's own handling, for any dismissal, including
        // the outside touch and the dismiss on restore.
        super.onDismiss(dialog);

        if (this.dismissListener != null) {
            this.dismissListener.onDismissed(this);
        }
    }
}
