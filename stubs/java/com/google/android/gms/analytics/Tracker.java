// Stand-in for Google Analytics v4's tracker (play-services-analytics; see GoogleAnalytics).
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    public void setUseSecure(boolean useSecure) {
    }

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> params) {
    }
}
