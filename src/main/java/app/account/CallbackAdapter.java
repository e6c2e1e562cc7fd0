package app.account;

import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

public final class CallbackAdapter implements ApiRequest.ResultCallback {
  public final RendaRelManager.ResultCallback callback;

  public CallbackAdapter(RendaRelManager.ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onResult(JSONObject result, ResultCode responseCode, String title, String message) {
    // Adapts an API result to RendaRelManager.ResultCallback. On OK the message is replaced with
    // null.
    if (responseCode == ResultCode.OK) {
      callback.onResult(responseCode, null);
    } else {
      callback.onResult(responseCode, message);
    }
  }
}
