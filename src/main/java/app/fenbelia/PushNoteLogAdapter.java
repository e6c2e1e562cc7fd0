/*
 * Shows a list of PushNoteLog entries in a RecyclerView, one item per entry, with the signature
 * and a formatted timestamp. Tapping an item passes the matching entry to the click listener. The
 * adapter keeps the caller's list itself and makes no copy, so any change to that list must be
 * followed by the usual RecyclerView notify calls before the next bind.
 */
package app.fenbelia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutResources;
import app.resources.ViewIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class PushNoteLogAdapter extends RecyclerView.Adapter<PushNoteLogAdapter.ViewHolder> {
    public LayoutInflater mLayoutInflater;
    public OnPushNoteClickListener mPushNoteClickListener;
    public ArrayList<PushNoteLog> mFenbeLia;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The entry is looked up by the holder's adapter position, not by the position argument.
        Object item = this.mFenbeLia.get(holder.getAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(item, "mFenbeLia.get(holder.adapterPosition)");
        PushNoteLog pushNote = (PushNoteLog)item;
        holder.eventName.setText(pushNote.signature);
        // A new formatter is built for each bind. Locale.US fixes the digits, and the device's
        // default time zone applies; for example, timestamp 0 prints as 1970-01-01 00:00:00 when
        // that zone is UTC.
        holder.eventDate.setText((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)).format(new Date(pushNote.timestamp)));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = this.mLayoutInflater.inflate(LayoutResources.list_item_log_event, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "mLayoutInflater.inflate(\u2026log_event, parent, false)");
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.mFenbeLia.size();
    }

    /**
     * All three arguments are null-checked, and the inflater is created once from the context for
     * every view holder.
     */
    public PushNoteLogAdapter(Context context, ArrayList<PushNoteLog> fenbeLia, OnPushNoteClickListener pushNoteClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fenbeLia, "fenbeLia");
        Intrinsics.checkNotNullParameter(pushNoteClickListener, "pushNoteClickListener");
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(context)");
        this.mLayoutInflater = inflater;
        this.mPushNoteClickListener = pushNoteClickListener;
        this.mFenbeLia = fenbeLia;
    }

    public interface OnPushNoteClickListener {
        void onPushNoteClick(PushNoteLog pushNote);
    }

    /**
     * An inner class, so its click handler can read the adapter's listener and list.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public TextView eventDate;
        public TextView eventName;


        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Both text views are looked up once per holder, not on every bind.
            View found = itemView.findViewById(ViewIds.tvEventName);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.tvEventName)");
            this.eventName = (TextView)found;
            found = itemView.findViewById(ViewIds.tvEventDate);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.tvEventDate)");
            this.eventDate = (TextView)found;
            // Set once per holder; the entry is resolved at click time, so a recycled holder
            // reports whatever entry it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PushNoteLogAdapter.OnPushNoteClickListener listener = PushNoteLogAdapter.this.mPushNoteClickListener;
                    int position = ViewHolder.this.getAdapterPosition();
                    // NO_POSITION is returned while the holder's item has been removed or updates
                    // are pending; the click is ignored in that case.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Object item = PushNoteLogAdapter.this.mFenbeLia.get(position);
                    Intrinsics.checkNotNullExpressionValue(item, "mFenbeLia.get(adapterPosition)");
                    listener.onPushNoteClick((PushNoteLog)item);
                }
            });
        }
    }
}
