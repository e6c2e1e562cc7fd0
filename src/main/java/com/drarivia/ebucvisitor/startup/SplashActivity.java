/*
 * Shows a splash layout, then after a one-second delay routes to enrollment, the signed-in home
 * screen or the visitor home screen, depending on the session's auth token and enrollment state. A
 * deep-link URI from the launching intent is forwarded only on the visitor path. The created flag
 * and the pendingRouting runnable work together across onStart, onStop and state saving so that
 * routing is scheduled once per visible start. onStop cancels routing that has not run yet and
 * clears the flag; a later onStart with the flag still set finishes the splash instead of routing
 * again.
 */
package com.drarivia.ebucvisitor.startup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.drarivia.ebuc.rendarel.HomeActivity;

import app.resources.BaseApplication;
import app.account.UserSession;
import app.fcm.FcmRegistration;
import app.abtest.debug.SensorDrawerActivity;
import app.care.base.BaseHolder;
import app.drawables.LayoutIds;
import app.drawables.ViewIds;

import java.util.Objects;

public class SplashActivity extends SensorDrawerActivity
{
	public ImageView splashImage;

	public Uri       deepLinkUri;

	public boolean   created = false;

	private Runnable pendingRouting;

	/**
	 * Starts the splash as the only activity of a fresh task; the application context used here
	 * requires FLAG_ACTIVITY_NEW_TASK, and the clear flags drop any existing screens.
	 */
	public static void launch()
	{
		Context context = BaseApplication.instance.getApplicationContext();
		Intent i = new Intent(context, SplashActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(i);
	}

	/**
	 * Same as launch, but stores the URI under the "deepLinkUri" extra, which onCreate reads back.
	 */
	public static void launchWithDeepLink(Uri uri)
	{
		Context context = BaseApplication.instance.getApplicationContext();
		Intent i = new Intent(context, SplashActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		i.putExtra("deepLinkUri", uri);
		context.startActivity(i);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Push registration is repeated on every resume, but only while an auth token exists.
		if(((UserSession)UserSession.getInstance()).authToken != null)
		{
			FcmRegistration.register(false);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Restoring created lets a recreated splash whose routing already ran finish in onStart
		// instead of routing a second time.
		if(savedInstanceState != null)
		{
			created = savedInstanceState.getBoolean("Created");
		}
		
		super.applyContentOptions(LayoutIds.splash_activity, false, false);
		splashImage = (ImageView)findViewById(ViewIds.splash_image);
		Intent intent = getIntent();
		if(intent != null && intent.getParcelableExtra("deepLinkUri") != null)
		{
			deepLinkUri = (Uri)intent.getParcelableExtra("deepLinkUri");
		}
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Clearing the flag makes the next onStart schedule routing again rather than finish the
		// splash.
		created = false;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// Saves true only when routing has already run; if it was still pending, false is saved so
		// the recreated activity schedules it again.
		outState.putBoolean("Created", created && pendingRouting == null);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// Set only when routing was scheduled and not cancelled, so coming back to the splash, for
		// example with back from the next screen, closes it.
		if(created)
		{
			finish();
			return;
		}

		splashImage.postDelayed(pendingRouting = new Runnable()
		{
			@Override
			public void run()
			{
				// Cleared first so onStop and onSaveInstanceState treat routing as done once it
				// has started.
				pendingRouting = null;
				// Signed in but never finished enrolling (an enrollment left by a restart): the
				// account's corporate benefits are not found yet.
				if(((UserSession)UserSession.getInstance()).authToken != null && ((UserSession)UserSession.getInstance()).isEnrolling())
				{
					startActivity(new Intent(SplashActivity.this, JoinWpsActivity.class));
				}
				else if(((UserSession)UserSession.getInstance()).authToken != null)
				{
					BaseHolder holder = BaseApplication.instance.getSession().getDataStore();
					// Throws NullPointerException if the session has no data store, before the
					// home screen is started.
					Objects.requireNonNull(holder);
					HomeActivity.startHomeActivity(SplashActivity.this, true);
				}
				else
				{
					if(deepLinkUri != null)
					{
						VisitorHomeActivity.startWithDeepLink(SplashActivity.this, deepLinkUri);
					}
					else
					{
						VisitorHomeActivity.start(SplashActivity.this);
					}
				}
			}
		}, 1000);

		// Set as soon as routing is scheduled, not when it runs, so any later onStart finishes the
		// splash unless onStop cancelled the routing before it ran.
		created = true;
	}

	@Override
	public void onStop()
	{
		// Only routing that has not run is cancelled; if it already ran, created stays true and
		// the next onStart finishes.
		if(pendingRouting != null)
		{
			splashImage.removeCallbacks(pendingRouting);
			pendingRouting = null;
			created = false;
		}
		super.onStop();
	}
}
