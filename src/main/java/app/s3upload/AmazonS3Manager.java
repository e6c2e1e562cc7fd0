/*
 * Queues video uploads, keeps their states in a list saved to shared preferences, and reports
 * progress and outcomes to registered listeners or, when none are registered, to the user. A call
 * to upload or enqueueUpload checks the input, records or resets an UploadItem and saves the list.
 * If fewer than two requests are in flight, it then sends an upload-setup API request whose
 * ManagerCallback carries what the S3 step needs. Other classes drive later steps through
 * notifyProgress, notifyState, updateUpload and dispatchState, which share the uploads and
 * listeners lists. Broadcasts to all listeners iterate over a copy, so a listener may unregister
 * itself from inside a callback.
 */
package app.s3upload;

import androidx.core.app.NotificationCompat;
import app.R;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.drarivia.sdk.general.logger.EventLogger;

import app.ids.DrawableIds;
import app.video.add.AddVideoActivity;
import app.util.AppUtils;
import app.resources.BaseApplication;
import app.abtest.debug.BaseActivity;
import app.account.MediaSource;
import app.account.UserSession;
import app.account.MessageMarker;
import app.account.VideoUploadListener;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AmazonS3Manager {
    /**
     * Created lazily by getInstance; volatile so the double-checked lock publishes a fully built
     * instance to other threads.
     */
    public static volatile AmazonS3Manager instance;
    /**
     * Counts upload-setup requests sent by startUploadSetup; once it reaches 2, enqueueUpload
     * stops starting new ones.
     */
    public int requestCount = 0;

    public NetworkReceiver networkReceiver = new NetworkReceiver();
    /**
     * Queued uploads, found by file path through findUpload; the list size at insertion becomes an
     * item's requestId, and the whole list is what saveStates writes.
     */
    public List<UploadItem> uploads = new ArrayList<>();
    /**
     * Running S3 tasks; a size of 2 blocks new uploads in enqueueUpload, and addListener replays
     * each entry's state to a newly added listener.
     */
    public List<S3UploadTask> pendingRequests = new ArrayList<>(2);
    /**
     * Registered callbacks; when this is empty, dispatchState shows a toast or a system
     * notification instead.
     */
    public List<UploadListener> listeners = new ArrayList<>();

    public static AmazonS3Manager getInstance() {
        if (instance == null) {
            synchronized (AmazonS3Manager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two managers.
                if (instance == null)
                    instance = new AmazonS3Manager();
            }
        }

        return instance;
    }

    /**
     * Adds a listener once (equality by equals) and at once replays the current state of each
     * pending task to that listener only, so a screen attached mid-upload catches up.
     */
    public void addListener(UploadListener listener) {
        if (listeners.indexOf(listener) == -1) {
            listeners.add(listener);
            for (S3UploadTask task :
                    pendingRequests) {
                // the pending task is matched to its upload by the request id
                UploadItem item = null;
                if (uploads != null) {
                    for (UploadItem upload : uploads) {
                        if (upload.requestId == task.uploadId) {
                            item = upload;
                            break;
                        }
                    }
                }
                // A task whose upload record is not found is skipped rather than reported.
                if (item == null)
                    continue;

                // NONE and UPLOAD_TO_AMAZON_S3_NOT_STARTED match no case, so they produce no
                // callback.
                switch (item.state) {
                    case UPLOAD_TO_AMAZON_S3_STARTED:
                        listener.onStarted(task.filePath, task.uploadId);
                        break;
                    case UPLOAD_TO_AMAZON_S3_IN_PROGRESS:
                        listener.onProgress(task.filePath, task.progress, task.uploadId);
                        break;
                    case UPLOAD_TO_AMAZON_S3_PAUSED:
                        listener.onPaused(task.filePath, task.progress, task.uploadId);
                        break;
                    // Inside these cases the state is never NOTIFIED_TO_CARE_SERVER, so the
                    // ternary below always picks the failure text.
                    case UPLOAD_TO_AMAZON_S3_SUCCEEDED:
                    case UPLOAD_TO_AMAZON_S3_FAILED:
                        Context context = BaseApplication.instance.getApplicationContext();
                        String message = item.state == UploadItem.UploadState.NOTIFIED_TO_CARE_SERVER ?
                                "" : context.getString(R.string.video_upload_failed_msg);
                        listener.onFinished(task.filePath, item.state, task.uploadId, item.videoId, message);
                        break;
                    case NOTIFIED_TO_CARE_SERVER_FAILED:
                        context = BaseApplication.instance.getApplicationContext();
                        message = item.state == UploadItem.UploadState.NOTIFIED_TO_CARE_SERVER ?
                                "" : context.getString(R.string.video_upload_failed_msg);
                        listener.onFinished(task.filePath, item.state, task.uploadId, item.videoId, message);
                        break;
                    case UPLOAD_TO_AMAZON_S3_CANCELLED:
                        context = BaseApplication.instance.getApplicationContext();
                        message = item.state == UploadItem.UploadState.NOTIFIED_TO_CARE_SERVER ?
                                "" : context.getString(R.string.video_upload_failed_msg);
                        listener.onFinished(task.filePath, item.state, task.uploadId, item.videoId, message);
                        break;
                    // Only in this case does the ternary pick the empty message.
                    case NOTIFIED_TO_CARE_SERVER:
                        context = BaseApplication.instance.getApplicationContext();
                        message = item.state == UploadItem.UploadState.NOTIFIED_TO_CARE_SERVER ?
                                "" : context.getString(R.string.video_upload_failed_msg);
                        listener.onFinished(task.filePath, item.state, task.uploadId, item.videoId, message);
                        break;
                }
            }
        }
    }

    /**
     * Removes the first equal entry; an empty list or an unknown listener leaves the list
     * unchanged.
     */
    public void removeListener(UploadListener listener) {
        if (listeners != null && listeners.size() > 0) {
            List<UploadListener> copies = new ArrayList<>();
            copies.addAll(listeners);
            if (copies.indexOf(listener) > -1)
                copies.remove(listener);
            // Clear and refill rather than reassign, so the field keeps the same list object and
            // code holding manager.listeners, such as UploadPauseHandler, sees the change.
            listeners.clear();
            listeners.addAll(copies);
        }
    }

    /**
     * Entry point for a new video: logs whether it was recorded, then queues it for any network;
     * the boolean from enqueueUpload is not used.
     */
    public void upload(String filePath, MediaSource source, long duration) {
        EventLogger.logVideoUploadAttempt(source == MediaSource.RECORD ? true : false);
        enqueueUpload(filePath, app.s3upload.NetworkType.ANY, source, duration);
    }

    /**
     * Returns true only when a setup request was sent. False means either the duration was refused
     * (already reported through dispatchState) or two requests are in flight, in which case the
     * item stays saved as NOT_STARTED.
     */
    public final boolean enqueueUpload(String filePath, NetworkType type, MediaSource source, long duration) {
        UploadItem.UploadState state = UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_NOT_STARTED;

        // An empty path, a NONE source or a NONE network throws; a null filePath would throw
        // NullPointerException at equals.
        if (filePath.equals("") || source == MediaSource.NONE || type == app.s3upload.NetworkType.NONE)
            throw new IllegalArgumentException("Invalid inputs supplied for uploading video");

        // Duration must lie in 10 to 45 inclusive: 10 and 45 pass, 9 and 46 are refused. The
        // refusal goes out as a finished event with sessionId and videoId -1 and a message
        // formatted with both limits.
        if (duration < 10L || duration > 45L) {
            String message = String.format(BaseApplication.instance.getApplicationContext().getString(R.string.upload_video_duration), 10L, 45L);
            dispatchState(filePath, state, -1, -1, message);
            return false;
        }

        // Queuing the same path again reuses its record and only resets the state, keeping its
        // requestId and earlier network choice.
        UploadItem item = findUpload(uploads, filePath);
        if (item == null) {
            // requestId is the list size before adding, so the first upload gets 0, the second 1,
            // and so on.
            item = new UploadItem(filePath, state, source, uploads.size(), duration);
            item.network = type;
            uploads.add(item);
        } else
            item.state = state;

        // Saved before the capacity check, so an item that is queued but not started is still kept
        // in preferences.
        saveStates(uploads);

        // at most two uploads run at the same time
        if (pendingRequests.size() == 2 || requestCount == 2) {
            return false;
        }

        startUploadSetup(filePath, type, source);
        return true;
    }

    /** What the upload-setup answer needs to start the S3 upload of one file. */
    public static class ManagerCallback implements MessageMarker {
        public final AmazonS3Manager owner;
        public final MediaSource source;
        /**
         * Holds the file path, as passed by startUploadSetup.
         */
        public final String key;
        public final long fileSize;
        public final NetworkType network;

        public ManagerCallback(AmazonS3Manager owner, MediaSource source, String key, long fileSize, NetworkType network) {
            this.owner = owner;
            this.source = source;
            this.key = key;
            this.fileSize = fileSize;
            this.network = network;
        }
    }

    /**
     * Reads the file size up front (File.length gives 0 for a missing file), counts the request,
     * and posts the setup call with the member id; the reply goes to a VideoUploadListener
     * wrapping a ManagerCallback.
     */
    public final void startUploadSetup(String filePath, NetworkType type, MediaSource source) {
        File file = new File(filePath);
        long size = file.length();
        requestCount++;

        BaseActivity activity = BaseApplication.currentState;
        // With listeners and a current activity, the request runs on that activity's background
        // loader; otherwise it uses the application-wide scope.
        ListenerGroup loader = listeners.size() > 0 && activity != null ? activity.getBackgroundLoader()
                : BaseApplication.instance.getBackgroundScope();
        long memberId = ((UserSession) UserSession.getInstance()).memberId;
        ManagerCallback listener = new ManagerCallback(this, source, filePath, size, type);
        ApiRequest request = new ApiRequest("/video/upload/setup", 1);
        request.addLongParam(request.params, "memberId", memberId);
        request.sendWithListener(loader, new VideoUploadListener(listener));
    }

    /**
     * Broadcasts to a snapshot of the listeners, so a listener may remove itself during onProgress
     * without a ConcurrentModificationException.
     */
    public final void notifyProgress(final String filePath, final int progress, final int sessionId) {
        if (listeners != null) {
            List<UploadListener> copies = new ArrayList<>();
            copies.addAll(listeners);
            for (UploadListener listener : copies) {
                listener.onProgress(filePath, progress, sessionId);
            }
        }
    }

    /**
     * Static helper that picks the message (empty for NOTIFIED_TO_CARE_SERVER, the generic failure
     * text otherwise) and then calls dispatchState.
     */
    public static void notifyState(AmazonS3Manager manager, final String filePath, final UploadItem.UploadState state, final int sessionId, final long videoId) {
        Context context = BaseApplication.instance.getApplicationContext();
        manager.dispatchState(filePath, state, sessionId, videoId,
                state == UploadItem.UploadState.NOTIFIED_TO_CARE_SERVER ? "" : context.getString(R.string.video_upload_failed_msg));
    }

    /**
     * Cancels the pending broadcast built with the same receiver class and request code 3100;
     * extras take no part in PendingIntent matching, and nothing is scheduled here.
     */
    public final void scheduleExpiryAlarm() {
        Context context = BaseApplication.instance.getApplicationContext();
        Intent intent = new Intent(context, UploadAlarmReceiver.class);
        intent.putExtra("AmazonS3AlarmExpiryType", 2100);
        UploadAlarmReceiver.cancelAlarm(context, intent, 3100);
    }

    /**
     * Logs the outcome for analytics first, then reports it to listeners if any are registered, or
     * else to the user.
     */
    public final void dispatchState(final String filePath, final UploadItem.UploadState state, final int sessionId, final long videoId, String message) {

        if (state == UploadItem.UploadState.NOTIFIED_TO_CARE_SERVER) {
            EventLogger.logVideoUploadSuccess();
        } else {
            EventLogger.UploadFailureReason reason;
            // NOT_STARTED is logged as VALIDATION_ERROR, which is the state a refused duration in
            // enqueueUpload sends; CANCELLED, FAILED and all other states map as shown.
            switch (state) {
                case UPLOAD_TO_AMAZON_S3_NOT_STARTED:
                    reason = EventLogger.UploadFailureReason.VALIDATION_ERROR;
                    break;
                case UPLOAD_TO_AMAZON_S3_CANCELLED:
                    reason = EventLogger.UploadFailureReason.USER_CANCEL;
                    break;
                case UPLOAD_TO_AMAZON_S3_FAILED:
                    reason = EventLogger.UploadFailureReason.NETWORK_ERROR;
                    break;
                default:
                    reason = EventLogger.UploadFailureReason.OTHER;
                    break;
            }
            EventLogger.logVideoUploadFailure(reason);
        }

        if (listeners != null && listeners.size() > 0) {
            List<UploadListener> copies = new ArrayList<>();
            copies.addAll(listeners);
            for (UploadListener listener : copies) {
                listener.onFinished(filePath, state, sessionId, videoId, message);
            }
        } else {
            // With no listeners, the user is told directly, by a toast over a visible activity or
            // by a system notification.
            Context context = BaseApplication.instance.getApplicationContext();
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds.message_notification);
            int icon = DrawableIds.message_notification;
            String title = context.getString(R.string.video_upload_notification_title);
            String ticker = "";

            // A cancel is logged above but shown to nobody; an empty failure message falls back to
            // the generic text.
            if (state == UploadItem.UploadState.NOTIFIED_TO_CARE_SERVER)
                ticker = context.getString(R.string.video_upload_success_msg);
            else if (state == UploadItem.UploadState.UPLOAD_TO_AMAZON_S3_CANCELLED)
                return;
            else if (message.equals(""))
                ticker = context.getString(R.string.video_upload_failed_msg);
            else
                ticker = message;

            BaseActivity activity = BaseApplication.currentState;
            // An activity that is stopped or finishing gets the notification instead of a toast.
            if (activity != null && !activity.stopped && !activity.isFinishing()) {
                AppUtils.showCustomToast(activity, ticker, "");
            } else {
                Intent intent = new Intent(context, AddVideoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Looks up an existing PendingIntent without creating one and cancels it, so the
                // one below is made fresh rather than reused.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
                if (pendingIntent != null) {
                    pendingIntent.cancel();
                }
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                long memberId = ((UserSession) UserSession.getInstance()).memberId;
                AppUtils.clearProfileCache(memberId);

                NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Channels exist only from Android O; creating a channel again with the same id
                // does not duplicate it, so this can run on every notification.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    nm.createNotificationChannel(new NotificationChannel("video_upload", title, NotificationManager.IMPORTANCE_DEFAULT));
                }
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "video_upload");
                builder.setLargeIcon(bitmap);
                builder.setSmallIcon(icon);
                builder.setAutoCancel(true);
                builder.setContentText(ticker);
                builder.setContentTitle(title);
                builder.setTicker(ticker);
                builder.setContentIntent(pendingIntent);
                // The tag carries the current time in milliseconds, so each call posts a separate
                // notification under id 10001 instead of replacing the last one.
                nm.notify("AmazonS3Helper.onVideoUploadCompleted_" + new Date().getTime(), 10001, builder.build());
            }
        }
    }

    /**
     * Linear scan that returns the first item whose path equals filePath; a null list or no match
     * gives null.
     */
    public final UploadItem findUpload(List<UploadItem> uploads, String filePath) {
        if (uploads != null) {
            for (UploadItem task :
                    uploads) {
                if (task.filePath.equals(filePath))
                    return task;
            }
        }

        return null;
    }

    /**
     * Applies a state change and its S3 results to the matching item, then saves the list even
     * when no item matched.
     */
    public static void updateUpload(AmazonS3Manager manager, List<UploadItem> uploads, String filePath, UploadItem.UploadState state, String redirectUrl, long videoId, NetworkType networkType) {
        UploadItem item = manager.findUpload(uploads, filePath);
        if (item != null) {
            item.state = state;
            item.redirectUrl = redirectUrl;
            item.videoId = videoId;
            item.network = networkType;
        }

        manager.saveStates(uploads);
    }

    /**
     * Serializes items into a one-element array holding memberId and amazonS3StateList; each enum
     * is stored by its numeric value. With an empty list the inner array stays null and org.json's
     * put drops that key, so only memberId is written; a null redirectUrl is dropped the same way.
     */
    public String toJson(List<UploadItem> items) throws JSONException {
        JSONArray array = null;
        for (UploadItem item : items) {
            if (array == null)
                array = new JSONArray();
            JSONObject json = new JSONObject();
            json.put("requestId", item.requestId);
            json.put("filePath", item.filePath);
            json.put("state", item.state.value);
            json.put("mediaSource", item.mediaSource.value);
            json.put("redirectUrl", item.redirectUrl);
            json.put("videoId", item.videoId);
            json.put("networkType", item.network.value);
            json.put("videoDuration", item.duration);
            array.put(json);
        }

        JSONObject object = new JSONObject();
        long memberId = ((UserSession) UserSession.getInstance()).memberId;
        object.put("memberId", memberId);
        object.put("amazonS3StateList", array);
        // The variable is reused for the outer wrapper array.
        array = new JSONArray();
        array.put(object);
        return array.toString();
    }

    /**
     * Overwrites the single preference key with the full list; commit writes on the calling
     * thread. A null list or a JSONException leaves the stored value unchanged.
     */
    public final void saveStates(List<UploadItem> items) {
        SharedPreferences preferences = BaseApplication.instance.getPreferences();
        SharedPreferences.Editor editor = preferences.edit();

        try {
            if (items == null) return;

            editor.putString("AmazonS3ManagerStates", toJson(items));
            editor.commit();
        } catch (JSONException ex) {
            //discard it
        }
    }

    /**
     * Upload event callbacks; sessionId is the task's upload id, or -1 for input refused in
     * enqueueUpload.
     */
    public interface UploadListener {
        void onProgress(String filePath, int progress, int sessionId);

        void onStarted(String filePathString, int sessionId);

        void onPaused(String filePath, int progress, int sessionId);

        void onFinished(String filePath, UploadItem.UploadState state, int sessionId, long videoId, String message);
    }
}
