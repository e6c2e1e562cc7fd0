package app.abtest;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.lifecycle.MutableLiveData;

/**
 * On OK, passes the first cell id of the first test in data.tests to result.setValue; other result codes
 * pass nothing.
 */
public class TestCellCallback implements ApiRequest.ResultCallback {
    public final MutableLiveData result;

    @Override
    public void onResult(JSONObject jsonObject, ResultCode resultCode, String ignored1, String ignored2) {
        if (resultCode == ResultCode.OK) {
            // data, tests and testCells must be present and non-empty, because the optJSON calls
            // return null otherwise.
            JSONArray tests = jsonObject.optJSONObject("data").optJSONArray("tests");
            JSONObject test = tests.optJSONObject(0);
            JSONArray testCells = test.optJSONArray("testCells");
            JSONObject testCell = testCells.optJSONObject(0);
            this.result.setValue(testCell.optString("testCellId"));
        }
    }

    public TestCellCallback(AbTestManager manager, MutableLiveData result) {
        this.result = result;
    }
}
