/*
 * Ties Iterable push and in-app messaging to activity lifecycle events. On create it runs the push
 * setup and, if setup is ready and a logged-in user has an email, it signs that member into
 * Iterable once, guarded by IterablePushSetup.pendingSetup. On pause it dismisses a visible in-app
 * HTML notification, but only while its host activity is still running. On resume of a
 * BaseActivity it activates Facebook app-event logging and asks for in-app messages for the
 * current screen.
 */
package com.drarivia.sdk.careui.common.lifecycleobservers

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.resources.ComponentHolder
import app.resources.BaseApplication
import app.push.IterablePushSetup
import app.abtest.debug.BaseActivity
import app.account.UserSession
import com.facebook.appevents.AppEventsLogger
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppFragmentHTMLNotification

class IterableObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @MainThread
    fun onCreate(owner: LifecycleOwner) {
        if (owner is Activity) {
            IterablePushSetup.setUpPushIntegration(owner.application)

            // pendingSetup is set true after a sign-in, so later ON_CREATE events skip this block
            // while it stays true.
            if (IterablePushSetup.initialized && !IterablePushSetup.pendingSetup &&
                (UserSession.getInstance() as UserSession).isLoggedIn &&
                !TextUtils.isEmpty((UserSession.getInstance() as UserSession).email)
            ) {
                val newUserId =
                    (UserSession.getInstance() as UserSession).memberId.toString()
                // The Iterable user id is the member id as text, so member 42 becomes "42".
                signIn(newUserId)
                IterablePushSetup.pendingSetup = true
                Log.v(TAG, "Set up via user id")
            }
        }
    }

    // Switches the Iterable user to the given id, clearing the previous user's state
    private fun signIn(userId: String) {
        IterableApi.getInstance().setUserId(userId)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @MainThread
    fun onPause(owner: LifecycleOwner) {
        val fragment = IterableInAppFragmentHTMLNotification.getInstance()
        // The singleton may be absent or hidden, and in either case there is nothing to dismiss.
        if (fragment != null && fragment.isVisible) {
            // The check below leaves the notification alone when its host is null, stopped,
            // finishing or destroyed.
            val activity = IterableInAppFragmentHTMLNotification.getInstance().activity as BaseActivity?
            if (activity == null || activity.stopped || activity.isFinishing || activity.isDestroyed) return
            // The singleton is fetched again and its visibility is checked again right before
            // dismiss.
            val currentFragment = IterableInAppFragmentHTMLNotification.getInstance()
            if (currentFragment != null && currentFragment.isVisible) {
                IterableInAppFragmentHTMLNotification.getInstance().dismiss()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @MainThread
    fun onResume(owner: LifecycleOwner) {
        if (owner is BaseActivity) {
            // Facebook app-event logging is activated with the app id from the component graph on
            // every BaseActivity resume.
            AppEventsLogger.activateApp(
                BaseApplication.instance,
                ComponentHolder.getComponent().appId
            )
            // The tracked screen name decides which in-app messages are shown.
            IterablePushSetup.showInAppMessagesForScreen(owner.trackingObserver.screenName)
        }
    }

    companion object {
        private const val TAG = "IterableManager"
    }
}
