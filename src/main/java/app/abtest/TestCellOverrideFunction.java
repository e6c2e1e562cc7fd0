/*
 * Kotlin two-argument function that posts a test id and a cell id to the override endpoint and
 * then watches the answer. The response goes to TestCellCallback, which puts the first cell id
 * into a fresh MutableLiveData. A TestOverrideObserver bound to the activity then records the
 * override and reports it.
 */
package app.abtest;

import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;

import com.drarivia.sdk.general.ABTestCellDebugManagerActivity;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TestCellOverrideFunction extends Lambda<Unit> implements Function2<String, String, Unit> {

    @Override
    public Unit invoke(String testId, String testCellId) {
        Intrinsics.checkNotNullParameter(testId, "testId");
        Intrinsics.checkNotNullParameter(testCellId, "testCellId");
        AbTestManager manager = AbTestManager.getInstance();

        ListenerGroup listenerGroup = activity.getDefaultLoader();

        if (manager == null) {
            throw null;
        }
        MutableLiveData result = new MutableLiveData<>();
        ApiRequest apiRequest = new ApiRequest("/tests/testcells/override", 0);
        apiRequest.addParam("testId", testId);
        apiRequest.addParam("testCellId", testCellId);
        // The observer is attached after sending; a LiveData observer still receives the latest
        // value once it is active, so an early answer is not lost.
        apiRequest.sendWithListener(listenerGroup, new TestCellCallback(manager, result));

        result.observe(activity, new TestOverrideObserver<>(this, testId));
        return Unit.INSTANCE;
    }

    public final ABTestCellDebugManagerActivity activity;

    public TestCellOverrideFunction(ABTestCellDebugManagerActivity activity) {
        // The 2 passed to Lambda is the function's arity, matching the two invoke parameters.
        super(2);
        this.activity = activity;
    }
}
