/*
 * Tells the server that a push notification was opened and parses the reply into
 * NotificationDetails for an optional handler. markNotificationOpened posts the id with action
 * OPENED, then calls the handler with the details, the result code and the message.
 */
package app.account;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;

public class PushNotificationClient
{
    public interface PendingNotification {
    }

    static {
        new Hashtable<>();
    }

    /**
     * Weak keys: an entry can vanish once its Integer key is no longer strongly reachable
     * elsewhere.
     */
    public static WeakHashMap<Integer, PendingNotification> openedNotifications = new WeakHashMap();

    /**
     * notificationId is unboxed, so a null id throws NullPointerException before any request is
     * sent.
     */
    public static void markNotificationOpened(Long notificationId, ListenerGroup listener, final NotificationOpenListener handler)
    {
        ApiRequest request = new ApiRequest("mobile/pushNotification", 0);

        request.addLongParam(request.params, "notificationId", notificationId.longValue());
        request.addParam("action", "OPENED");
        request.sendWithListener(listener, new ApiRequest.ResultCallback() {
            @Override
            public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
                PushNotificationClient.NotificationDetails details = null;
                if (resultCode == ResultCode.OK) try
                {
                    details = new PushNotificationClient.NotificationDetails(response.getJSONObject("data"));
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    // A reply without a readable data object, or with a field missing, becomes
                    // GENERAL_ERROR with null details; any non-OK code also reaches the handler
                    // with null details.
                    resultCode = ResultCode.GENERAL_ERROR;
                }

                if (handler != null)
                    handler.onResult(details, resultCode, message);
            }
        });
    }

    public static class NotificationDetails implements Serializable {
        /**
         * Only checks that type, jobId (as a long), serviceId and zip can be read, throwing
         * JSONException otherwise; it keeps none of the values.
         */
        public NotificationDetails(JSONObject data) throws JSONException {
            data.getString("type");
            data.getLong("jobId");
            data.getString("serviceId");
            data.getString("zip");
        }
    }

    public static abstract interface NotificationOpenListener {
        public abstract void onResult(PushNotificationClient.NotificationDetails paramNotificationDetails, ResultCode paramResultCode, String paramString);
    }
}
