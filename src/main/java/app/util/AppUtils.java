package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drarivia.patternlib.CareEditText;
import com.drarivia.patternlib.CareToast;
import com.drarivia.patternlib.WheelView;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.R;
import app.abtest.debug.ActivityLocationCallback;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.LocationReceiver;
import app.abtest.debug.LocationSettingsClickListener;
import app.account.RendaRelManager;
import app.account.SampleVideoCallback;
import app.account.SampleVideoListener;
import app.claim.viewmodel.ClaimFieldFocusListener;
import app.claim.viewmodel.FormatTextWatcher;
import app.claim.viewmodel.ProviderDetailsViewModel;
import app.dialogs.BookingDialogFragment;
import app.dialogs.CloseKeyboardListener;
import app.dialogs.DialogCallback;
import app.dialogs.DismissCallbackAdapter;
import app.dialogs.DismissIfAttachedRunnable;
import app.dialogs.DismissOnlyListener;
import app.dialogs.EditorActionListener;
import app.dialogs.PhoneTextWatcher;
import app.dialogs.TextCallback;
import app.dialogs.TextInputConfirmListener;
import app.dialogs.TextInputSubmitListener;
import app.dialogs.TimePickerConfirmListener;
import app.forms.viewmodel.ContactFormViewModel;
import app.forms.viewmodel.PhoneNumberFormatter;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResponseCache;
import app.resources.BaseApplication;
import app.resources3.BitmapCallback;
import app.resources3.CheckableNavigationItem;
import app.resources3.PopoverDialog;

/**
 * Static helpers shared by the screens: connectivity and package checks, date parsing and
 * formatting, the ready-made popovers, location, image loading, draft files and binding adapters.
 */
public final class AppUtils {

    public static final Theme theme = new Theme();

    /** Colours the screens read at run time. */
    public static final class Theme {
        public int getHintColor() {
            return ContextCompat.getColor(BaseApplication.instance, R.color.edit_text_hint_color);
        }
    }

    private AppUtils() {
    }

    // ---- device, package and server ----

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAppInBackground() {
        return BaseApplication.instance.wasBackgrounded;
    }

    /** Host part of the app's API base URL, e.g. "www.company.example". */
    public static String getApiHost() {
        return Uri.parse(BaseApplication.instance.getAppSettings().serverInfo.baseUrl).getHost();
    }

    public static boolean isWpsPackage() {
        return BaseApplication.instance.getPackageName().startsWith("com.drarivia.wps");
    }

    public static boolean isProviderAppPackage() {
        return BaseApplication.instance.getPackageName().contains("providerapp");
    }

    public static boolean isSeekerApp() {
        return !isProviderAppPackage();
    }

    public static boolean isFlagshipApp() {
        return !isProviderAppPackage();
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getAvailableHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Largest power of two that keeps the decoded image at least reqWidth x reqHeight. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int halfHeight = options.outHeight / 2;
        int halfWidth = options.outWidth / 2;
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /** "Update now": opens this app's store page. */
    public static void openStorePage() {
        Context context = BaseApplication.instance;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ---- dates, times and amounts ----

    /** Parses text with the pattern; null when it does not parse. */
    public static Date parseDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** Server timestamps ("yyyy-MM-dd'T'HH:mm") are US Eastern time. */
    public static Date parseEstDate(String text) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("EST5EDT"));
        return format.parse(text);
    }

    /** Parses "yyyy-MM-dd'T'HH:mm" in UTC when utc is set, else in the device zone; null when it does not parse. */
    public static Date parseDateWithTimeZone(String text, boolean utc) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
        if (utc) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            return format.parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String formatDate(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** Parses a time such as "2:30 PM". */
    public static Date parseTime(String time) {
        return parseDate(time, "h:mm a");
    }

    /** "2:30 PM" gives "14:30"; null stays null. */
    public static String convertTo24Hour(String time) {
        Date date = parseTime(time);
        return date == null ? time : new SimpleDateFormat("H:mm", Locale.US).format(date);
    }

    /** "9:00 AM" gives "09:00", or "09:00:00" with seconds. */
    public static String convertTo24HourPadded(String time, boolean withSeconds) {
        Date date = parseTime(time);
        return date == null ? time : new SimpleDateFormat(withSeconds ? "HH:mm:ss" : "HH:mm", Locale.US).format(date);
    }

    /** Hours from start to end, two "h:mm a" times of one day; 0 when either does not parse. */
    public static double getHoursBetween(String startTime, String endTime) {
        Date start = parseTime(startTime);
        Date end = parseTime(endTime);
        if (start == null || end == null) {
            return 0;
        }
        return (end.getTime() - start.getTime()) / 3600000.0;
    }

    /** True when the birth date lies less than the given number of years ago. */
    public static boolean isUnderAge(String birthDate, String pattern, int years) throws ParseException {
        Calendar limit = Calendar.getInstance();
        limit.setTime(new SimpleDateFormat(pattern, Locale.US).parse(birthDate));
        limit.add(Calendar.YEAR, years);
        return limit.after(Calendar.getInstance());
    }

    /** Keeps the digits and the first decimal point with at most two decimals; fallback when nothing numeric is left. */
    public static String formatAmount(String amount, String fallback) {
        String digits = amount.replaceAll("[^0-9.]", "");
        int dot = digits.indexOf('.');
        if (dot >= 0) {
            String decimals = digits.substring(dot + 1).replace(".", "");
            digits = digits.substring(0, dot + 1) + (decimals.length() > 2 ? decimals.substring(0, 2) : decimals);
        }
        return digits.isEmpty() || digits.equals(".") ? fallback : digits;
    }

    /** The booking's status, or "TODAY" for a confirmed booking that starts today. */
    public static String getAppointmentStatusText(RendaRelManager.Booking booking) {
        if ("CONFIRMED".equals(booking.status) && booking.parsedStartDate != null
                && formatDate(booking.parsedStartDate, "yyyyMMdd").equals(formatDate(new Date(), "yyyyMMdd"))) {
            return "TODAY";
        }
        return booking.status;
    }

    // ---- popovers ----

    /** Title, message and one button that closes the popover. */
    public static PopoverDialog showConfirmDialog(String title, String message, String buttonText, Context activity) {
        PopoverDialog dialog = new PopoverDialog(activity);
        dialog.title = title;
        dialog.bodyText = message;
        dialog.positiveText = buttonText;
        dialog.positiveListener = new DismissOnlyListener();
        return dialog.buildAndShow();
    }

    /** Title and message without a button; a touch outside closes it. */
    public static PopoverDialog showInfoDialog(String title, String message, Context activity) {
        PopoverDialog dialog = new PopoverDialog(activity);
        dialog.title = title;
        dialog.bodyText = message;
        return dialog.buildAndShow();
    }

    /** Like showInfoDialog, closed by itself after 3 seconds while the activity is still running. */
    public static PopoverDialog showTimedDialog(String title, String message, Context activity) {
        PopoverDialog dialog = showInfoDialog(title, message, activity);
        new Handler(Looper.getMainLooper()).postDelayed(new DismissIfAttachedRunnable((FragmentActivity) activity, dialog), 3000L);
        return dialog;
    }

    /** Negative and positive buttons from string resources; the caller sets their listeners. */
    public static PopoverDialog showDefaultTwoButtonDialog(String title, String message, int positiveRes, int negativeRes, Context activity) {
        return showDefaultTwoButtonDialog(title, message, positiveRes, negativeRes, activity, true);
    }

    public static PopoverDialog showDefaultTwoButtonDialog(String title, String message, int positiveRes, int negativeRes, Context activity, boolean cancelable) {
        PopoverDialog dialog = new PopoverDialog(activity);
        dialog.title = title;
        dialog.bodyText = message;
        dialog.dualButtonTexts = new String[]{activity.getString(negativeRes), activity.getString(positiveRes)};
        dialog.negativeListener = new DismissOnlyListener();
        dialog.dismissOnOutsideTouch = cancelable;
        dialog.setCancelable(cancelable);
        return dialog.buildAndShow();
    }

    /** Asks to turn location on; closing it opens the location settings. */
    public static PopoverDialog showEnableLocationDialog(BaseActivity activity, BookingDialogFragment bookingDialog) {
        PopoverDialog dialog = showInfoDialog(activity.getString(R.string.enable_location_title),
                activity.getString(R.string.enable_location_msg), activity);
        dialog.dismissListener = new LocationSettingsClickListener(activity, bookingDialog);
        return dialog;
    }

    /** Tells the member on the current screen that the account is closed. */
    public static void showAccountClosed() {
        BaseActivity activity = BaseApplication.instance.currentState;
        if (activity != null) {
            showConfirmDialog("", activity.getString(R.string.account_closed_msg), activity.getString(android.R.string.ok), activity);
        }
    }

    /** A wheel of times every intervalMinutes, starting at the calendar's time; Done reports hour and minute. */
    public static PopoverDialog showTimePicker(int titleRes, Calendar calendar, int intervalMinutes, Context activity, DialogCallback callback) {
        SimpleDateFormat format = new SimpleDateFormat("h:mm a", Locale.US);
        Calendar slot = Calendar.getInstance();
        slot.set(Calendar.HOUR_OF_DAY, 0);
        slot.set(Calendar.MINUTE, 0);
        List<String> times = new ArrayList<>();
        int selected = 0;
        int target = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        for (int minutes = 0; minutes < 24 * 60; minutes += intervalMinutes) {
            if (minutes <= target) {
                selected = times.size();
            }
            times.add(format.format(slot.getTime()));
            slot.add(Calendar.MINUTE, intervalMinutes);
        }
        WheelView wheel = new WheelView(activity);
        wheel.setOffset(1);
        wheel.setItems(times);
        wheel.setSeletion(selected);

        PopoverDialog dialog = new PopoverDialog(activity);
        dialog.title = activity.getString(titleRes);
        dialog.dynamicContent = wheel;
        dialog.dualButtonTexts = new String[]{activity.getString(android.R.string.cancel), activity.getString(android.R.string.ok)};
        dialog.positiveListener = new TimePickerConfirmListener(wheel, callback);
        dialog.negativeListener = new DismissCallbackAdapter(callback);
        return dialog.buildAndShow();
    }

    /**
     * Text field for a popover the caller shows. Kind 0 reports the text without hyphens from a
     * Cancel/OK pair, kind 1 takes a phone number (OK enabled above 11 characters), kind 2 reports
     * the raw text.
     */
    public static View createEditText(PopoverDialog dialog, String text, int kind, int styleRes, Context activity, TextCallback callback) {
        MaterialEditText editText = new MaterialEditText(new ContextThemeWrapper(activity, styleRes));
        editText.setText(text);
        editText.setOnEditorActionListener(new EditorActionListener(kind, dialog));
        if (kind == 1) {
            dialog.positiveText = activity.getString(android.R.string.ok);
            dialog.positiveListener = new TextInputConfirmListener(editText, callback);
            editText.addTextChangedListener(new PhoneTextWatcher(dialog));
        } else {
            dialog.dualButtonTexts = new String[]{activity.getString(android.R.string.cancel), activity.getString(android.R.string.ok)};
            dialog.positiveListener = kind == 2 ? new TextInputSubmitListener(callback, editText) : new TextInputConfirmListener(editText, callback);
            dialog.negativeListener = new CloseKeyboardListener(editText);
        }
        dialog.showSoftInput = true;
        return editText;
    }

    public static void showCustomToast(Activity activity, String message, String tag) {
        CareToast toast = new CareToast(activity);
        toast.config.text = message;
        toast.show();
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    // ---- location and phone ----

    /** Last known location to the receiver; without permission, asks for it and retries once granted. */
    public static void requestLastLocation(Activity activity, LocationReceiver receiver) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ((BaseActivity) activity).permissionCallback = new ActivityLocationCallback(activity, receiver);
            requestLocationPermissions(activity);
            return;
        }
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        receiver.onLocation(location);
    }

    public static void requestLocationPermissions(Context activity) {
        ActivityCompat.requestPermissions((Activity) activity, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1001);
    }

    public static void dialNumber(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ---- images ----

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, Drawable placeholder, Drawable error) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(error)).into(imageView);
    }

    public static void loadImageWithFade(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    public static void clearImage(Context context, ImageView imageView) {
        Glide.with(context).clear(imageView);
    }

    /** Downloads the image and hands the bitmap to the callback on the main thread. */
    public static void downloadFile(Context context, String url, final BitmapCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                callback.onBitmapReady(0, bitmap);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    // ---- files, caches and server ----

    /** Serializes the object into the app's private file of that name. */
    public static void saveObjectToFile(Context context, String fileName, Object object) {
        File target = context.getFileStreamPath(fileName);
        File temp = context.getFileStreamPath(fileName + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temp))) {
            out.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
            temp.delete();
            return;
        }
        if (!temp.renameTo(target)) {
            temp.delete();
        }
    }

    /** Drops the cached profile of the member, so the next load asks the server. */
    public static void clearProfileCache(long memberId) {
        ResponseCache.getInstance().remove("Seeker", "profile_" + memberId);
    }

    /** GET mobile/sampleVideo; the first entry of data.sampleVideoList goes to the callback. */
    public static void fetchSampleVideo(ListenerGroup loader, SampleVideoCallback callback) {
        new ApiRequest("mobile/sampleVideo", 1).sendWithListener(loader, new SampleVideoListener(callback));
    }

    // ---- binding adapters ----

    public static String getMaterialEditTextValue(EditText editText) {
        Editable text = editText.getText();
        return text == null ? null : text.toString();
    }

    public static void setEditTextIfDifferent(TextView view, String text) {
        CharSequence old = view.getText();
        if (text == null ? old.length() != 0 : !text.contentEquals(old)) {
            view.setText(text);
        }
    }

    /** Formats the claim field as typed and puts the cursor at its end on focus. */
    public static void setFocusWatcher(MaterialEditText editText, ProviderDetailsViewModel.TextChangeListener listener) {
        editText.addTextChangedListener(new FormatTextWatcher(editText, listener));
        editText.setOnFocusChangeListener(new ClaimFieldFocusListener(editText));
    }

    /** Formats the phone number as typed and reports each field's value to the listener. */
    public static void setFormFieldListener(CareEditText editText, ContactFormViewModel.FormFieldListener listener) {
        editText.addTextChangedListener(new PhoneNumberFormatter(editText, listener));
    }

    public static void setRadioSelected(CheckableNavigationItem button, boolean selected) {
        button.setState(selected);
    }

    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
