/*
 * Landing screen for signed-out users. The sign-in and sign-up buttons open company selection with
 * true for sign-in and false for sign-up. Sign-in also forwards a deep-link URI taken from the
 * launching intent. Debuggable builds show a settings icon that opens build-type selection. When
 * the user comes back to this screen and an auth token now exists, it finishes itself.
 */
package com.drarivia.ebucvisitor.startup;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.drarivia.ebucvisitor.easytestbuild.SelectBuildTypeActivity;

import app.account.UserSession;
import app.caregiver.AnalyticsUtils;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.SensorDrawerActivity;
import app.drawables.LayoutIds;
import app.drawables.ViewIds;
public class VisitorHomeActivity extends SensorDrawerActivity
{
	public ImageView      settingsIcon;
	public Uri            deepLinkUri;

	public ProgressDialog progressDialog = null;

	@Override
	public void onRestart()
	{
		super.onRestart();

		// onRestart runs only when returning after a stop, so once sign-in has produced a token
		// this screen is closed and back navigation does not land on it.
		if(((UserSession)UserSession.getInstance()).authToken != null)
		{
			finish();
		}
	}

	@Override
	public void onStop()
	{
		// The dialog is dismissed only while the inherited stopped flag is false, but the
		// reference is always dropped.
		if(progressDialog != null && !stopped)
		{
			progressDialog.dismiss();
		}
		progressDialog = null;
		super.onStop();
	}

	public static void start(BaseActivity baseActivity)
	{
		Intent intent = new Intent(baseActivity, VisitorHomeActivity.class);
		baseActivity.startActivity(intent);
	}

	/**
	 * Adds the URI under "deepLinkUri", the same key onCreate reads.
	 */
	public static void startWithDeepLink(BaseActivity baseActivity, Uri uri)
	{
		Intent intent = new Intent(baseActivity, VisitorHomeActivity.class);
		intent.putExtra("deepLinkUri", uri);
		baseActivity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		super.applyContentOptions(LayoutIds.visitor_home_activiy, false, false);

		AnalyticsUtils.trackScreen("VisitorHome");
		
		// The build-type icon is only made visible and clickable in debuggable builds; otherwise
		// it keeps its layout default.
		if(AnalyticsUtils.isDebuggable(this))
		{
			settingsIcon = (ImageView)findViewById(ViewIds.settings_icon_buidType);
			settingsIcon.setVisibility(View.VISIBLE);
			settingsIcon.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					SelectBuildTypeActivity.start(VisitorHomeActivity.this);
				}
			});
		}

		Intent intent = getIntent();
		if(intent != null && intent.getParcelableExtra("deepLinkUri") != null)
		{
			deepLinkUri = (Uri)intent.getParcelableExtra("deepLinkUri");
		}
		findViewById(ViewIds.sign_in).setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				// Only sign-in carries the deep link; sign-up always starts company selection
				// without it.
				if(deepLinkUri != null)
				{
					CompanySelectActivity.startWithDeepLink(VisitorHomeActivity.this, true, deepLinkUri);
				}
				else
				{
					CompanySelectActivity.start(VisitorHomeActivity.this, true);
				}
			}
		});

		findViewById(ViewIds.sign_up).setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				CompanySelectActivity.start(VisitorHomeActivity.this, false);
			}
		});
	}

	@Override
	public void onResume()
	{
		super.onResume();

	}
}
