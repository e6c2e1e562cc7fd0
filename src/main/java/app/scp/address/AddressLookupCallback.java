/*
 * Turns a ZIP code lookup response into city, state and zip values and passes them to a
 * ZipResponseListener. On OK, the three strings are read from the response's "data" object. If any
 * of them is missing or malformed, the listener gets GENERAL_ERROR with all values null. Any other
 * result code is passed through unchanged, also with null values.
 */
package app.scp.address;

import app.forms.viewmodel.ZipCodeViewModel.ZipResponseListener;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class AddressLookupCallback implements ApiRequest.ResultCallback {
    public final ZipResponseListener callback;

    @Override
    public final void onResult(JSONObject object, ResultCode resultCode, String message, String detail) {
        String city;
        String state;
        String zip;
        if (resultCode == ResultCode.OK) {
            try {
                object = object.getJSONObject("data");
                city = object.getString("city");
                state = object.getString("state");
                zip = object.getString("zip");
                // Each path makes exactly one listener call and then returns.
                this.callback.onResponse(resultCode, city, state, zip);
                return;
            } catch (JSONException e) {
                this.callback.onResponse(ResultCode.GENERAL_ERROR, null, null, null);
                return;
            }
        }
        // A null result code throws here before the listener is called.
        Intrinsics.checkNotNullExpressionValue(resultCode, "statusCode");
        this.callback.onResponse(resultCode, null, null, null);
    }

    public AddressLookupCallback(ZipResponseListener zipResponseListener) {
        this.callback = zipResponseListener;
    }
}
