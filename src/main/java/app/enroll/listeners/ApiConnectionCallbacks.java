/*
 * On the first connect of the activity's Google API client, clears the default account and
 * reconnects; later connects, including the one that the reconnect causes, do nothing.
 */
package app.enroll.listeners;

import android.os.Bundle;

import com.drarivia.ebucvisitor.startup.SeekerEnrollmentActivity;
import com.google.android.gms.common.api.GoogleApiClient;

public class ApiConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
	public final SeekerEnrollmentActivity seekerActivity;
	/**
	 * Guards the one-time clear, so the reconnect it triggers does not lead to another clear.
	 */
	private boolean defaultAccountCleared;

	@Override
	public void onConnected(Bundle bundle) {
		if (!defaultAccountCleared) {
			defaultAccountCleared = true;
			this.seekerActivity.googleApiClient.clearDefaultAccountAndReconnect();
		}
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	public ApiConnectionCallbacks(SeekerEnrollmentActivity seekerEnrollmentActivity) {
		this.seekerActivity = seekerEnrollmentActivity;
	}
}
