/*
 * Lists stored push-notification logs and shows one log's details in a full-screen dialog when it
 * is tapped. onCreate gets the shared in-memory database, runs the DAO query on a background
 * executor, then sets the adapter back on the main thread. Until that query finishes the list
 * stays empty. The dialog formats the push details with the same JSON formatter and layout used
 * for analytics events.
 */
package com.drarivia.sdk.careui.common.pushnotelogger

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import app.fenbelia.PushNoteLog
import app.fenbelia.PushNoteLogAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarivia.sdk.R
import app.abtest.debug.SensorToolbarActivity
import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDisplayActivity
import java.util.concurrent.Executors

class PushNoteLoggerActivity : SensorToolbarActivity() {

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pushnote_logger)
        title = resources.getString(R.string.txt_push_note_logs)

        val recyclerView = findViewById<RecyclerView>(R.id.rvPushLogs)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Initialize Room database instance
        val db = PushNoteLogDatabase.getInstance(this)
        val pushNoteLogDao = db.pushNoteLogDao()

        // Fetch logs from the database using Executor
        Executors.newSingleThreadExecutor().execute {
            // The query runs off the main thread, which Room requires by default. An empty table
            // gives an empty list and an empty screen.
            val pushNoteLogs = pushNoteLogDao.getAll() as ArrayList<PushNoteLog>

            // RecyclerView may be changed only on the main thread, so the result is posted there.
            runOnUiThread {
                recyclerView.adapter = PushNoteLogAdapter(this, pushNoteLogs, object : PushNoteLogAdapter.OnPushNoteClickListener {
                    override fun onPushNoteClick(pushNoteLog: PushNoteLog) {
                        // Move UI updates to the main thread
                        runOnUiThread {
                            // If the click already arrives on the main thread, runOnUiThread runs
                            // this block at once.
                            showPushNoteDialog(this@PushNoteLoggerActivity, pushNoteLog.pushDetails)
                        }
                    }
                })
            }
        }
    }

    companion object {
        @SuppressLint("InflateParams")
        fun showPushNoteDialog(activity: PushNoteLoggerActivity, pushDetails: String) {
            val dialog = Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
            val inflater = activity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val inflateView: View = inflater.inflate(R.layout.layout_event_log_dialog, null, false)
            val tvEventJson = inflateView.findViewById<TextView>(R.id.tvEventJson)
            tvEventJson.text = NetworkLogsDisplayActivity.formatJson(pushDetails)
            dialog.setContentView(inflateView)
            dialog.show()
        }
    }
}
