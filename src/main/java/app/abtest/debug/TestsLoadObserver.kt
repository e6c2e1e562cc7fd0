/*
 * Turns a tests-list JSON reply into TestCellInfo entries, then installs a TestListAdapter on the
 * activity's recycler view. It also subscribes a TestCellLauncher to the adapter's changes. The
 * activity is public so that launcher can start the cell screen from it.
 */
package app.abtest.debug

import androidx.lifecycle.Observer
import com.drarivia.sdk.careui.common.ABTestingDebugManagerActivity
import app.http.cache.ResultCode
import org.json.JSONObject

class TestsLoadObserver<T> constructor(val activity: ABTestingDebugManagerActivity, private val testsLazy: Lazy<ArrayList<TestCellInfo>>, typeToken: kotlin.reflect.KType?) : Observer<T> {
    // the passed reference is not kept
    private val typeToken: kotlin.reflect.KType? = null

    override fun onChanged(r: T) {
        val apiResponse = r as JSONObject
        // A missing statusCode reads as 0 through optInt before being mapped to a ResultCode.
        val statusCode: ResultCode = ResultCode.fromCode(apiResponse.optInt("statusCode"))

        // Any non-OK status does nothing, so no adapter is installed.
        if (statusCode == ResultCode.OK) {
            val data = apiResponse.optJSONObject("data")
            if (data != null) {
                val tests = data.optJSONArray("tests")
                if (tests != null) {
                    var i = 0
                    while (i < tests.length()) {
                        val test = tests.get(i) as JSONObject

                        // getString and getJSONArray throw JSONException when testId or testCells
                        // is absent, while a missing testCellId does not throw.
                        val testId = test.getString("testId")
                        val testCells = ArrayList<String>()
                        val jsonArray = test.getJSONArray("testCells")
                        for (x in 0 until jsonArray.length()) {
                            val cell = jsonArray.get(x) as JSONObject
                            testCells.add(cell.optString("testCellId"))
                        }

                        // Entries are appended to the shared lazy list, so a second OK reply adds
                        // its tests after the first set.
                        testsLazy.value.add(TestCellInfo(testId, testCells))
                        ++i
                    }
                }
            }

            // The adapter is installed even when data or tests is absent, showing whatever the
            // list already holds; it shares that same list.
            activity.recyclerView.setAdapter(TestListAdapter(testsLazy.value, activity))
            (activity.recyclerView.getAdapter() as TestListAdapter).changes.observe(activity, TestCellLauncher<TestCellInfo?>(this))
        }
    }
}
