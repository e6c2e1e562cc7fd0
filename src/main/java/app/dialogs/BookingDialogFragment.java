/*
 * Shows a booking dialog whose whole content comes from a serializable Builder. Builder.show wraps
 * the builder in a new fragment through newInstance, and onCreate reads it back from the
 * arguments, or from the saved state after recreation. onCreateView then turns each non-null or
 * enabled builder field into a visible view. The option rows, cancel button, title label and
 * built-in rating bar report to the public listener field, which starts null; while it is null,
 * option, cancel and title clicks do nothing. onSaveInstanceState writes the builder under the
 * same "builder" key, so a recreated dialog is rebuilt from it.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.resources.LayoutResources;
import app.resources.StyleResources;
import app.resources.ViewIds;

import com.drarivia.patternlib.CircularImageView;
import com.drarivia.patternlib.CustomTextView;
import com.drarivia.sdk.careui.views.CareTimePicker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fragment is its own click listener, so the option rows and the cancel button share one
 * onClick that maps view ids to listener calls.
 */
public class BookingDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Starts null and is never assigned inside this class; every event path checks it for null
     * before calling it.
     */
    public BookingDialogListener listener;

    public View rootView;
    /**
     * Filled in onCreateView in the fixed order one, two, three, so index i in the option loop is
     * the row that onClick reports as i + 1.
     */
    public List<CustomTextView> optionViews = new ArrayList<>();
    public BookingDialogFragment.Builder builder;

    public List<String> options;
    /**
     * Stays 0 when the builder has no labels, so no option row is made visible. The loop indexes
     * the three-entry optionViews, so callers must pass at most three labels.
     */
    public int optionCount = 0;

    public CareTimePicker timePicker;
    public OnTimeSelectedListener timeSelectedListener;

    public BookingDialogFragment() {
        // default option colours; the list is built but not kept
        Arrays.asList("#41c89a", "#67d3ae", "#8ddec2");
    }

    /**
     * The builder travels in the fragment arguments, so the framework can hand it back when it
     * recreates the fragment. The transient reviewProviderListener is lost whenever the builder is
     * actually serialized.
     */
    public static BookingDialogFragment newInstance(BookingDialogFragment.Builder builder) {
        final Bundle args = new Bundle();
        final BookingDialogFragment fragment = new BookingDialogFragment();
        args.putSerializable("builder", builder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not in onCreateView.
        setStyle(STYLE_NO_TITLE, StyleResources.BookingDialogs);

        // On first creation the builder comes from the arguments set by newInstance; after
        // recreation it comes from onSaveInstanceState. With neither present the next line throws,
        // so the fragment must be made through newInstance.
        final Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;
        builder = (BookingDialogFragment.Builder) args.getSerializable("builder");
        // Without labels, options stays null and optionCount stays 0, so the option loop in
        // onCreateView never reads options.
        if (builder.optionLabels != null) {
            options = builder.optionLabels;
            optionCount = options.size();
        }

        if (builder.extraItems != null) {
            // extra items are not handled here
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(LayoutResources.booking_progress_dialog_fragment, container);
        CustomTextView optionOne = mRootView.findViewById(ViewIds.option_one);
        CustomTextView optionTwo = mRootView.findViewById(ViewIds.option_two);
        CustomTextView optionThree = mRootView.findViewById(ViewIds.option_three);
        TextView cancelButton = mRootView.findViewById(ViewIds.cancel_button);
        RatingBar reviewRating = mRootView.findViewById(ViewIds.review_rating);

        cancelButton.setOnClickListener(this);

        // Any rating change, including one with fromUser false, is forwarded and then closes the
        // dialog.
        if (builder.showRating) {
            reviewRating.setVisibility(View.VISIBLE);
            reviewRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    if (listener != null) listener.onRatingChanged(ratingBar, rating, fromUser);
                    dismiss();
                }
            });
        }

        CircularImageView cvRoundImage = mRootView.findViewById(ViewIds.header_image);
        // Set before the image block below, which may replace this bitmap with the profileImage
        // bitmap or a loaded picture.
        if (builder.name != null) cvRoundImage.setDefaultProfileBitmap(builder.name);

        optionViews.add(optionOne);
        optionViews.add(optionTwo);
        optionViews.add(optionThree);

        // For example, two labels and one colour give row one its text and colour, row two only
        // its text, and row three no text, no click handler and no change to its visibility.
        for (int i = 0; i < optionCount; i++) {
            TextView option = optionViews.get(i);
            option.setText(options.get(i));
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // every colour given must be in a form it accepts.
            if (builder.optionColors != null && i < builder.optionColors.size()) option.setBackgroundColor(android.graphics.Color.parseColor(builder.optionColors.get(i)));
            // Only rows that receive a label get a click handler, so onClick can only report
            // options that were actually shown.
            option.setOnClickListener(this);
            option.setVisibility(View.VISIBLE);
        }

        if (builder.title != null) ((TextView) mRootView.findViewById(ViewIds.title)).setText(builder.title);
        if (builder.subTitle != null) ((TextView) mRootView.findViewById(ViewIds.sub_title)).setText(builder.subTitle);

        if (builder.subTitle2 != null) {
            TextView subTitle2 = mRootView.findViewById(ViewIds.sub_title_2);
            subTitle2.setText(builder.subTitle2);
            subTitle2.setVisibility(View.VISIBLE);
        }

        if (builder.subTitle3 != null) {
            TextView subTitle3 = mRootView.findViewById(ViewIds.sub_title_3);
            subTitle3.setText(builder.subTitle3);
            subTitle3.setVisibility(View.VISIBLE);
        }

        if (builder.optionTitleLabel != null) {
            TextView optionTitleLabel = mRootView.findViewById(ViewIds.option_title_label);
            optionTitleLabel.setVisibility(View.VISIBLE);
            optionTitleLabel.setText(builder.optionTitleLabel);

            // TextUtils.isEmpty treats null and "" alike, so either one keeps the layout's own
            // text colour.
            if (!TextUtils.isEmpty(builder.optionTitleColor)) {
                optionTitleLabel.setTextColor(Color.parseColor(builder.optionTitleColor));
            }

            optionTitleLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onTitleClick();
                }
            });
        }

        if (builder.cancelMessage != null) {
            TextView cancelMessage = mRootView.findViewById(ViewIds.cancel_text_message);
            cancelMessage.setVisibility(View.VISIBLE);
            cancelMessage.setText(builder.cancelMessage);
        }

        // showCancelButton defaults to false, so the cancel button is hidden unless the builder
        // turns it on.
        if (!builder.showCancelButton ) {
            cancelButton.setVisibility(View.GONE);
        }

        // With no profileImage, a non-empty imageUrl is loaded using placeholderRes for both
        // placeholders, which then must be a real drawable id. Otherwise a non-zero placeholderRes
        // is set directly, and zero leaves the header untouched. With a profileImage, its bitmap
        // is set first, and a non-empty imageUrl is then loaded over it.
        if (TextUtils.isEmpty(builder.profileImage)) {
            if (builder.imageUrl != null && !builder.imageUrl.equals("")) {
                cvRoundImage.setVisibility(View.VISIBLE);
                app.util.AppUtils.loadImageWithPlaceholder(getContext(), builder.imageUrl, cvRoundImage,
                        getContext().getResources().getDrawable(builder.placeholderRes),
                        getContext().getResources().getDrawable(builder.placeholderRes));
            } else if (builder.placeholderRes != 0) {
                cvRoundImage.setImageDrawable(getContext().getResources().getDrawable(builder.placeholderRes));
            }
        }
        else {
            if (builder.imageUrl != null && !builder.imageUrl.equals("")) {
                cvRoundImage.setVisibility(View.VISIBLE);
                cvRoundImage.setDefaultProfileBitmap(builder.profileImage);
                app.util.AppUtils.loadImage(getContext(), builder.imageUrl, cvRoundImage);
            } else {
                cvRoundImage.setDefaultProfileBitmap(builder.profileImage);
            }
        }

        if (builder.cancelText != null) {
            cancelButton.setText(builder.cancelText);
        }

        if (builder.showTimePicker) {

            timePicker = mRootView.findViewById(ViewIds.time_picker);
            timePicker.setVisibility(View.VISIBLE);
            // A maxHour of 0, the default, keeps the picker's own hour limit.
            if(builder.maxHour > 0 ) timePicker.setMaxHourLimit(builder.maxHour);
            // no-op listener
            timePicker.setOnTimeChangeListener(new TimePickerListener(this));

            // The other time fields are copied only when both time strings are set. setupPickers
            // and refreshState run after every assignment, so they see the final values.
            if (builder.startTime != null && builder.endTime != null) {
                timePicker.limitMinusButton = builder.timePickerOptionOne;
                timePicker.limitAddButton = builder.timePickerOptionTwo;
                timePicker.hideMinutePicker = builder.timePickerOptionThree;
                timePicker.maxHour = builder.startHour;
                timePicker.minHour = builder.startMinute;
                timePicker.maxMinute = builder.intervalOne;
                timePicker.minMinute = builder.intervalTwo;
                timePicker.selectedHour = builder.startTime;
                timePicker.selectedMinute = builder.endTime;
                timePicker.setupPickers();
                timePicker.refreshState();
            }
        }


        // reviewProviderListener is transient, so after the builder has been serialized it is null
        // and no change listener is attached here.
        if (builder.showReviewProvider) {
            LinearLayout providerReviewContainer = mRootView.findViewById(ViewIds.review_provider_container);
            providerReviewContainer.setVisibility(View.VISIBLE);
            com.whinc.widget.ratingbar.RatingBar ratingBar = mRootView.findViewById(ViewIds.review_provider_rating_bar);

            if (builder.reviewProviderLabel != null)
                ((TextView) mRootView.findViewById(ViewIds.review_provider_label)).setText(builder.reviewProviderLabel);

            if (builder.reviewProviderListener != null) {
                ratingBar.setOnRatingChangeListener(builder.reviewProviderListener);
            }
        }

        rootView = mRootView;

        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches close the dialog only if the builder allows it;
        // cancelable defaults to true.
        setCancelable(builder != null && builder.cancelable);
    }

    @Override
    public void onClick(View v) {

        // onClick never dismisses, so after an option or cancel press the dialog stays open unless
        // the listener closes it.
        if (listener == null) return;

        if (v.getId() == ViewIds.option_one) {
            // Options are reported 1-based: the first row gives 1.
            listener.onOptionSelected(1);
        } else if (v.getId() == ViewIds.option_two) {
            listener.onOptionSelected(2);
        } else if (v.getId() == ViewIds.option_three) {
            listener.onOptionSelected(3);
        } else if (v.getId() == ViewIds.cancel_button) {
            listener.onCancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The builder is written under the same key that onCreate reads back, so a recreated
        // fragment rebuilds the same content.
        outState.putSerializable("builder", builder);
        super.onSaveInstanceState(outState);

    }

    /** Told the picked time (CareTimePicker.refreshState), minute first. */
    public interface OnTimeSelectedListener {
        void onTimeSelected(String minute, String hour);
    }

    /** The picker's listener; CareTimePicker reaches this dialog through it. */
    public static class TimePickerListener implements CareTimePicker.OnTimeChangeListener {
        /**
         * Kept so the picker's callbacks can reach the dialog.
         */
        public final BookingDialogFragment dialog;

        public TimePickerListener(BookingDialogFragment dialog) {
            this.dialog = dialog;
        }
    }

    public interface BookingDialogListener {
        void onOptionSelected(int index);

        void onTimePicked(String startTime, String endTime);

        void onCancel();

        void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser);

        void onTitleClick();
    }

    /**
     * Serializable so it can be stored in the fragment Bundle. Every field is public and is set
     * directly before calling show.
     */
    public static class Builder implements Serializable {

        public String title;
        public String subTitle;
        public String subTitle2;
        public String subTitle3;
        public int placeholderRes;
        public String imageUrl;
        public String profileImage;
        public boolean showRating;
        public boolean showReviewProvider;
        public String reviewProviderLabel;
        public String cancelText;
        public String cancelMessage;
        public String optionTitleColor;
        public String optionTitleLabel;
        /**
         * True by default; onViewCreated passes it to setCancelable.
         */
        public boolean cancelable = true;
        public boolean showCancelButton;

        //region Time picker fields
        public boolean showTimePicker;
        public String startTime;
        public String endTime;
        public int startHour;
        public int startMinute;
        public int intervalOne;
        public int intervalTwo;
        public boolean timePickerOptionOne;
        public boolean timePickerOptionTwo;
        public boolean timePickerOptionThree;
        /**
         * Applied only when greater than 0.
         */
        public int maxHour;
        //endregion

        public List<String> optionLabels;
        /** Background colour of each option row ("#rrggbb"), in the order of optionLabels. */
        public List<String> optionColors;
        /** The other person's name, drawn as initials while there is no profile image. */
        public String name;

        public List<String> extraItems;
        /**
         * Transient, because a listener object cannot travel through serialization; it survives
         * only as long as this same builder instance is used.
         */
        public transient com.whinc.widget.ratingbar.RatingBar.OnRatingChangeListener reviewProviderListener;

        /**
         * The returned fragment is where the caller assigns listener, since the builder carries no
         * listener for option or cancel events.
         */
        public BookingDialogFragment show(FragmentActivity activity) {
            BookingDialogFragment dialog = BookingDialogFragment.newInstance(this);
            dialog.show(activity.getSupportFragmentManager(), "booking_dialog");
            return dialog;
        }
    }
}
