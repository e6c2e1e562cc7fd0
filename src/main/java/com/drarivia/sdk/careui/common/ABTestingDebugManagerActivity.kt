/*
 * Debug screen that lists A/B tests in a RecyclerView and lets the user clear test overrides.
 * onCreate requests /tests for the NATIVEAPP category; TestOverrideCallback receives the response
 * along with the AbTestManager and a LiveData, which TestsLoadObserver watches under this
 * activity's lifecycle. Both the reset menu item and a returning request with code 1221 and result
 * 1222 redraw the list through notifyDataSetChanged.
 */
package com.drarivia.sdk.careui.common

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.app.sdk.R
import app.abtest.AbTestManager
import app.http.cache.ApiRequest
import app.abtest.TestOverrideCallback
import app.abtest.debug.ArrayListFactory
import app.abtest.debug.SensorToolbarActivity
import app.abtest.debug.TestsLoadObserver

class ABTestingDebugManagerActivity : SensorToolbarActivity() {
    /**
     * Resolved on first access, which must come after setContentView in onCreate.
     */
    val recyclerView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.ab_tests_recycler_view)
            .apply {
                layoutManager = LinearLayoutManager(
                    this@ABTestingDebugManagerActivity,
                    RecyclerView.VERTICAL,
                    false
                )
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_RESET && resultCode == RESULT_RESET) {
            // The adapter is null-checked, so nothing happens if none is set yet.
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ab_test_debug_manager)
        val testsList = lazy(ArrayListFactory.INSTANCE)
        val abTestManager = AbTestManager.getInstance()
        val listeners = defaultLoader
        val testsLiveData = MutableLiveData<Any>()
        ApiRequest("/tests", 1).apply { addParam("category", "NATIVEAPP") }
            .sendWithListener(listeners, TestOverrideCallback(abTestManager, testsLiveData))
        testsLiveData.observe(this, TestsLoadObserver(this, testsList, null))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.reset_test_cell_button) {
            // Overrides are cleared on the shared manager instance, then the list is redrawn so
            // its rows reflect the cleared state.
            AbTestManager.getInstance().clearOverrides()
            recyclerView.adapter?.notifyDataSetChanged()
            true
        } else
            false
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // onPrepareOptionsMenu runs each time the menu is about to show, so the reset item is
        // inflated only when absent to avoid duplicates.
        if (menu?.findItem(R.id.reset_test_cell_button) == null) {
            menuInflater.inflate(R.menu.reset_test_cell, menu)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    companion object {
        const val REQUEST_CODE_RESET = 1221
        const val RESULT_RESET = 1222
    }
}
