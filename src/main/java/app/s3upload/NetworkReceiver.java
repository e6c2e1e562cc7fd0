/*
 * Reacts to connectivity broadcasts by pausing or releasing the manager's pending upload tasks.
 * When the active Wi-Fi or mobile-type network is disconnected, every pending task is passed to
 * pauseForWifi or pauseForMobile, which sets the matching flag in its requestState. On reconnect,
 * that flag is cleared on tasks that had it, and they are marked in progress when their network
 * policy now allows uploading. With no active network, nothing changes.
 */
package app.s3upload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;

public class NetworkReceiver extends BroadcastReceiver {
	/**
	 * Set true on every broadcast; S3UploadTask.onPostExecute reads it to decide whether to
	 * unregister this receiver, then clears it.
	 */
	public boolean networkChangePending;

	@Override
	public void onReceive(Context context, Intent intent) {
		UploadItem.UploadState uploadState = UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_IN_PROGRESS;
		networkChangePending = true;
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		if(activeNetworkInfo != null) {
			switch (activeNetworkInfo.getType()) {
			case ConnectivityManager.TYPE_WIFI:
				if(activeNetworkInfo.isConnected()) {
					List<S3UploadTask> requests = AmazonS3Manager.getInstance().pendingRequests;
					if(requests != null) {
						for(S3UploadTask task:requests) {
							if(task.requestState.wifiConnected ) {
								task.requestState.wifiConnected = false;
								if(task.canUploadNow()) {
									task.status = uploadState;
								}
							}
						}
					}
				} else {
					List<S3UploadTask> requests = AmazonS3Manager.getInstance().pendingRequests;
					if(requests != null) {
						for(S3UploadTask task:requests) {
							task.pauseForWifi();
						}
					}
				}
				break;
			case ConnectivityManager.TYPE_WIMAX:
			case ConnectivityManager.TYPE_MOBILE_HIPRI:
			case ConnectivityManager.TYPE_MOBILE:
				if(activeNetworkInfo.isConnected()) {
					List<S3UploadTask> requests = AmazonS3Manager.getInstance().pendingRequests;
					if(requests != null) {
						for(S3UploadTask task:requests) {
							if(task.requestState.mobileConnected) {
								task.requestState.mobileConnected = false;
								if(task.canUploadNow()) {
									task.status = uploadState;
								}
							}
						}
					}
				} else {
					List<S3UploadTask> requests = AmazonS3Manager.getInstance().pendingRequests;
					if(requests != null) {
						for(S3UploadTask task:requests) {
							task.pauseForMobile();
						}
					}
				}
			break;
			default:
				break;
			}
		}
	}
}
