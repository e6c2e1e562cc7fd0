package com.mobile.app.feature.card;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.HttpConnection;
import app.http.cache.ResultCode;

/** The card processor's (eProtect paypage) request and its listener, as VantivRequestTask uses them. */
public class VantivClient {

    /** A paypage request: form params2 go to reportId (the paypage host) through paramsHolder. */
    public static class VantivRequest extends ApiRequest {
        public boolean secure;
        public boolean useSandbox;
        public String reportId;
        public HttpConnection paramsHolder = new HttpConnection();
        public List<HttpConnection.FormParam> params2 = new ArrayList<>();
        public int timeout;
        public int methodType;
    }

    public interface VantivResponseListener {
        void onResult(JSONObject response, ResultCode resultCode, String errorTitle, String errorMessage);
    }
}
