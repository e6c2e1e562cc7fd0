/*
 * Base activity that gives each screen shared startup work, loader groups, a loading dialog and a
 * keyboard navigation bar for its inputs. onCreate builds a per-activity ListenerRegistry, and
 * while the static needsRefresh flag is false it runs one-time work for a logged-in, non-limited
 * user: restoring cached favorites and checking credits. It registers six lifecycle observers,
 * which onDestroy removes, and onStop freezes and empties every loader group in the registry.
 * onPostResume logs out a CSR session two or more hours after sign-in and refreshes the static
 * restrictedAccount flag. The "standardized input" bar steps focus through enabled EditTexts and
 * views tagged BARREL, using focusNextInput, focusPreviousInput and updateNavigationButtons, which
 * return 300, 200 or 100 for the up/down button state, or 0 when the bar is hidden.
 */
package app.abtest.debug;

import static app.mobile.core.R.color.white80;
import static app.mobile.core.R.id.activity_layout;
import static app.mobile.core.R.id.dismiss_barrel_dialog;
import static app.mobile.core.R.id.keyboard_label;
import static app.mobile.core.R.id.keyboard_type;
import static app.mobile.core.R.id.perform_click;
import static app.mobile.core.R.id.standardized_input;
import static app.mobile.core.R.id.standardized_input_cta;
import static app.mobile.core.R.id.standardized_input_down;
import static app.mobile.core.R.id.standardized_input_empty_view;
import static app.mobile.core.R.id.standardized_input_label;
import static app.mobile.core.R.id.standardized_input_left_empty_view;
import static app.mobile.core.R.id.standardized_input_right_empty_view;
import static app.mobile.core.R.id.standardized_input_top_empty_view;
import static app.mobile.core.R.id.standardized_input_up;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.drarivia.sdk.careui.common.lifecycleobservers.AppBackgroundObserver;
import com.drarivia.sdk.careui.common.lifecycleobservers.CrashlyticsObserver;
import com.drarivia.sdk.careui.common.lifecycleobservers.FcmObserver;
import com.drarivia.sdk.careui.common.lifecycleobservers.FirebaseObserver;
import com.drarivia.sdk.careui.common.lifecycleobservers.IterableObserver;
import com.drarivia.sdk.careui.common.lifecycleobservers.TrackingObserver;

import app.build.tools.outline.OutlineSupport;
import app.resources.BaseApplication;
import app.mobile.core.account.AccountSync;
import app.account.AuthManager;
import app.account.EnrollmentManager;
import app.account.FavoriteManager;
import app.account.PushNotificationClient;
import app.account.UserSession;
import app.caregiver.AnalyticsUtils;
import f.a.a.s.credits.CreditsManager;
import app.resources.ComponentHolder;
import app.analytics.CrashlyticsLogger;
import app.analytics.ProfileResponseHandler;
import app.analytics.TrackerHolder;
import app.http.cache.ListenerGroup;
import app.http.cache.ListenerRegistry;
import app.http.cache.ResponseCache;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every activity in the process. It is set true after the first
     * onCreate that runs the logged-in startup work, so later activities skip that work. It is
     * reset to false in onCreate when the user is logged out or limited, and by the CSR logout in
     * onPostResume.
     */
    public static boolean needsRefresh = false;
    /**
     * Static, and set by every back press in any subclass. reportAttributes skips its refresh when
     * the activity restarts less than 3000 ms after the last back press.
     */
    public static Date lastBackPressTime;
    /**
     * Created lazily by getLoadingDialog and set back to null when finish or fadeOutLoadingDialog
     * dismisses it, so the next getLoadingDialog call builds a new one.
     */
    public ProgressDialogFragment loadingDialog;
    /**
     * Built first in onCreate, so getBackgroundLoader and getDefaultLoader must not be called
     * before onCreate. onStop clears all of its groups.
     */
    public ListenerRegistry loaderRegistry;
    public AppBackgroundObserver appBackgroundObserver = new AppBackgroundObserver();
    public FirebaseObserver firebaseObserver = new FirebaseObserver();
    public final CrashlyticsObserver crashlyticsObserver = new CrashlyticsObserver();
    public final FcmObserver fcmObserver = new FcmObserver();
    public final IterableObserver iterableObserver = new IterableObserver();
    public final TrackingObserver trackingObserver = new TrackingObserver();
    /**
     * Static copy of isRestrictedAccount, refreshed on each onPostResume unless enrollment makes
     * that method return early.
     */
    public static boolean restrictedAccount = false;
    /**
     * Set when the navigation code shows the soft keyboard. hideStandardizedInput uses it to
     * decide whether to restore a transparent window background, and the focus methods use it to
     * decide whether to hide the keyboard.
     */
    public boolean barrelKeyboardShown = false;
    /**
     * Lets scrollViewTo scroll at most once until something resets it. Focus moves and
     * hideStandardizedInput set it back to false.
     */
    public boolean scrollAdjusted = false;
    /**
     * True from onStop until onRestart. finish and fadeOutLoadingDialog leave the dialog alone
     * while it is set.
     */
    public boolean stopped = false;
    /**
     * Run by onRequestPermissionsResult only when every requested permission was granted. onCreate
     * sets it to null, so it has to be assigned after onCreate.
     */
    public ContextCallback permissionCallback;

    /**
     * Returns the same cached dialog on every call until finish or fadeOutLoadingDialog clears the
     * field.
     */
    public ProgressDialogFragment getLoadingDialog() {
        if (this.loadingDialog == null) {
            this.loadingDialog = ProgressDialogFragment.newInstance(this, true, 0);
        }
        return this.loadingDialog;
    }

    @Override
    public void finish() {
        // Logs whether the activity was already finishing before this call.
        Log.v(" BaseActivity ", " finishing = " + isFinishing());
        // The dismiss is skipped once the activity has stopped or is already finishing. Fragment
        // transactions committed after state is saved can throw, so this guard avoids that case.
        // When the dismiss is skipped, the reference is kept.
        if (this.loadingDialog != null && !this.stopped && !isFinishing()) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }

        super.finish();
    }

    /**
     * Returns the "background" group. On first use it installs a listener whose onEmpty and
     * onFilled do nothing, so requests sent through this group run without visible progress. Later
     * calls return the same group with that listener already set, until onStop clears the
     * registry.
     */
    public ListenerGroup getBackgroundLoader() {
        ListenerGroup group = this.loaderRegistry.getGroup("background");
        if (!group.hasListener()) {
            ListenerGroup.Listener temp = new ListenerGroup.Listener() {

                @Override
                public void onEmpty() {
                }

                @Override
                public void onFilled() {
                }
            };
            if (group.listener != null) {
                throw new IllegalArgumentException();
            } else {
                group.listener = temp;
                return group;
            }
        } else {
            return group;
        }
    }

    /**
     * Same pattern as getBackgroundLoader, but for the "default" group, and the listener it
     * installs is a ProgressCallback bound to this activity.
     */
    public ListenerGroup getDefaultLoader() {
        ListenerGroup group = this.loaderRegistry.getGroup("default");
        if (!group.hasListener()) {
            ProgressCallback temp = new ProgressCallback(this, true);
            if (group.listener != null) {
                throw new IllegalArgumentException();
            } else {
                group.listener = temp;
                return group;
            }
        } else {
            return group;
        }
    }

    /** Called on layouts while the soft keyboard is up; screens that care override it. */
    public void onKeyboardShown() {
    }

    /** Called on layouts while the soft keyboard is down. */
    public void onKeyboardHidden() {
    }

    /**
     * Keeps only the segment after the last dot of the local class name. For example,
     * "search.ResultsActivity" gives "ResultsActivity.java", and a name with no dot is used whole.
     */
    public String getJavaFileName() {
        String[] splits = this.getLocalClassName().split("\\.");
        return splits[splits.length - 1] + ".java";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the superclass first, which dispatches results to fragments. Only
        // request code 5001 with RESULT_OK enters the branch below.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5001 && resultCode == Activity.RESULT_OK) {
            if (BaseApplication.instance.getSession() != null) {
                throw null;
            }
            throw null;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate and before any loader getter runs in this method, such as
        // the getBackgroundLoader call for a notification id.
        this.loaderRegistry = new ListenerRegistry();
        super.onCreate(savedInstanceState);
        // The startup block runs only while needsRefresh is false, which in practice means the
        // first activity created after launch or after a CSR logout.
        if (!needsRefresh) {
            // Requires a logged-in user who is not limited. Any other state takes the else branch
            // and leaves needsRefresh false, so the next activity checks again.
            if (((UserSession) UserSession.getInstance()).isLoggedIn() && !((UserSession) UserSession.getInstance()).isLimited()) {
                if (((UserSession) UserSession.getInstance()).isSeeker()) {
                    FavoriteManager favoriteManager = FavoriteManager.getInstance();
                    if (favoriteManager == null) {
                        throw null;
                    }

                    // Restore cached favorites pages of 25; fetch the first page when nothing is cached
                    int offset = 0;
                    // Stays null until at least one cached page is found, so null means nothing
                    // was cached and a non-null list means cached data was restored. For example,
                    // with pages cached at offsets 0 and 25 but not at 50, the loop merges two
                    // pages, stops at 50 and assigns a list without fetching.
                    ArrayList<FavoriteManager.FavoriteEntry> favorites = null;
                    while (true) {
                        // Cache keys step by 25, as in "FavoriteManagerList_0",
                        // "FavoriteManagerList_25", and the loop ends at the first offset with no
                        // cached entry.
                        JSONObject cached = ResponseCache.getInstance().getJson("FavoriteManager", "FavoriteManagerList_" + offset);
                        if (cached == null) {
                            // The merged list, or null, is assigned only when the loop ends. A
                            // network load of the first 25 entries starts only when no page at all
                            // was cached.
                            favoriteManager.favorites = favorites;
                            if (favorites == null) {
                                favoriteManager.loadFavorites(favoriteManager.attachLoader(), 0, 25);
                            }
                            break;
                        }

                        if (favorites == null) {
                            favorites = new ArrayList<>();
                        }

                        try {
                            // getJSONObject throws when "data" is missing, while optJSONArray
                            // returns null when "favoritesList" is absent. In either case the
                            // offset still advances to the next page.
                            favoriteManager.mergeFavorites(favorites, cached.getJSONObject("data").optJSONArray("favoritesList"));
                        } catch (JSONException e) {
                            // a malformed cached page is skipped
                        }

                        offset += 25;
                    }
                }

                // The credits check runs only for users with credits enabled.
                if (((UserSession) UserSession.getInstance()).isCreditsEnabled()) {
                    CreditsManager creditsManager = CreditsManager.getInstance();
                    if (creditsManager == null) {
                        throw null;
                    }

                    // Enterprise members need credits enabled and availableCredits below -1. Other
                    // users also need to be benefits eligible. Only then are credits requested.
                    if (((UserSession) UserSession.getInstance()).isEnterpriseMember()
                            ? ((UserSession) UserSession.getInstance()).isCreditsEnabled() && creditsManager.availableCredits < -1
                            : ((UserSession) UserSession.getInstance()).isBenefitsEligible() && ((UserSession) UserSession.getInstance()).isCreditsEnabled() && creditsManager.availableCredits < -1) {
                        // The request runs in the application's background scope rather than on
                        // this activity's loaders, so it is not cancelled by onStop.
                        creditsManager.ensureCreditsAvailable(BaseApplication.instance.getBackgroundScope(), null);
                    }
                }

                if (AccountSync.getInstance() == null) {
                    throw null;
                }

                // Marks the startup work as done for the process, so later activities skip this
                // whole block.
                needsRefresh = true;
            } else {
                needsRefresh = false;
            }
        }

        // The same six observers are removed in onDestroy, so each activity instance adds and
        // removes exactly one of each.
        this.getLifecycle().addObserver(this.appBackgroundObserver);
        this.getLifecycle().addObserver(this.firebaseObserver);
        this.getLifecycle().addObserver(this.crashlyticsObserver);
        this.getLifecycle().addObserver(this.fcmObserver);
        this.getLifecycle().addObserver(this.iterableObserver);
        this.getLifecycle().addObserver(this.trackingObserver);

        // Screens are locked to portrait except in debuggable builds, where rotation stays free.
        if (!AnalyticsUtils.isAppDebuggable()) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        CrashlyticsLogger.log("Is activity recreated? " + (savedInstanceState != null));

        // getLongExtra returns 0 when the extra is missing, so only positive ids are marked as
        // opened. The call goes through the background loader, so no progress is shown.
        final Long notificationId = this.getIntent().getLongExtra("notificationId", 0L);
        if (notificationId > 0L) {
            PushNotificationClient.markNotificationOpened(notificationId, this.getBackgroundLoader(), null);
        }

        // Clears any callback so a permission result for this new instance does nothing until a
        // subclass assigns one.
        this.permissionCallback = null;
    }

    @Override
    public void onDestroy() {
        // Mirrors onCreate's registrations. Removal happens before super.onDestroy, while the
        // lifecycle is still current.
        this.getLifecycle().removeObserver(this.appBackgroundObserver);
        this.getLifecycle().removeObserver(this.firebaseObserver);
        this.getLifecycle().removeObserver(this.crashlyticsObserver);
        this.getLifecycle().removeObserver(this.fcmObserver);
        this.getLifecycle().removeObserver(this.iterableObserver);
        this.getLifecycle().removeObserver(this.trackingObserver);
        super.onDestroy();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // When enrollment is flagged, everything below is skipped, including the CSR expiry check
        // and the restrictedAccount refresh.
        if (EnrollmentManager.getInstance().enrolled) {
            return;
        }

        if (((UserSession) UserSession.getInstance()).isCsrSession()) {
            // A missing sign-in time reads as 0, which forces a logout below.
            long csrSignInTime = BaseApplication.instance.getPreferences().getLong("csr_signin_time", 0L);
            final boolean needsLogout;
            if (csrSignInTime > 0L) {
                // getTimeInMillis is an epoch value that does not depend on the calendar's zone,
                // so the chosen zone does not change the elapsed time.
                Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("EST5EDT"));
                long nowMillis = cal != null ? cal.getTimeInMillis() : 0L;
                // Integer division truncates. For example, 7,199,999 ms gives 1 hour and the
                // session stays, while 7,200,000 ms gives 2 and it logs out. A stored time in the
                // future gives a negative result, which never logs out.
                long hours = (nowMillis - csrSignInTime) / 1000L / 3600L;
                // CSR sessions expire two hours after sign-in
                needsLogout = hours >= 2;
            } else {
                // A CSR session with no recorded sign-in time is treated as expired.
                needsLogout = true;
            }

            if (needsLogout) {
                if (((UserSession) UserSession.getInstance()).isCsrSession() && (UserSession) UserSession.getInstance() == null) {
                    throw null;
                }

                // Clearing the flag makes the next onCreate rerun the startup work for whoever
                // signs in next.
                needsRefresh = false;
                // Logs out through the default loader, with LogoutAction bound to this activity.
                AuthManager.getInstance().logout(this.getDefaultLoader(), new LogoutAction(null, true, this));

                // The stored sign-in time is reset to 0 and written synchronously with commit.
                // This means a later CSR session without a new sign-in time is also logged out at
                // once.
                SharedPreferences prefs = BaseApplication.instance.getPreferences();
                if (prefs != null && prefs.edit() != null) {
                    SharedPreferences.Editor editor = prefs.edit().putLong("csr_signin_time", 0L);
                    if (editor != null) {
                        editor.commit();
                    }
                }
            }
        } else if (((BaseApplication) this.getApplication()).getSession() == null) {
            throw null;
        }

        // Refreshed on every resume that passes the enrollment check, so it follows the current
        // session's member fields.
        restrictedAccount = this.isRestrictedAccount();
    }

    @Override
    public void onStart() {
        super.onStart();
        ListenerRegistry loaderRegTemp = this.loaderRegistry;
        if (loaderRegTemp == null) {
            throw null;
        }
    }

    @Override
    public void onStop() {
        // Set before the groups are emptied, so a dismiss triggered by onEmpty sees the activity
        // as stopped.
        this.stopped = true;
        ListenerRegistry loaderRegTemp = this.loaderRegistry;
        // Each group loses its pending items, is frozen, and gets one onEmpty call so its listener
        // can close any progress UI. A ProgressCallback group reacts, while the background group's
        // listener does nothing.
        for (ListenerGroup group : loaderRegTemp.listeners.values()) {
            group.items.clear();
            group.frozen = true;
            ListenerGroup.Listener listener = group.listener;
            if (listener != null) {
                listener.onEmpty();
            }
        }

        // Clearing the map drops every group and its listener. The next getBackgroundLoader or
        // getDefaultLoader call looks up the group again and reinstalls a listener if none is set.
        loaderRegTemp.listeners.clear();
        super.onStop();
    }

    /**
     * && binds tighter than ||, so this is true for a limited user, a LITE member inclined to
     * SITTER, or a SITTER whose overall status is INCOMPLETE. All comparisons ignore case.
     */
    public final boolean isRestrictedAccount() {
        return ((UserSession)UserSession.getInstance()).isLimited() || ((UserSession)UserSession.getInstance()).memberType.equalsIgnoreCase("LITE") && ((UserSession)UserSession.getInstance()).memberInclination.equalsIgnoreCase("SITTER") || ((UserSession)UserSession.getInstance()).memberType.equalsIgnoreCase("SITTER") && ((UserSession)UserSession.getInstance()).overallStatus.equalsIgnoreCase("INCOMPLETE");
    }

    /**
     * Runs from onRestart. It refreshes the session and reports attributes only for a logged-in
     * user who did not press back in the last 3000 ms. For example, a back press at t and a
     * restart at t+1200 ms skips the report, while a restart at t+3500 ms sends it.
     */
    public void reportAttributes() {
        if (((UserSession)UserSession.getInstance()).isLoggedIn()) {
            if (lastBackPressTime == null || new Date().getTime() - lastBackPressTime.getTime() > 3000L) {
                ((UserSession)UserSession.getInstance()).refreshSession();
                String category;
                // Seekers request the wider category list. Every other member type requests job,
                // payment and provider.
                if (((UserSession)UserSession.getInstance()).isSeeker()) {
                    category = "consumerRendaRel,payment,job,seeker,employer";
                } else {
                    category = "job,payment,provider";
                }

                TrackerHolder tracker = TrackerHolder.instance;
                ListenerGroup loader = this.getBackgroundLoader();
                if (tracker == null) {
                    throw null;
                }

                // Sent through the background loader, so it shows no progress, and the response is
                // handled by ProfileResponseHandler with the shared tracker.
                OutlineSupport.createRequest("memberCommon/reportingAttributes", 1, "category", category).execute(loader, new ProfileResponseHandler(tracker));
                if (ComponentHolder.instance == null) {
                    throw null;
                }

            }
        }
    }

    /**
     * When the dialog has a view, it fades to alpha 0 over 500 ms and DismissDialogRunnable
     * finishes the dismissal. Without a view it is dismissed at once and the field is cleared. It
     * uses the same stopped and finishing guard as finish.
     */
    public void fadeOutLoadingDialog() {
        if (this.loadingDialog != null && !this.stopped && !this.isFinishing()) {
            if (this.loadingDialog.getView() != null) {
                this.loadingDialog.getView().animate().alpha(0.0F).setDuration(500L).withEndAction(new DismissDialogRunnable(this)).start();
            } else {
                this.loadingDialog.dismiss();
                this.loadingDialog = null;
            }
        }

    }

    /**
     * Stores the name on the tracking observer, which was registered in onCreate.
     */
    public void setLoadEventName(String name) {
        TrackingObserver observer = this.trackingObserver;
        if (observer == null) {
            throw null;
        } else {
            observer.screenName = name;
        }
    }

    /**
     * Does nothing for a null view or once scrollAdjusted is set. The work is posted so positions
     * are read after the pending layout pass.
     */
    public void scrollViewTo(final ScrollView scrollView, final View target) {
        if (scrollView != null && target != null && !this.scrollAdjusted) {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again inside the runnable because several posts can be queued before
                    // the first one runs. Only the first to run scrolls, and each run sets the
                    // flag.
                    if (!BaseActivity.this.scrollAdjusted) {
                        int[] scrollViewLocation = new int[]{0, 0};
                        scrollView.getLocationOnScreen(scrollViewLocation);
                        int[] targetLocation = new int[]{0, 0};
                        target.getLocationOnScreen(targetLocation);
                        // Scrolls so the target's top lines up with the scroll view's top edge.
                        // For example, with scrollY 100, the scroll view at screen y 200 and the
                        // target at y 650, it scrolls to 100 + 650 - 200 = 550.
                        scrollView.smoothScrollTo(0, scrollView.getScrollY() + targetLocation[1] - scrollViewLocation[1]);
                    }

                    BaseActivity.this.scrollAdjusted = true;
                }
            });
        }

    }

    /**
     * Default of null makes every scrollViewTo call from the focus methods do nothing. Screens
     * with a scrolling form return their ScrollView here.
     */
    public ScrollView getScrollView() {
        return null;
    }

    /**
     * Does nothing for a null view or one that is detached, because its window token is then null.
     */
    public void hideKeyboard(View currentInput) {
        InputMethodManager inputMgr = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (currentInput != null) {
            IBinder windowToken = currentInput.getWindowToken();
            if (windowToken != null) {
                inputMgr.hideSoftInputFromWindow(windowToken, 0);
            }
        }

    }

    /**
     * Same as hideKeyboard but uses the content root's window token, so it works without knowing
     * which input has focus.
     */
    public void hideKeyboardFromContent() {
        InputMethodManager inputMgr = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (this.findViewById(android.R.id.content) != null) {
            IBinder windowToken = this.findViewById(android.R.id.content).getWindowToken();
            if (windowToken != null) {
                inputMgr.hideSoftInputFromWindow(windowToken, 0);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Records the time before super.onBackPressed, which may finish this activity, so the next
        // restarted activity can see it.
        lastBackPressTime = new Date();
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts false, so an empty results array, as when the request is cancelled, counts as not
        // granted.
        boolean allGranted = false;

        // Any denial stops the loop with false. For example, [GRANTED, DENIED] gives false and
        // [GRANTED, GRANTED] gives true.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                allGranted = true;
            } else if (grantResult != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }

        final ContextCallback temp = this.permissionCallback;
        if (temp != null && allGranted) {
            // The callback receives this activity and is not cleared afterwards, so a later full
            // grant runs it again.
            temp.onContext(this);
        }

    }

    @Override
    public void onRestart() {
        // The report runs while stopped is still true, before the superclass restart.
        this.reportAttributes();
        this.stopped = false;
        super.onRestart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Starts fading the dialog before the state is saved. A later plain dismiss would be
        // skipped by the stopped guard.
        this.fadeOutLoadingDialog();
        super.onSaveInstanceState(outState);
    }

    // Returns 300 when the first input is focused, 200 for the last one, 100 in between
    public int updateNavigationButtons(View target) {
        // Both views are looked up on every call. Without the activity_layout root, the bar is
        // hidden and 0 is returned.
        View content = this.findViewById(activity_layout);
        View standardizedInput = this.findViewById(standardized_input);
        if (content == null) {
            if (standardizedInput != null) {
                standardizedInput.setVisibility(View.GONE);
            }

            return 0;
        } else {
            // Uses the same input filter as focusPreviousInput, which also lists FOCUS_BACKWARD
            // focusables. focusNextInput uses FOCUS_FORWARD.
            ArrayList<View> focusableViews = content.getFocusables(View.FOCUS_BACKWARD);
            ArrayList<View> inputViews = new ArrayList<>();
            // Needs at least two focusable views, or the bar is hidden and 0 is returned.
            if (focusableViews != null && !focusableViews.isEmpty() && focusableViews.size() > 1) {
                for (int i = 0; i < focusableViews.size(); ++i) {
                    View v = focusableViews.get(i);
                    String keyboardType = (String)v.getTag(keyboard_type);
                    // An input is an enabled view that is either an EditText or has a
                    // keyboard_type tag equal to BARREL, ignoring case.
                    if (v.isEnabled() && (v instanceof EditText || !TextUtils.isEmpty(keyboardType) && keyboardType.equalsIgnoreCase("BARREL"))) {
                        inputViews.add(v);
                    }
                }

                // With fewer than two inputs there is nowhere to navigate, so the bar is hidden.
                if (inputViews.size() <= 1) {
                    if (standardizedInput != null) {
                        standardizedInput.setVisibility(View.GONE);
                    }

                    return 0;
                } else {
                    int currentIndex = -1;
                    int i = 0;

                    // Finds the target's index in the input list. When the target is not an input,
                    // currentIndex stays -1 and i is reset to 0.
                    while (true) {
                        if (i >= inputViews.size()) {
                            i = 0;
                            break;
                        }

                        View inputView = inputViews.get(i);
                        String inputType = (String)inputView.getTag(keyboard_type);
                        if (inputView == target && (inputView instanceof EditText || !TextUtils.isEmpty(inputType) && inputType.equalsIgnoreCase("BARREL"))) {
                            currentIndex = i;
                            break;
                        }

                        ++i;
                    }

                    // First input: only down is enabled. Without the bar view, i keeps the loop
                    // value 0 and 0 is returned.
                    if (currentIndex == 0 && inputViews.size() > 1) {
                        if (standardizedInput != null) {
                            this.findViewById(standardized_input_down).setEnabled(true);
                            this.findViewById(standardized_input_up).setEnabled(false);
                            i = 300;
                        }
                    } else if (currentIndex > -1 && inputViews.size() > 1 && currentIndex == inputViews.size() - 1) {
                        if (standardizedInput != null) {
                            this.findViewById(standardized_input_down).setEnabled(false);
                            this.findViewById(standardized_input_up).setEnabled(true);
                            i = 200;
                        }
                    } else {
                        // This branch covers middle inputs and a target that was not found. With
                        // the bar present it returns 100, because inputViews has at least two
                        // entries here. Without the bar it returns the index, or -1 when not
                        // found.
                        i = currentIndex;
                        if (standardizedInput != null) {
                            this.findViewById(standardized_input_down).setEnabled(inputViews.size() > 1);
                            this.findViewById(standardized_input_up).setEnabled(inputViews.size() > 1);
                            i = inputViews.size() > 1 ? 100 : 0;
                        }
                    }

                    // Scrolls to the view that currently has focus, which may differ from the
                    // target argument.
                    this.scrollViewTo(this.getScrollView(), this.getCurrentFocus());
                    return i;
                }
            } else {
                if (standardizedInput != null) {
                    standardizedInput.setVisibility(View.GONE);
                }

                return 0;
            }
        }
    }

    /**
     * Updates the up/down state for the view first, then asks the input method to show the
     * keyboard implicitly for that view.
     */
    public void showKeyboard(View buttonView) {
        this.updateNavigationButtons(buttonView);
        ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(buttonView, InputMethodManager.SHOW_IMPLICIT);
    }

    public int focusNextInput() {
        View content = this.findViewById(activity_layout);
        View standardizedInput = this.findViewById(standardized_input);
        if (content == null) {
            if (standardizedInput != null) {
                standardizedInput.setVisibility(View.GONE);
            }

            return 0;
        } else {
            // Collects FOCUS_FORWARD focusables and applies the same input filter as
            // updateNavigationButtons.
            ArrayList<View> focusableViews = content.getFocusables(View.FOCUS_FORWARD);
            ArrayList<View> inputViews = new ArrayList<>();
            if (focusableViews != null && !focusableViews.isEmpty() && focusableViews.size() > 1) {
                for (int i = 0; i < focusableViews.size(); ++i) {
                    View v = focusableViews.get(i);
                    String keyboardType = (String)v.getTag(keyboard_type);
                    if (v.isEnabled() && (v instanceof EditText || !TextUtils.isEmpty(keyboardType) && keyboardType.equalsIgnoreCase("BARREL"))) {
                        inputViews.add(v);
                    }
                }

                if (inputViews.size() <= 1) {
                    this.findViewById(standardized_input).setVisibility(View.GONE);
                    return 0;
                } else {
                    View currentView = this.getCurrentFocus();
                    int currentIndex = -1;

                    // currentIndex becomes the index after the focused input. For example, focus
                    // at 1 of 3 gives 2. Focus on the last input gives the list size, and focus
                    // outside the list leaves -1. In both of those cases no focus moves.
                    for (int i = 0; i < inputViews.size(); ++i) {
                        View v = inputViews.get(i);
                        String keyboardType = (String)v.getTag(keyboard_type);
                        if (v == currentView && (v instanceof EditText || !TextUtils.isEmpty(keyboardType) && keyboardType.equalsIgnoreCase("BARREL"))) {
                            currentIndex = i + 1;
                            break;
                        }
                    }

                    if (currentIndex > -1 && currentIndex < inputViews.size()) {
                        View nextView = inputViews.get(currentIndex);
                        String keyboardType = (String)nextView.getTag(keyboard_type);
                        // The next view is a plain EditText with no keyboard_type tag, so the bar
                        // stays up and its label is updated.
                        if (nextView instanceof EditText && TextUtils.isEmpty(keyboardType)) {
                            String currentKeyboardType = (String)currentView.getTag(keyboard_type);
                            Boolean performClick = (Boolean)nextView.getTag(perform_click);
                            // Uses the keyboard_label tag, falling back to the hint. An empty
                            // result leaves the bar's previous label text unchanged.
                            String label = (String)nextView.getTag(keyboard_label);
                            TextView labelView = (TextView)this.findViewById(standardized_input_label);
                            if (TextUtils.isEmpty(label)) {
                                CharSequence hintLabel = ((EditText)nextView).getHint();
                                if (hintLabel != null) {
                                    label = hintLabel.toString();
                                } else {
                                    label = "";
                                }
                            }

                            if (!TextUtils.isEmpty(label)) {
                                labelView.setText(label);
                            }

                            // Leaving a BARREL view: the current view is tagged with
                            // dismiss_barrel_dialog true and focus moves. The posted runnable runs
                            // after the focus change and toggles the soft keyboard on only if this
                            // code has not shown it yet.
                            if (!TextUtils.isEmpty(currentKeyboardType) && currentKeyboardType.equalsIgnoreCase("BARREL")) {
                                (new Handler()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!BaseActivity.this.barrelKeyboardShown) {
                                            BaseActivity.this.barrelKeyboardShown = true;
                                            BaseActivity.this.scrollAdjusted = false;
                                            ((InputMethodManager)BaseActivity.this.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
                                        }

                                    }
                                });
                                currentView.setTag(dismiss_barrel_dialog, true);
                                currentView.clearFocus();
                                nextView.requestFocus();
                            } else if (currentView instanceof EditText && TextUtils.isEmpty(keyboardType)) {
                                currentView.clearFocus();
                                nextView.requestFocus();
                                this.barrelKeyboardShown = true;
                                this.scrollAdjusted = false;
                                ((InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(nextView, InputMethodManager.SHOW_FORCED);
                            }

                            // A perform_click tag of true also clicks the next view once focus has
                            // moved.
                            if (performClick != null && performClick) {
                                nextView.performClick();
                            }
                        } else {
                            // The next view is BARREL-tagged or an EditText with another
                            // keyboard_type. Without the bar view the method returns -1 and
                            // changes nothing.
                            if (standardizedInput == null) {
                                return -1;
                            }

                            // The bar is hidden, and the keyboard too if this code showed it,
                            // before focus moves.
                            standardizedInput.setVisibility(View.GONE);
                            if (this.barrelKeyboardShown) {
                                this.hideKeyboardFromContent();
                            }

                            // Focus moves only to a BARREL view. An EditText with another
                            // keyboard_type leaves focus where it was.
                            if (!TextUtils.isEmpty(keyboardType) && keyboardType.equalsIgnoreCase("BARREL")) {
                                String currentKeyboardType = (String)currentView.getTag(keyboard_type);
                                // dismiss_barrel_dialog is false only when moving from one BARREL
                                // view to another, and true when the current view is not BARREL.
                                if (!TextUtils.isEmpty(currentKeyboardType) && currentKeyboardType.equalsIgnoreCase("BARREL") && !TextUtils.isEmpty(keyboardType) && keyboardType.equalsIgnoreCase("BARREL")) {
                                    currentView.setTag(dismiss_barrel_dialog, false);
                                } else {
                                    currentView.setTag(dismiss_barrel_dialog, true);
                                }

                                this.scrollAdjusted = false;
                                currentView.clearFocus();
                                nextView.requestFocus();
                            }
                        }
                    }

                    // With the bar present: if the new index is the last, 200 is returned with
                    // only up enabled. Every other value gives 100, including the list size when
                    // focus was already last and -1 when focus was not an input. Without the bar,
                    // currentIndex itself is returned. This method never returns 300.
                    int buttonStates = currentIndex;
                    if (standardizedInput != null) {
                        if (currentIndex > -1 && currentIndex == inputViews.size() - 1) {
                            this.findViewById(standardized_input_down).setEnabled(false);
                            this.findViewById(standardized_input_up).setEnabled(true);
                            buttonStates = 200;
                        } else {
                            this.findViewById(standardized_input_down).setEnabled(true);
                            this.findViewById(standardized_input_up).setEnabled(true);
                            buttonStates = 100;
                        }
                    }

                    this.scrollViewTo(this.getScrollView(), this.getCurrentFocus());
                    return buttonStates;
                }
            } else {
                if (standardizedInput != null) {
                    standardizedInput.setVisibility(View.GONE);
                }

                return 0;
            }
        }
    }

    public int focusPreviousInput() {
        View content = this.findViewById(activity_layout);
        View standardizedInput = this.findViewById(standardized_input);
        if (content == null) {
            if (standardizedInput != null) {
                standardizedInput.setVisibility(View.GONE);
            }

            return 0;
        } else {
            // Same filter as focusNextInput but over FOCUS_BACKWARD focusables.
            ArrayList<View> focusableViews = content.getFocusables(View.FOCUS_BACKWARD);
            ArrayList<View> inputViews = new ArrayList<>();
            if (focusableViews != null && !focusableViews.isEmpty() && focusableViews.size() > 1) {
                for(int i = 0; i < focusableViews.size(); ++i) {
                    View v = focusableViews.get(i);
                    String keyboardType = (String)v.getTag(keyboard_type);
                    if (v.isEnabled() && (v instanceof EditText || !TextUtils.isEmpty(keyboardType) && keyboardType.equalsIgnoreCase("BARREL"))) {
                        inputViews.add(v);
                    }
                }

                if (inputViews.size() <= 1) {
                    if (standardizedInput != null) {
                        standardizedInput.setVisibility(View.GONE);
                    }

                    return 0;
                } else {
                    View currentView = this.getCurrentFocus();
                    int currentIndex = -1;
                    int i = 0;

                    // currentIndex becomes the index before the focused input. Focus at index 0
                    // gives -1, so nothing moves, and focus outside the list also leaves -1.
                    while (true) {
                        if (i >= inputViews.size()) {
                            i = 0;
                            break;
                        }

                        View v = inputViews.get(i);
                        String keyboardType = (String)v.getTag(keyboard_type);
                        if (v == currentView && (v instanceof EditText || !TextUtils.isEmpty(keyboardType) && keyboardType.equalsIgnoreCase("BARREL"))) {
                            currentIndex = i - 1;
                            break;
                        }

                        ++i;
                    }

                    // Moves focus using the same steps as focusNextInput, only toward the previous
                    // input.
                    if (currentIndex > -1 && currentIndex < inputViews.size()) {
                        View nextView = inputViews.get(currentIndex);
                        String keyboardType = (String)nextView.getTag(keyboard_type);
                        // A plain EditText with no keyboard_type keeps the bar up and updates its
                        // label from the keyboard_label tag or the hint.
                        if (nextView instanceof EditText && TextUtils.isEmpty(keyboardType)) {
                            String currentKeyboardType = (String)currentView.getTag(keyboard_type);
                            Boolean performClick = (Boolean)nextView.getTag(perform_click);
                            String label = (String)nextView.getTag(keyboard_label);
                            TextView labelView = (TextView)this.findViewById(standardized_input_label);
                            if (TextUtils.isEmpty(label)) {
                                CharSequence hintLabel = ((EditText)nextView).getHint();
                                if (hintLabel != null) {
                                    label = hintLabel.toString();
                                } else {
                                    label = "";
                                }
                            }

                            if (!TextUtils.isEmpty(label)) {
                                labelView.setText(label);
                            }

                            // Leaving a BARREL view: the keyboard toggle is posted and the current
                            // view is tagged with dismiss_barrel_dialog true before focus moves.
                            if (!TextUtils.isEmpty(currentKeyboardType) && currentKeyboardType.equalsIgnoreCase("BARREL")) {
                                (new Handler()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!BaseActivity.this.barrelKeyboardShown) {
                                            BaseActivity.this.barrelKeyboardShown = true;
                                            BaseActivity.this.scrollAdjusted = false;
                                            ((InputMethodManager)BaseActivity.this.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
                                        }

                                    }
                                });
                                currentView.setTag(dismiss_barrel_dialog, true);
                                currentView.clearFocus();
                                nextView.requestFocus();
                            } else if (currentView instanceof EditText && TextUtils.isEmpty(keyboardType)) {
                                currentView.clearFocus();
                                nextView.requestFocus();
                                this.barrelKeyboardShown = true;
                                this.scrollAdjusted = false;
                                ((InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(nextView, InputMethodManager.SHOW_FORCED);
                            }

                            if (performClick != null && performClick) {
                                nextView.performClick();
                            }
                        } else {
                            // Without the bar view, -1 is returned. With it, the bar is hidden and
                            // focus moves only when the previous view is BARREL.
                            if (standardizedInput == null) {
                                return -1;
                            }

                            standardizedInput.setVisibility(View.GONE);
                            if (this.barrelKeyboardShown) {
                                this.hideKeyboardFromContent();
                            }

                            if (!TextUtils.isEmpty(keyboardType) && keyboardType.equalsIgnoreCase("BARREL")) {
                                String currentKeyboardType = (String)currentView.getTag(keyboard_type);
                                if (!TextUtils.isEmpty(currentKeyboardType) && currentKeyboardType.equalsIgnoreCase("BARREL") && !TextUtils.isEmpty(keyboardType) && keyboardType.equalsIgnoreCase("BARREL")) {
                                    currentView.setTag(dismiss_barrel_dialog, false);
                                } else {
                                    currentView.setTag(dismiss_barrel_dialog, true);
                                }

                                this.scrollAdjusted = false;
                                currentView.clearFocus();
                                nextView.requestFocus();
                            }
                        }
                    }

                    // With the bar present, arriving at index 0 gives 300 with only down enabled,
                    // and any other value gives 100, including -1. For example, with 3 inputs,
                    // focus at 2 moves to 1 and returns 100, while focus at 1 moves to 0 and
                    // returns 300. This method never returns 200.
                    int buttonStates = currentIndex;
                    if (standardizedInput != null) {
                        if (currentIndex == 0) {
                            this.findViewById(standardized_input_down).setEnabled(true);
                            this.findViewById(standardized_input_up).setEnabled(false);
                            buttonStates = 300;
                        } else {
                            this.findViewById(standardized_input_down).setEnabled(true);
                            this.findViewById(standardized_input_up).setEnabled(true);
                            buttonStates = 100;
                        }
                    }

                    this.scrollViewTo(this.getScrollView(), this.getCurrentFocus());
                    return buttonStates;
                }
            } else {
                if (standardizedInput != null) {
                    standardizedInput.setVisibility(View.GONE);
                }

                return 0;
            }
        }
    }

    /**
     * Restores a transparent window background only when this code showed the keyboard, undoing
     * the white80 background set by showStandardizedInput. It always resets the scroll flag and
     * hides the bar.
     */
    public void hideStandardizedInput() {
        if (this.barrelKeyboardShown) {
            this.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent)));
            this.barrelKeyboardShown = false;
        }

        this.scrollAdjusted = false;
        View standardizedInput = this.findViewById(standardized_input);
        if (standardizedInput != null) {
            standardizedInput.setVisibility(View.GONE);
        }

    }

    public void showStandardizedInput() {
        // Computes the up/down state for the focused view. A result of 0 means there is no layout
        // or fewer than two inputs, so the bar stays hidden. A result of -1 still shows it.
        int buttonStates = this.updateNavigationButtons(this.getCurrentFocus());
        View standardizedInput = this.findViewById(standardized_input);
        if (standardizedInput != null && buttonStates != 0) {
            String label = "";
            if (this.getCurrentFocus() != null) {
                // When nothing has focus, the label stays empty and the bar keeps its previous
                // text.
                label = (String)this.getCurrentFocus().getTag(keyboard_label);
            }

            TextView labelView = (TextView)this.findViewById(standardized_input_label);
            if (TextUtils.isEmpty(label) && this.getCurrentFocus() != null && this.getCurrentFocus() instanceof EditText) {
                CharSequence hintLabel = ((EditText)this.getCurrentFocus()).getHint();
                if (hintLabel != null) {
                    label = hintLabel.toString();
                } else {
                    label = "";
                }
            }

            if (!TextUtils.isEmpty(label)) {
                labelView.setText(label);
            }

            // An already visible bar only gets its label refreshed, so the listeners below are
            // attached once per showing.
            if (standardizedInput.getVisibility() == View.VISIBLE) {
                return;
            }

            // A white80 window background is set while the bar is up, and hideStandardizedInput
            // restores a transparent one.
            this.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, white80)));
            standardizedInput.setVisibility(View.VISIBLE);
            // Up moves to the previous input and down to the next. Each click recomputes button
            // states from the current focus.
            this.findViewById(standardized_input_up).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity.this.focusPreviousInput();
                }
            });
            this.findViewById(standardized_input_down).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity.this.focusNextInput();
                }
            });
            // The action button only hides the keyboard. The bar stays visible until
            // hideStandardizedInput is called.
            this.findViewById(standardized_input_cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity.this.hideKeyboardFromContent();
                }
            });
            // The touch listeners below swallow touches on the overlay
            this.findViewById(standardized_input_label).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            this.findViewById(standardized_input_top_empty_view).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            this.findViewById(standardized_input_empty_view).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            this.findViewById(standardized_input_left_empty_view).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            this.findViewById(standardized_input_right_empty_view).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

    }
}
