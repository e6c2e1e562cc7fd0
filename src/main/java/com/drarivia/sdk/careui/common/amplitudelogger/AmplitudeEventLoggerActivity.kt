/*
 * Shows the analytics events still waiting to be sent, listed in descending key order, and opens a
 * full-screen dialog with an event's formatted properties when it is tapped. onCreate reorders the
 * logger's pendingEvents map in place and hands that same map to the adapter and the click
 * listener, so both see the same entries in the same order.
 */
package com.drarivia.sdk.careui.common.amplitudelogger

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarivia.sdk.R
import app.analytics.AmplitudeLogger
import app.abtest.debug.SensorToolbarActivity
import app.eventlog.EventLogAdapter
import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDisplayActivity
import java.util.TreeMap

class AmplitudeEventLoggerActivity : SensorToolbarActivity() {

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_amplitude_logger)
        // Set title to the activity
        title = resources.getString(R.string.txt_amplitude_logs)

        val recyclerView =
            findViewById<RecyclerView>(R.id.rvAmplitudeLogs)

        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        val amplitudeItem = AmplitudeLogger.getInstance().pendingEvents
        // The TreeMap copy sorts the entries by key and keeps them while the original map is
        // cleared, so it must be taken before the clear below.
        val sortedMap = TreeMap(amplitudeItem)

        // Re-insert the events with their keys in descending order
        amplitudeItem.clear()
        amplitudeItem.putAll(sortedMap.descendingMap())

        val listener = object : EventLogAdapter.OnEventClickListener {
            override fun onEventClicked(key: String?) {
                // Looks the key up in the reordered map; a null or unknown key yields null, so no
                // dialog opens.
                val pendingEventProperties = amplitudeItem[key]
                if (pendingEventProperties != null) {
                    showEventJsonDialog(this@AmplitudeEventLoggerActivity, pendingEventProperties.properties)
                }
            }
        }

        // The adapter gets the live map, so it lists entries in the map's iteration order after
        // the re-insert.
        recyclerView.adapter = EventLogAdapter(this, amplitudeItem, listener)

    }

    companion object {

        @SuppressLint("InflateParams")
        fun showEventJsonDialog(activity: AmplitudeEventLoggerActivity, json: String) {
            val dialog =
                Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
            val inflater = activity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val inflateView: View = inflater.inflate(R.layout.layout_event_log_dialog, null, false)
            val tvEventJson = inflateView.findViewById<TextView>(R.id.tvEventJson)
            tvEventJson.text = NetworkLogsDisplayActivity.formatJson(json)
            dialog.setContentView(inflateView)
            dialog.show()
        }
    }
}
