/*
 * The static initializer creates the single instance and a tracker configuration from the
 * application context when the class first loads, so BaseApplication.instance must already be set
 * by then.
 */
package app.analytics;

import app.resources.BaseApplication;

import com.kochava.base.Tracker;

public class TrackerHolder {

    public static TrackerHolder instance;

    static {
        BaseApplication.instance.getApplicationContext();
        instance = new TrackerHolder();
        new Tracker.Configuration(BaseApplication.instance.getApplicationContext());
    }

}
