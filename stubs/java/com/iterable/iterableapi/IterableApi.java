// Stand-in for the Iterable SDK (com.iterable:iterableapi, not on Maven Central): only the members
// the app calls. It keeps the user id it is given; nothing is sent, and no in-app message arrives.
package com.iterable.iterableapi;

import android.content.Context;

public class IterableApi {

    private static final IterableApi sharedInstance = new IterableApi();
    private final IterableInAppManager inAppManager = new IterableInAppManager();
    private String userId;

    public static void initialize(Context context, String apiKey, IterableConfig config) {
    }

    public static IterableApi getInstance() {
        return sharedInstance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public IterableInAppManager getInAppManager() {
        return inAppManager;
    }
}
