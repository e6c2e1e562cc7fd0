/*
 * Shows queued analytics events in a RecyclerView, one row per map entry, with the event name and
 * a formatted timestamp. The adapter inflates each row from the list item layout and binds it by
 * position. Binding and taps both turn a position into the map key at that index. A tap hands that
 * key back through OnEventClickListener.
 */
package app.eventlog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AmplitudeLogger.QueuedEvent
import app.resources.LayoutResources
import app.resources.ViewIds
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EventLogAdapter : RecyclerView.Adapter<EventLogAdapter.EventViewHolder> {
    interface OnEventClickListener {
        fun onEventClicked(eventName: String?)
    }

    /**
     * Looks up both text views once per inflated row and attaches the click handler; because rows
     * are recycled, the handler reads adapterPosition when the tap happens instead of fixing a
     * position at creation.
     */
    inner class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView
        val dateView: TextView

        init {
            nameView = itemView.findViewById(ViewIds.tvEventName)
            dateView = itemView.findViewById(ViewIds.tvEventDate)
            itemView.setOnClickListener {
                // Report the key of the clicked row
                listener.onEventClicked(events.keys.toTypedArray<String>()[adapterPosition])
            }
        }
    }

    private val inflater: LayoutInflater
    private val listener: OnEventClickListener
    /**
     * Row positions follow this map's key iteration order, so that order has to stay the same
     * between binding and clicks.
     */
    private val events: Map<String, QueuedEvent>

    constructor(context: Context, eventsMap: Map<String, QueuedEvent>,
                amplitudeEventClickListener: OnEventClickListener) {
        inflater = LayoutInflater.from(context)
        listener = amplitudeEventClickListener
        events = eventsMap
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view: View = inflater.inflate(LayoutResources.list_item_log_event, parent, false)
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        // The keys are copied into a fresh array on each bind, so binding a row takes time
        // proportional to the map size.
        val event: QueuedEvent? = events.get(events.keys.toTypedArray<String>()[position])
        if (event != null) {
            holder.nameView.text = event.eventName
            // Date takes epoch milliseconds and the default time zone applies; for example,
            // timestamp 0 prints 1970-01-01 00:00:00 on a UTC device, with the US locale keeping
            // the digits ASCII.
            holder.dateView.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(event.timestamp))
        }
    }

    override fun getItemCount(): Int {
        return events.size
    }
}
