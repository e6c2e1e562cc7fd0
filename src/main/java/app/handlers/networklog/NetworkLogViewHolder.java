/*
 * Holds the views of one network-log row.
 */
package app.handlers.networklog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.drarivia.patternlib.CustomTextView;

public class NetworkLogViewHolder extends RecyclerView.ViewHolder {

    public ImageView statusIcon;
    public CustomTextView timeText;
    public CustomTextView requestText;

    /**
     * The views are looked up once when the holder is built, so binding a row needs no further
     * findViewById calls. A field is null if the row layout lacks its id.
     */
    public NetworkLogViewHolder(View v) {
        super(v);
        statusIcon = v.findViewById(ViewIds.status);
        timeText = v.findViewById(ViewIds.time);
        requestText = v.findViewById(ViewIds.request);
    }
}
