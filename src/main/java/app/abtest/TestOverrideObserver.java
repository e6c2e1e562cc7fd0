/*
 * Handles the cell id produced by an override request. It updates or creates the TestOverride for
 * its test id in the shared AbTestManager map and saves the whole map as JSON under "ab_tests". It
 * then shows the cell id in a toast and sets the activity result to RESULT_RESET.
 */
package app.abtest;

import android.app.Activity;
import android.widget.Toast;

import app.resources.BaseApplication;

import com.drarivia.sdk.careui.common.ABTestingDebugManagerActivity;

import com.google.gson.Gson;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class TestOverrideObserver<T> implements Observer {
    public final TestCellOverrideFunction action;
    public final String testId;

    @Override
    public void onChanged(Object value) {
        String testCellId = (String) value;
        AbTestManager.TestOverride override;
        // A new test gets a record marked overridden; its cell name is found by matching the test
        // id against each ABTestFlow's flowName and is null when nothing matches.
        if (!AbTestManager.getInstance().tests.containsKey(this.testId)) {
            AbTestManager manager = AbTestManager.getInstance();
            String id = this.testId;
            if (ABTestFlow.Companion == null) {
                throw null;
            }

            Intrinsics.checkNotNullParameter(id, "testId");
            ABTestFlow[] flows = ABTestFlow.values();
            ABTestFlow found = null;
            int length = flows.length;

            for (int i = 0; i < length; ++i) {
                ABTestFlow flow = flows[i];
                if (flow.flowName.equals(id)) {
                    found = flow;
                    break;
                }
            }

            String cellName = found != null ? found.cellName : null;

            override = manager.new TestOverride(id, cellName, testCellId, false, true);
        } else {
            // For a known test only testCellId and overridden change; if the map holds null under
            // this key, that null is put back as it is.
            override = AbTestManager.getInstance().tests.get(this.testId);
            if (override != null) {
                override.testCellId = testCellId;
            }

            if (override != null) {
                override.overridden = true;
            }
        }

        AbTestManager.getInstance().tests.put(this.testId, override);
        AbTestManager manager = AbTestManager.getInstance();
        // After the put above the map holds at least this entry, so the whole map is written to
        // preferences as JSON.
        if (!manager.tests.isEmpty()) {
            String json = new Gson().toJson(manager.tests);
            BaseApplication.instance.getPreferences().edit().putString("ab_tests", json).apply();
        }

        Toast.makeText(this.action.activity, testCellId, Toast.LENGTH_LONG).show();
        Activity activity = this.action.activity;
        if (ABTestingDebugManagerActivity.Companion == null) {
            throw null;
        }

        // Sets the result code that the launching screen receives when this activity finishes.
        activity.setResult(ABTestingDebugManagerActivity.RESULT_RESET);
    }

    public TestOverrideObserver(TestCellOverrideFunction action, String testId) {
        this.action = action;
        this.testId = testId;
    }
}
