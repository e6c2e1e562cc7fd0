/*
 * Keeps the owning UploadService's count of running uploads in step with manager events: each
 * start raises it, and each finish lowers it but never below zero. When a finish brings the count
 * to zero, the service's listener is detached from the manager and the service is stopped.
 */
package app.s3upload;

import android.content.Context;
import android.content.Intent;

import app.resources.BaseApplication;

public class ManagerCallbacks implements AmazonS3Manager.UploadListener {
	public final UploadService owner;
	
	public ManagerCallbacks(UploadService owner) {
		this.owner = owner;
	}

	@Override
	public void onStarted(String filePath, int uploadId) {
		owner.activeUploads++;
	}

	@Override
	public void onProgress(String filePath, int progress, int uploadId) {
	}

	@Override
	public void onFinished(String filePath, UploadItem.UploadState status, int uploadId, long videoId, String message) {
		if(owner.activeUploads > 0) {
			owner.activeUploads--;
		}
		if(owner.activeUploads == 0) {
			AmazonS3Manager.getInstance().removeListener(owner.listener);
		}
		if(owner.activeUploads == 0) {
			Context context = BaseApplication.instance.getApplicationContext();
			context.stopService(new Intent(context, UploadService.class));
		}
	}

	@Override
	public void onPaused(String filePath, int progress, int uploadId) {
	}

}
