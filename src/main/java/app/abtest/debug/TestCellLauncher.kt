/*
 * Observer that, for an emitted test item, opens the cell debug screen with that test's id and
 * cell ids, started for a result from the parent observer's activity.
 */
package app.abtest.debug

import android.content.Intent
import androidx.lifecycle.Observer
import com.drarivia.sdk.careui.common.ABTestingDebugManagerActivity
import com.drarivia.sdk.general.ABTestCellDebugManagerActivity

class TestCellLauncher<T> constructor(private val parent: TestsLoadObserver<*>) : Observer<T> {
    override fun onChanged(r: T) {
        // The cast is unchecked, so any emitted value that is not a TestCellInfo throws
        // ClassCastException here.
        r as TestCellInfo

        val i = Intent(parent.activity, ABTestCellDebugManagerActivity::class.java)
        i.putStringArrayListExtra("testCellIds", r.testCellIds as ArrayList<String>)
        i.putExtra("testId", r.testId)
        parent.activity.startActivityForResult(i, ABTestingDebugManagerActivity.REQUEST_CODE_RESET)
    }
}
