// Stand-in for the Iterable SDK's in-app message (com.iterable:iterableapi, not on Maven Central).
package com.iterable.iterableapi;

import org.json.JSONObject;

public class IterableInAppMessage {

    private final JSONObject customPayload = new JSONObject();

    public JSONObject getCustomPayload() {
        return customPayload;
    }
}
