/*
 * Android service that, for request type 2001, attaches a ManagerCallbacks listener to the shared
 * AmazonS3Manager and re-queues every failed upload over Wi-Fi. If nothing could be re-queued, it
 * detaches the listener and stops itself when no upload is counted active. Otherwise
 * ManagerCallbacks stops it once activeUploads falls back to zero.
 */
package app.s3upload;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.resources.BaseApplication;

public class UploadService extends Service {
	/**
	 * Raised and lowered only by ManagerCallbacks; zero lets either class stop the service.
	 */
	public int activeUploads;
	public AmazonS3Manager.UploadListener listener;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		boolean queuedExpired = false;
		// Only type 2001 does any work; other values, or the missing-extra default of 0, leave the
		// service running untouched.
		int requestTypeId = intent.getIntExtra("AmazonS3ServiceManagerRequestType", 0);
		if(requestTypeId == 2001) {
			AmazonS3Manager requestManager = AmazonS3Manager.getInstance();
			if(listener == null) {
				listener = new ManagerCallbacks(this);
			}
			requestManager.addListener(listener);
		}
		if(requestTypeId == 2001) {
			AmazonS3Manager requestManager = AmazonS3Manager.getInstance();
			boolean result = false;
			if(requestManager.uploads != null) {
				// Re-queue every failed upload over Wi-Fi.
				for(UploadItem item:requestManager.uploads) {
					if(item.state == UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_FAILED) {
						// result is true when any enqueueUpload call succeeded.
						result = requestManager.enqueueUpload(item.filePath, NetworkType.WIFI, item.mediaSource, item.duration) || result;
						queuedExpired = true;
					}
				}
			}
			// The expiry alarm is scheduled when any re-queue succeeded or nothing had
			// failed.
			if(result || !queuedExpired)
				requestManager.scheduleExpiryAlarm();
			if(!result) {
				AmazonS3Manager requestManager1 = AmazonS3Manager.getInstance();
				if(listener == null) {
					listener = new ManagerCallbacks(this);
				}
				requestManager1.removeListener(listener);
				if(activeUploads == 0)
				{
					Context context = BaseApplication.instance.getApplicationContext();
					context.stopService(new Intent(context, UploadService.class));
				}
			}
		}
		return START_NOT_STICKY;
	}
	
	public static void start(Context context, int requestTypeId) {
		Intent intent = new Intent(context, UploadService.class);
		intent.putExtra("AmazonS3ServiceManagerRequestType", requestTypeId);
		context.startService(intent);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
