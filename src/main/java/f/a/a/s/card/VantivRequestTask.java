/*
 * Runs one card-processor request off the main thread and reports the outcome to a listener.
 * doInBackground picks the sandbox or live host from useSandbox, builds the form parameters, posts
 * through the request's HttpConnection and parses the JSON reply. It leaves the outcome in
 * responseCode, errorTitle and errorMessage, which onPostExecute reads after AsyncTask hands it
 * the result on the main thread. The request is removed from the ListenerGroup before the listener
 * is called, and the listener is skipped while the group is frozen.
 */
package f.a.a.s.card;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import app.http.cache.HttpConnection;
import app.http.cache.HttpConnection.FormParam;
import app.http.cache.HttpResponse;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.config2.ServerConfig;
import app.resources.BaseApplication;
import com.mobile.app.feature.card.VantivClient.VantivRequest;
import com.mobile.app.feature.card.VantivClient.VantivResponseListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VantivRequestTask extends AsyncTask {
    /**
     * Written in doInBackground and read in onPostExecute; left unset when the reply body is
     * empty.
     */
    public ResultCode responseCode;
    public String errorMessage;
    public String errorTitle;
    public final ListenerGroup handler;
    public final VantivRequest paymentRequest;
    public final VantivResponseListener callback;


    /**
     * Clears both texts, then requires a message key; a missing key throws, and doInBackground
     * turns that into INVALID_SERVER_RESPONSE. errorTitle always stays empty here.
     */
    public final void parseMessage(JSONObject jObj) throws JSONException {
        this.errorTitle = "";
        this.errorMessage = "";
        this.errorMessage = jObj.getString("message");
        if (this.paymentRequest.secure) {
            StringBuilder stringBuilder = new StringBuilder("Key: ");
            stringBuilder.append(this.errorTitle).append(" Value: ").append(this.errorMessage);
            Log.d("Debug", stringBuilder.toString());
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        JSONObject responseObj = null;
        // reportId serves as both the Host parameter and the URL host, so it must be set before
        // both of them below.
        this.paymentRequest.reportId = this.paymentRequest.useSandbox ? "request.eprotect.vantivprelive.com/eProtect/paypage" : "request.eprotect.vantivcnp.com/eProtect/paypage";
        ArrayList<FormParam> formParams = new ArrayList();
        this.paymentRequest.addStringParam(formParams, "Content-type", "application/x-www-form-urlencoded");
        this.paymentRequest.addStringParam(formParams, "Host", this.paymentRequest.reportId);
        this.paymentRequest.addStringParam(formParams, "User-Agent", "Litle/1.0 CFNetwork/459 Darwin/10.0.0.d3");
        HttpConnection httpConn = this.paymentRequest.paramsHolder;
        StringBuilder sb = new StringBuilder();
        // A server entry set by hand ("<name>URL", e.g. the local stand-in) also takes the card
        // calls, at its web root; otherwise the processor's own host is used.
        ServerConfig settings = BaseApplication.getAppSettings();
        if (!BaseApplication.getPreferences().getString(settings.getServerName() + "URL", "").trim().isEmpty()) {
            // baseUrl must contain platform/spi: everything before it, followed by
            // eProtect/paypage, becomes the target, so the card call goes to the same server's
            // root.
            sb.append(settings.session.baseUrl.substring(0, settings.session.baseUrl.indexOf("platform/spi"))).append("eProtect/paypage");
        } else {
        sb.append("https://");
        sb.append(this.paymentRequest.reportId);
        }
        // A methodType of 1 selects GET; any other value sends a POST.
        HttpResponse response = httpConn.postRequest(sb.toString(), this.paymentRequest.params2, formParams, false, false, null, this.paymentRequest.timeout, this.paymentRequest.methodType == 1 ? "GET" : "POST");
        // A null response counts as no network: the result is null, and the listener gets
        // SERVER_NOT_REACHABLE with a fixed title and message.
        if (response == null) {
            this.responseCode = ResultCode.SERVER_NOT_REACHABLE;
            this.errorTitle = "Network Connection";
            this.errorMessage = "Please check your Network connection.";
            Log.d("VantivMsgDoInBackground", "Please check your Network connection.");
        } else {
            try {
                // An empty body leaves responseCode and both texts untouched and returns null.
                if (!TextUtils.isEmpty(response.body)) {
                    JSONObject parsed = new JSONObject(response.body);
                    this.responseCode = ResultCode.fromCode(parsed.getInt("response"));
                    parseMessage(parsed);
                    // only handed on when the whole response could be read
                    responseObj = parsed;
                }
            } catch (JSONException e) {
                // Unparseable JSON, or a missing response or message key, lands here, and
                // responseObj stays null.
                this.responseCode = ResultCode.INVALID_SERVER_RESPONSE;
            }
        }
        return responseObj;
    }

    @Override
    public void onPostExecute(Object result) {
        JSONObject responseObj = (JSONObject) result;
        // The request leaves the group whether or not the listener is then called.
        if (this.handler.contains(this.paymentRequest)) {
            this.handler.remove(this.paymentRequest);
        }
        // While the group is frozen, the result is dropped.
        if (!this.handler.frozen) {
            this.callback.onResult(responseObj, this.responseCode, this.errorTitle, this.errorMessage);
        }
    }

    public VantivRequestTask(VantivRequest paymentRequest, ListenerGroup listenerGroup, VantivResponseListener callback) {
        this.paymentRequest = paymentRequest;
        this.handler = listenerGroup;
        this.callback = callback;
    }
}
