/*
 * Runs one form-based POST upload of a local file to an Amazon S3 bucket on a background thread,
 * using signed policy fields copied from an S3UploadPolicy or S3UploadTarget. doInBackground
 * builds the form and hands the file stream to requestState, trying up to four times. Progress
 * comes back through reportProgress to onProgressUpdate, which updates the manager's stored item.
 * The task checks the live network against its NetworkType policy to mark itself paused.
 * onPostExecute records the outcome, drops the task from the pending list, sets an alarm, starts
 * the next waiting upload and, on success, calls the redirect URL.
 */
package app.s3upload;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Log;
import android.webkit.MimeTypeMap;

import app.config2.ServerConfig;
import app.resources.BaseApplication;
import app.account.AmazonS3VideoNotifier;
import app.account.MediaSource;
import app.account.S3UploadPolicy;
import app.account.S3UploadTarget;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class S3UploadTask extends AsyncTask {
	/**
	 * Holds the per-upload pause flags (wifiConnected, mobileConnected) that NetworkReceiver and
	 * the pause methods set and clear, and the redirect URL read after the upload.
	 */
	public S3Uploader requestState = new S3Uploader();
	public String filePath;
	public String policy;
	public String awsAccessKeyId;
	public String keyPrefix;
	public String acl;
	public String signature;
	public String bucketUrl;
	public String successRedirect;
	public NetworkType networkPolicy = NetworkType.NONE;
	/**
	 * Set by the lifecycle callbacks, the pause methods and NetworkReceiver; onPostExecute
	 * replaces it with the final outcome.
	 */
	public UploadItem.UploadState status = UploadItem.UploadState.NONE;
	/**
	 * Matched against the manager's pendingRequests in onPostExecute to remove this task once it
	 * ends.
	 */
	public int uploadId;
	public int progress;
	public interface TaskListener { }
	/**
	 * Only ever cast to UploadPauseHandler by this class; when null, the UI-thread callbacks do
	 * nothing and the pause methods notify no one.
	 */
	public TaskListener listener;
	
	/**
	 * Copies the signed upload fields and resolves the bucket host once; the network policy is
	 * mirrored into requestState so the uploader applies the same rule.
	 */
	public S3UploadTask(String filePath, NetworkType networkPolicy, S3UploadPolicy uploadPolicy) {
		this.filePath = filePath;
		this.networkPolicy = networkPolicy;
		this.policy = uploadPolicy.encodedPolicy;
		this.awsAccessKeyId = uploadPolicy.accessKeyId;
		this.keyPrefix = uploadPolicy.filePathPrefix;
		this.acl = uploadPolicy.acl;
		this.signature = uploadPolicy.signature;
		this.bucketUrl = bucketUrl(uploadPolicy.bucket);
		this.successRedirect = uploadPolicy.successRedirect;
		this.requestState.networkType = networkPolicy;
	}	
	
	public S3UploadTask(String filePath, NetworkType networkPolicy, S3UploadTarget uploadTarget) {
		this.filePath = filePath;
		this.networkPolicy = networkPolicy;
		this.policy = uploadTarget.encodedPolicy;
		this.awsAccessKeyId = uploadTarget.accessKeyId;
		this.keyPrefix = uploadTarget.filePathPrefix;
		this.acl = uploadTarget.acl;
		this.signature = uploadTarget.signature;
		this.bucketUrl = bucketUrl(uploadTarget.bucket);
		this.successRedirect = uploadTarget.successRedirect;
		this.requestState.networkType = networkPolicy;
	}

	/**
	 * A server entry set by hand ("<name>URL", e.g. the local stand-in) also takes the uploads, at
	 * its s3BucketUrl; otherwise the bucket's own Amazon S3 host.
	 */
	public static String bucketUrl(String bucket) {
		ServerConfig settings = BaseApplication.getAppSettings();
		if (!BaseApplication.getPreferences().getString(settings.getServerName() + "URL", "").trim().isEmpty())
			return settings.serverInfo.s3BucketUrl + bucket;
		return "https://"+bucket+".s3.amazonaws.com";
	}

	/**
	 * True only when the active network is WiMAX or a mobile type and is connected; the state is
	 * read fresh on each call.
	 */
	public final boolean isMobileConnected() {
		Context context =  BaseApplication.instance.getApplicationContext();
		ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		return activeNetwork != null &&
				(activeNetwork.getType() == connectivityManager.TYPE_WIMAX ||
				 activeNetwork.getType() == connectivityManager.TYPE_MOBILE ||
				 activeNetwork.getType() == connectivityManager.TYPE_MOBILE_HIPRI) &&
				 activeNetwork.isConnected();
	}
	
	public final boolean isWifiConnected() {
		Context context =  BaseApplication.instance.getApplicationContext();
		ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		return (activeNetwork != null) &&
				activeNetwork.getType() == connectivityManager.TYPE_WIFI &&
				 activeNetwork.isConnected();		
	}
	
	@Override
	public Object doInBackground(Object[] params) {
		// Starts as a failure code; 0 or 2 ends the loop, and onPostExecute reads them as success
		// and cancel.
		int result = 1;
		//Attempt the upload a maximum of 4 times overall.
		for(int i=0; i<4; i++) {
			HashMap<String, String> formParams = new HashMap<String, String>();
			FileInputStream fis = null;
			// The key is the prefix plus the last path segment, e.g. prefix "u/42/" and
			// "/sdcard/a.mp4" give "u/42/a.mp4"; a path with no slash is used whole, since
			// lastIndexOf returns -1.
			String filename = filePath.substring(filePath.lastIndexOf("/") + 1);
			String keyname = new StringBuilder().append(keyPrefix).append(filename).toString();
			String fileExtension = MimeTypeMap.getFileExtensionFromUrl(filePath);
			// An unknown extension gives a null MIME type, which is still put into the form as
			// Content-Type.
			String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
			File uploadFile = new File(filePath);
			// File.length() is the size in bytes, or 0 when the file does not exist.
			long fileSizeInMB = uploadFile.length();
			formParams.put("key", keyname);
			formParams.put("AWSAccessKeyId", this.awsAccessKeyId);
			formParams.put("policy",this.policy);
			formParams.put("signature", this.signature);
			formParams.put("acl", this.acl);
			formParams.put("Content-Type", mimeType);
			formParams.put("success_action_redirect", successRedirect);
			try {
				// Run before each attempt, so a task whose allowed network is down is marked
				// paused and its listener told; the attempt below still goes ahead.
				applyNetworkPolicy();
				fis = new FileInputStream(uploadFile);
				result = requestState.uploadToS3(this.bucketUrl, formParams, fis, fileSizeInMB, this, 0L, 80L, keyname, mimeType);
			} catch(Exception e) {
				result = 1;
			} finally {
				// The stream is closed after every attempt so retries do not leave open file
				// handles behind.
				if(fis != null) {
					try {
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			if(result == 0 || result == 2) {
				Log.d("AmazonS3","Amazon S3 request succeeded/cancelled");
				break;
			} else {
				Log.d("AmazonS3","Amazon S3 request failed count : "+(i+1));
			}
		}
		return result;
	}

	/**
	 * Sets the mobile flag even when the policy still allows uploading (e.g. ANY with Wi-Fi up);
	 * status becomes paused and the listener is told only when canUploadNow is false.
	 */
	public void pauseForMobile() {
		this.requestState.mobileConnected = true;
		if(!canUploadNow()) {
			this.status = UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_PAUSED;
			if(listener != null) {
				((UploadPauseHandler)listener).onUploadPaused(this.filePath, this.progress);
			}
		}
	}
	
	/**
	 * NetworkReceiver clears this flag again on Wi-Fi reconnect and restores the in-progress
	 * status if the policy allows.
	 */
	public void pauseForWifi() {
		this.requestState.wifiConnected = true;
		if(!canUploadNow()) {
			this.status = UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_PAUSED;
			if(listener != null) {
				((UploadPauseHandler)listener).onUploadPaused(this.filePath, this.progress);
			}
		}
	}

	@Override
	public void onPostExecute(Object _result) {
		// doInBackground always returns an Integer; any value other than 0 or 2 is reported as
		// failed.
		Integer result = (Integer)_result;
		super.onPostExecute(result);
		if(listener != null) {
			this.status = UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_FAILED;
			if(result == 2) {
				this.status = UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_CANCELLED;
			} else if(result == 0) {
				this.status = UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_SUCCEEDED;
			}
			String redirectUrl = this.requestState.redirectUrl;
			UploadPauseHandler handler = (UploadPauseHandler)listener;
			AmazonS3Manager manager = handler.manager;
			Context context = BaseApplication.instance.getApplicationContext();
			NetworkReceiver receiver = manager.networkReceiver;
			// The shared receiver is unregistered only when a broadcast has arrived since it was
			// last cleared, and the flag is reset before unregistering.
			if(receiver.networkChangePending) {
				receiver.networkChangePending = false;
				context.unregisterReceiver(receiver);
			}
			// The stored record is updated first because the failure scan and next-upload search
			// below read these states.
			AmazonS3Manager.updateUpload(manager, manager.uploads, this.filePath, this.status, redirectUrl, -1L, NetworkType.WIFI);
			handler.callback.listener = null;

			// Drop the finished task from the pending requests.
			if(manager.pendingRequests != null && manager.pendingRequests.size() > 0) {
				// Works on a copy and rewrites the manager's list afterwards; only the first task
				// with this uploadId is removed.
				ArrayList<S3UploadTask> remaining = new ArrayList<S3UploadTask>();
				remaining.addAll(manager.pendingRequests);
				for(S3UploadTask task : remaining) {
					if(task.uploadId == this.uploadId) {
						remaining.remove(task);
						break;
					}
				}
				manager.pendingRequests.clear();
				manager.pendingRequests.addAll(remaining);
			}

			// Any failed item left in uploads switches from the expiry alarm to a repeating retry
			// alarm.
			boolean noneFailed = true;
			if(manager.uploads != null) {
				for(UploadItem item : manager.uploads) {
					if(item.state == UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_FAILED) {
						noneFailed = false;
						break;
					}
				}
			}
			if(noneFailed) {
				manager.scheduleExpiryAlarm();
			} else {
				// Wake up every 15 minutes, starting in one minute.
				Context appContext = BaseApplication.instance.getApplicationContext();
				Intent alarmIntent = new Intent(appContext, UploadAlarmReceiver.class);
				alarmIntent.putExtra("AmazonS3AlarmExpiryType", 2100);
				// Cancelling first with the same request code, plus FLAG_UPDATE_CURRENT, makes
				// repeated failures replace this alarm rather than add another.
				UploadAlarmReceiver.cancelAlarm(appContext, alarmIntent, 3100);
				AlarmManager alarmManager = (AlarmManager)appContext.getSystemService(Context.ALARM_SERVICE);
				PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, 3100, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
				// ELAPSED_REALTIME counts from boot and does not wake a sleeping device, and
				// inexact repeats may be shifted by the system.
				alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 60000L, AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingIntent);
			}

			// Start the first upload that has not started yet.
			if(manager.uploads != null && manager.uploads.size() > 0) {
				String nextPath = null;
				MediaSource nextSource = MediaSource.NONE;
				NetworkType nextNetwork = NetworkType.NONE;
				for(UploadItem item : manager.uploads) {
					if(item.state == UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_NOT_STARTED) {
						nextPath = item.filePath;
						nextSource = item.mediaSource;
						nextNetwork = item.network;
						break;
					}
				}
				// Starts another upload only while fewer than two tasks are pending and
				// requestCount is below two, and only for an item with a real media source and
				// network.
				if(manager.pendingRequests.size() < 2 && nextPath != null && nextSource != MediaSource.NONE
						&& manager.requestCount < 2 && nextNetwork != NetworkType.NONE) {
					manager.startUploadSetup(nextPath, nextNetwork, nextSource);
				}
			}

			if(this.status == UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_SUCCEEDED) {
				// Progress stops at 90 here. UploadParams gets the result of the redirect
				// request.
				manager.notifyProgress(this.filePath, 90, this.uploadId);
				ListenerGroup listenerGroup = BaseApplication.instance.getBackgroundScope();
				UploadParams callback = new UploadParams(manager, this.filePath, this.uploadId, redirectUrl);
				ApiRequest request = new ApiRequest(Uri.parse(redirectUrl), 1);
				Log.d("AmazonS3-Videos", "redirected url: " + redirectUrl);
				request.sendWithListener(listenerGroup, new AmazonS3VideoNotifier(callback));
			} else {
				// Failed and cancelled outcomes are reported at once, with -1 as the video id.
				AmazonS3Manager.notifyState(manager, this.filePath, this.status, this.uploadId, -1L);
			}
		}
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		// Listeners are notified from a copy of the manager's list, so one may change that list
		// during onStarted without breaking the loop.
		if(listener != null) {
			this.status = UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_STARTED;
			UploadPauseHandler handler = (UploadPauseHandler)listener;
			AmazonS3Manager manager = handler.manager;
			if(manager.listeners != null) {
				ArrayList<AmazonS3Manager.UploadListener> listenersCopy = new ArrayList<AmazonS3Manager.UploadListener>();
				listenersCopy.addAll(manager.listeners);
				for(AmazonS3Manager.UploadListener uploadListener : listenersCopy) {
					// Listeners receive the handler's sessionId here, not this task's uploadId.
					uploadListener.onStarted(this.filePath, handler.sessionId);
				}
			}
			UploadItem item = manager.findUpload(manager.uploads, this.filePath);
			if(item != null) {
				item.state = UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_STARTED;
			}
			manager.saveStates(manager.uploads);
		}
	}

	@Override
	public void onProgressUpdate(Object[] values) {
		// Values arrive from reportProgress through publishProgress, so they are Long; only the
		// first is used.
		Long[] progressValues = (Long[]) values;
		super.onProgressUpdate(progressValues);
		if(listener != null) {
			this.status = UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_IN_PROGRESS;
			// progressValues[0] must fit in an int; otherwise Integer.valueOf throws NumberFormatException.
			this.progress = Integer.valueOf(String.valueOf(progressValues[0]));
			UploadPauseHandler handler = (UploadPauseHandler)listener;
			handler.manager.notifyProgress(this.filePath, this.progress, handler.sessionId);
			AmazonS3Manager manager = handler.manager;
			UploadItem item = manager.findUpload(manager.uploads, this.filePath);
			if(item != null) {
				item.state = UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_IN_PROGRESS;
			}
			// All upload states are saved on every progress tick.
			manager.saveStates(manager.uploads);
		}
	}

	/**
	 * Exposes publishProgress, which AsyncTask keeps protected, to other classes; the values reach
	 * onProgressUpdate on the UI thread.
	 */
	public void reportProgress(Long... progressValues) {
		publishProgress(progressValues);
	}

	/**
	 * ANY accepts either network, WIFI and MOBILE_DATA each need their own, and NONE or any other
	 * policy never allows uploading.
	 */
	public final boolean canUploadNow()
	{
		boolean hasWifi = isWifiConnected();
		boolean hasMobile = isMobileConnected();
		
		if (networkPolicy == NetworkType.ANY)
		{
		    return hasWifi || hasMobile;
		}
		else if (networkPolicy == NetworkType.WIFI)
	    {
	        return hasWifi;
	    }
	    else if (networkPolicy == NetworkType.MOBILE_DATA)
	    {
	        return hasMobile;
	    }
	    return false;
	}

	/**
	 * Under ANY both pause methods may run. For example, on Wi-Fi alone pauseForMobile sets the
	 * mobile flag, but canUploadNow stays true, so the status is left unchanged.
	 */
	public final void applyNetworkPolicy()
	{
		boolean hasWifi = isWifiConnected();
		boolean hasMobile = isMobileConnected();
	    
		if (networkPolicy == NetworkType.ANY)
	    {
	        if (!hasWifi) 
	        {
	            pauseForWifi();
	        }
	        
	        if (!hasMobile) 
	        {
	            pauseForMobile();
	        }
	    }
	    else if (networkPolicy == NetworkType.WIFI)
	    {
	        if (!hasWifi) 
	        {
	            pauseForWifi();
	        }
	    }
	    else if (networkPolicy == NetworkType.MOBILE_DATA)
	    {
	        if (!hasMobile) 
	        {
	            pauseForMobile();
	        }
	    }
	}
}
