/*
 * Keeps one process-wide map of A/B test overrides, keyed by test id, which is loaded from the
 * "ab_tests" preference when the singleton is first built. The constructor parses that JSON string
 * with Gson into the map and drops entries that have an empty test id. Callers then read and write
 * the public tests map directly and save it back under the same key. clearOverrides empties the
 * map and the stored string together, so a later load finds nothing.
 */
package app.abtest;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.resources.BaseApplication;
import app.remoteconfig.RemoteConfigManager;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;

public class AbTestManager {
    public static volatile AbTestManager instance;
    public HashMap<String, TestOverride> tests;
    public RemoteConfigManager store;

    public AbTestManager() {
        Executors.newSingleThreadExecutor();
        this.tests = new HashMap<>();
        new Handler(Looper.getMainLooper());
        this.store = RemoteConfigManager.getInstance();
        if (tests.isEmpty()) {
            String prefString = BaseApplication.instance.getPreferences().getString("ab_tests", null);
            // Parsing runs only when the preference holds a non-empty string; otherwise tests
            // stays the empty map created above.
            if (!TextUtils.isEmpty(prefString)) {
                Type type = (new TypeToken<HashMap<String, TestOverride>>() {
                }).getType();
                // Drop stored entries that have no test id
                Iterator iterator = (tests = (HashMap) new Gson().fromJson(prefString, type)).entrySet().iterator();
                // Entries are removed through the iterator so the map can shrink during the walk
                // without a ConcurrentModificationException; for example, stored entries "a" with
                // testId "a" and "b" with an empty testId leave only "a".
                while (iterator.hasNext()) {
                    if (TextUtils.isEmpty(((TestOverride) ((Map.Entry) iterator.next()).getValue()).testId)) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Double-checked locking on the volatile field: the first caller builds the manager and loads
     * preferences, and later callers get the same object without taking the lock.
     */
    public static AbTestManager getInstance() {
        if (instance == null) {
            synchronized (AbTestManager.class) {
                if (instance == null) {
                    instance = new AbTestManager();
                }
            }
        }

        return instance;
    }

    /**
     * One override record; as an inner class it is created through a manager instance (manager.new
     * TestOverride), and its serialized names are the JSON keys inside the "ab_tests" string.
     */
    public class TestOverride {
        @SerializedName("testId")
        public String testId;
        @SerializedName("testCellId")
        public String testCellId;
        @SerializedName("isOverridden")
        public boolean overridden;

        /**
         * Only testId, testCellId and overridden are kept; cellName and ignoredFlag are accepted
         * but not stored.
         */
        public TestOverride(String testId, String cellName, String testCellId, boolean ignoredFlag, boolean overridden) {
            this.testId = testId;
            this.testCellId = testCellId;
            this.overridden = overridden;
        }

    }


    /**
     * SharedPreferences treats a null string as removing the key, so the next constructor run
     * finds nothing to parse.
     */
    public void clearOverrides() {
        tests.clear();
        BaseApplication.instance.getPreferences().edit().putString("ab_tests", null).apply();
    }
}
