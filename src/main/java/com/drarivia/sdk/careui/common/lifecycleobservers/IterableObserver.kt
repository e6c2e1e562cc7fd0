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
import com.drarivia.sdk.CareSDKApplication
import app.push.IterablePushSetup
import app.abtest.debug.BaseActivity
import com.drarivia.sdk.session.Session
import com.facebook.appevents.AppEventsLogger
import f.i.a.d.f.n.r
import f.j.a.f_2
import f.j.a.w_2
import f.j.a.x_2

/**
 * Lifecycle hooks that sign the logged-in user into push integration, dismiss a visible fragment
 * on pause and log app activation on resume.
 */
class IterableObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @MainThread
    fun onCreate(owner: LifecycleOwner) {
        if (owner is Activity) {
            // This runs on every activity creation. The sign-in below happens only once setup
            // reports initialized.
            IterablePushSetup.setUpPushIntegration(owner.application as CareSDKApplication)

            // pendingSetup stops a repeat sign-in on later activity creations. The session must be
            // logged in with a non-empty email, though the session id, not the email, becomes the
            // user id.
            if (IterablePushSetup.initialized && !IterablePushSetup.pendingSetup &&
                (Session.singleton() as Session).isLoggedIn &&
                !TextUtils.isEmpty((Session.singleton() as Session).email)
            ) {
                val newUserId =
                    (Session.singleton() as Session).id.toString()
                signIn(newUserId)
                IterablePushSetup.pendingSetup = true
                Log.v(TAG, "Set up via user id")
            }
        }
    }

    // Switches the Iterable user to the given id, clearing the previous user's state
    private fun signIn(userId: String) {
        val api = f_2.n
        val currentUserId = api.e
        // Nothing is done when the stored id already equals the new one.
        if ((currentUserId == null || currentUserId != userId) &&
            (api.d != null || api.e != null || userId != null)
        ) {
            if (api.a_4.d && api.o()) {
                api.c()
            }
            val inAppManager = api.i()
            r.x0()
            for (message in (inAppManager.c as w_2).e()) {
                (inAppManager.c as w_2).g(message)
            }
            inAppManager.g()
            // The previous user's timer is cancelled and dropped before the new id is stored.
            val authManager = api.f()
            val timer = authManager.d
            if (timer != null) {
                timer.cancel()
                authManager.d = null
            }
            // State is reset before api.e takes the new id, so u() runs with that id already in
            // place.
            api.d = null
            api.e = userId
            api.u()
            if (userId != null) {
                api.f().b(false)
            } else {
                api.t(null, false)
            }
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @MainThread
    fun onPause(owner: LifecycleOwner) {
        val fragment = x_2.k
        if (fragment != null && fragment.isVisible) {
            // The host must be a BaseActivity or null, since the cast throws for any other type. A
            // stopped, finishing or destroyed host leaves the fragment alone.
            val activity = x_2.k.activity as BaseActivity?
            if (activity == null || activity.stopped || activity.isFinishing || activity.isDestroyed) return
            val currentFragment = x_2.k
            if (currentFragment != null && currentFragment.isVisible) {
                x_2.k.dismiss()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @MainThread
    fun onResume(owner: LifecycleOwner) {
        if (owner is BaseActivity) {
            // App activation is logged on every resume of a BaseActivity, using the app id from
            // the component.
            AppEventsLogger.activateApp(
                CareSDKApplication.instance.applicationContext,
                ComponentHolder.getInstance().component.appId
            )
            // In-app messages are matched to the screen name the activity reports.
            IterablePushSetup.showInAppMessagesForScreen(owner.currentScreenName)
        }
    }

    companion object {
        private const val TAG = "IterableManager"
    }
}
