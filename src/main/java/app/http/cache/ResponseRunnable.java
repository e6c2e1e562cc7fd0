package app.http.cache;

import java.text.ParseException;

import org.json.JSONException;

/**
 * Delivers a finished ApiResponse to the owner's callback as a success with ResultCode.OK. A null
 * callback is skipped. JSON and parse errors from the callback are only printed, not passed on.
 */
public class ResponseRunnable implements Runnable {

    public final ApiRequest.ResponseOwner owner;
    public final ApiResponse response;

    @SuppressWarnings("WeakerAccess")
    public ResponseRunnable(ApiRequest.ResponseOwner request, ApiResponse result) {
        this.owner = request;
        this.response = result;
    }

    @Override
    public void run() {
        ApiRequest.WrapperCallback callback = owner.callback;
        if (callback != null) {
            try {
                callback.onSuccess(response, ResultCode.OK);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
