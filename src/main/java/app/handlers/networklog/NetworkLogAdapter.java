/*
 * Binds NetworkLogEntry rows into a RecyclerView and opens a fullscreen detail dialog when a row
 * is tapped. onCreateViewHolder inflates each row, and onBindViewHolder sets margins, text and
 * colors from logs. It also attaches a click listener that looks the entry up again in the host
 * activity's own logs list through the ActivityRef callback. Entries with a non-negative
 * statusCode open the request detail layout, with a debug toggle and a share button; negative ones
 * open the socket layout with its own share button. The adapter reads logs and callback on every
 * bind and click, so both must be set before the list is shown.
 */
package app.handlers.networklog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.BaseApplication;
import app.R;
import app.resources.LayoutResources;
import app.resources.ViewIds;

import com.drarivia.patternlib.CareToggleButton;
import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDatabase;
import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDisplayActivity;
import com.drarivia.patternlib.CustomTextView;

import java.util.List;

public class NetworkLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for dimension lookups on every bind and as the inflater source in onCreateViewHolder,
     * so it must be non-null before the first bind.
     */
    public Activity context;
    /**
     * Backing list: getItemCount returns its size, so it must be non-null, and rows bind by index
     * into it.
     */
    public List<NetworkLogEntry> logs;
    /**
     * Must be an ActivityRef by click time, because the listener casts it without a check and any
     * other LogHost throws ClassCastException.
     */
    public LogHost callback;

    @Override
    public int getItemCount() {
        return this.logs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only NetworkLogViewHolder instances.
        NetworkLogViewHolder holder2 = (NetworkLogViewHolder) holder;
        int size = getItemCount();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Only the last row gets the larger padding_sixty bottom margin; for example, with 5
        // entries only position 4 matches, since 4 + 1 == 5.
        if (position + 1 == size) {
            layoutParams.setMargins((int) this.context.getResources().getDimension(R.dimen.padding_ten),
                    (int) this.context.getResources().getDimension(R.dimen.padding_ten),
                    (int) this.context.getResources().getDimension(R.dimen.padding_ten),
                    (int) this.context.getResources().getDimension(R.dimen.padding_sixty));
        } else {
            // All four margins are set in both branches, so a recycled view that last showed the
            // final row loses its larger bottom margin.
            layoutParams.setMargins((int) this.context.getResources().getDimension(R.dimen.padding_ten),
                    (int) this.context.getResources().getDimension(R.dimen.padding_ten),
                    (int) this.context.getResources().getDimension(R.dimen.padding_ten),
                    (int) this.context.getResources().getDimension(R.dimen.padding_ten));
        }
        holder2.timeText.setText(this.logs.get(position).duration);
        // A negative statusCode marks an error-style entry: its error text replaces the request
        // body, and the row gets a fixed tinted background instead of white.
        if (this.logs.get(position).statusCode < 0) {
            holder2.requestText.setText(this.logs.get(position).error);
            holder2.itemView.setBackgroundColor(570425344);
        } else {
            holder2.requestText.setText(this.logs.get(position).requestBody);
            holder2.itemView.setBackgroundColor(Color.WHITE);
        }
        // equals is called on url, so every entry needs a non-null url. If url is none of the four
        // values and statusCode is non-negative, the icon's background is cleared.
        if (this.logs.get(position).url.equals("COMPLETED")) {
            holder2.statusIcon.setBackgroundColor(Color.GREEN);
        } else if (this.logs.get(position).url.equals("PENDING")) {
            holder2.statusIcon.setBackgroundColor(Color.YELLOW);
        } else if (this.logs.get(position).url.equals("ERROR")) {
            holder2.statusIcon.setBackgroundColor(Color.RED);
        } else if (this.logs.get(position).url.equals("CACHED")) {
            // The url checks come before the statusCode check, so a negative entry whose url is
            // one of the four values keeps that value's icon color, not the negative-entry color
            // below.
            holder2.statusIcon.setBackgroundColor(-12648193);
        } else if (this.logs.get(position).statusCode < 0) {
            holder2.statusIcon.setBackgroundColor(-12887656);
        } else {
            holder2.statusIcon.setBackground(null);
        }
        // A new listener is set on every bind, replacing the one a recycled view carried; it
        // captures the position from this bind.
        holder2.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked id comes from the adapter's logs, but the entry is then read from
                // activityRef.activity.logs, so the two lists must hold matching ids.
                int clickedId = NetworkLogAdapter.this.logs.get(position).id;
                ActivityRef activityRef = (ActivityRef) NetworkLogAdapter.this.callback;
                // Together the next lines give entryId = size + lastId - 1 - clickedId. Example:
                // activity logs with ids 5,4,3,2,1 give i = 0 and networkIndex = 5, and clicking
                // id 3 gives entryId 2, the index of id 3 in that list.
                int i = activityRef.activity.logs.get(activityRef.activity.logs.size() - 1).id - 1;
                int networkIndex = activityRef.activity.logs.size() + i;
                int entryId = networkIndex - clickedId;
                // A non-negative statusCode opens the request detail dialog; every other entry
                // falls through to the socket dialog below.
                if (activityRef.activity.logs.get(entryId).statusCode >= 0) {
                    // networkDetail supplies the context for the Dialog built next and carries
                    // debugEnabled; the plain Dialog is the one that gets shown.
                    final NetworkLogDialog networkDetail = new NetworkLogDialog(activityRef.activity);
                    final NetworkLogEntry logEntry = activityRef.activity.logs.get(entryId);
                    Dialog dialog = new Dialog(networkDetail.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    // Inflated without a parent; setContentView below attaches the layout to the
                    // dialog.
                    View rootLayout = ((LayoutInflater) networkDetail.context.getSystemService("layout_inflater")).inflate(LayoutResources.network_log_display_dialog, (ViewGroup) null);
                    ((CustomTextView) rootLayout.findViewById(ViewIds.request_id)).setText("Request ID : " + logEntry.statusCode);
                    ((CustomTextView) rootLayout.findViewById(ViewIds.request_type)).setText(logEntry.method);
                    ((CustomTextView) rootLayout.findViewById(ViewIds.request)).setText(logEntry.requestBody);
                    ((CustomTextView) rootLayout.findViewById(ViewIds.request_parameters)).setText(logEntry.responseBody);
                    ((CustomTextView) rootLayout.findViewById(ViewIds.request_exception)).setText(logEntry.headers);
                    ((CustomTextView) rootLayout.findViewById(ViewIds.header)).setText(logEntry.timestamp);
                    ((CustomTextView) rootLayout.findViewById(ViewIds.time)).setText(logEntry.duration);
                    ((CustomTextView) rootLayout.findViewById(ViewIds.retry)).setText(logEntry.host);
                    ((CustomTextView) rootLayout.findViewById(ViewIds.response_header)).setText(logEntry.path);
                    ((CustomTextView) rootLayout.findViewById(ViewIds.response)).setText(NetworkLogsDisplayActivity.formatJson(logEntry.query));
                    ((CustomTextView) rootLayout.findViewById(ViewIds.exception)).setText(logEntry.contentType);
                    ((CustomTextView) rootLayout.findViewById(ViewIds.status)).setText(logEntry.url);
                    // TextUtils.isEmpty is true for null or "", so a missing field hides both its
                    // value view and its title.
                    if (TextUtils.isEmpty(logEntry.responseBody)) {
                        rootLayout.findViewById(ViewIds.request_parameters).setVisibility(View.GONE);
                        rootLayout.findViewById(ViewIds.request_parameters_title).setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(logEntry.headers)) {
                        rootLayout.findViewById(ViewIds.request_exception).setVisibility(View.GONE);
                        rootLayout.findViewById(ViewIds.request_exception_title).setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(logEntry.host)) {
                        rootLayout.findViewById(ViewIds.retry).setVisibility(View.GONE);
                        rootLayout.findViewById(ViewIds.retry_title).setVisibility(View.GONE);
                    }
                    // Unlike the checks around it, this makes the req_body pair visible only when
                    // tag has text, and otherwise leaves it as the layout defines it.
                    if (!TextUtils.isEmpty(logEntry.tag)) {
                        final TextView reqBodyTitle = (TextView) rootLayout.findViewById(ViewIds.req_body_title);
                        final TextView reqBody = (TextView) rootLayout.findViewById(ViewIds.req_body);

                        reqBodyTitle.setVisibility(View.VISIBLE);
                        reqBody.setVisibility(View.VISIBLE);
                        reqBody.setText(logEntry.tag);
                    }
                    if (TextUtils.isEmpty(logEntry.path)) {
                        rootLayout.findViewById(ViewIds.response_header).setVisibility(View.GONE);
                        rootLayout.findViewById(ViewIds.response_header_title).setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(logEntry.query)) {
                        rootLayout.findViewById(ViewIds.response).setVisibility(View.GONE);
                        rootLayout.findViewById(ViewIds.response_title).setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(logEntry.contentType)) {
                        rootLayout.findViewById(ViewIds.exception).setVisibility(View.GONE);
                        rootLayout.findViewById(ViewIds.exception_title).setVisibility(View.GONE);
                    }
                    // Only these three url values recolor the status text; CACHED and any other
                    // value keep the layout's color.
                    if (logEntry.url.equals("COMPLETED")) {
                        ((CustomTextView) rootLayout.findViewById(ViewIds.status)).setTextColor(-16611072);
                    } else if (logEntry.url.equals("PENDING")) {
                        ((CustomTextView) rootLayout.findViewById(ViewIds.status)).setTextColor(-1131984);
                    } else if (logEntry.url.equals("ERROR")) {
                        ((CustomTextView) rootLayout.findViewById(ViewIds.status)).setTextColor(-6086624);
                    }
                    // The DAO comes from the NetworkLogsDatabase singleton obtained with the
                    // application context, and this same instance is handed to the toggle listener
                    // below.
                    final DebugRequestDao dao = NetworkLogsDatabase.getInstance(BaseApplication.instance.getApplicationContext()).getLogDao();
                    // The toggle starts on only when this entry's requestBody is already among the
                    // stored debug requests; otherwise debugEnabled and the toggle are left
                    // untouched.
                    if (dao.getAllRequests().contains(logEntry.requestBody)) {
                        networkDetail.debugEnabled = Boolean.TRUE;

                        ((CareToggleButton) rootLayout.findViewById(ViewIds.debug_toggle)).setState(true);
                    }
                    // The toggle listener receives the same networkDetail, layout, DAO and entry
                    // that set the initial toggle state above.
                    rootLayout.findViewById(ViewIds.debug_toggle).setOnClickListener(new DebugToggleClickListener(networkDetail, rootLayout, dao, logEntry));
                    rootLayout.findViewById(ViewIds.share_btn).setOnClickListener(new LogShareClickListener(networkDetail, logEntry));
                    dialog.setContentView(rootLayout);
                    dialog.show();
                    // Returning here keeps the socket dialog below from also being built for a
                    // request entry.
                    return;
                }
                // Socket branch, reached only for a negative statusCode: it shows error as the
                // signature and note as the payload.
                final ContextDialog issueDetailDialog = new ContextDialog(activityRef.activity);
                String signature = activityRef.activity.logs.get(entryId).error;
                String payload = activityRef.activity.logs.get(entryId).note;
                Dialog dialog2 = new Dialog(issueDetailDialog.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                View rootLayout2 = ((LayoutInflater) issueDetailDialog.context.getSystemService("layout_inflater")).inflate(LayoutResources.socket_log_display_dialog, (ViewGroup) null);
                ((CustomTextView) rootLayout2.findViewById(ViewIds.signature)).setText(signature);
                ((CustomTextView) rootLayout2.findViewById(ViewIds.payload)).setText(NetworkLogsDisplayActivity.formatJson(payload));
                // The share listener gets the raw signature and payload, not the formatted payload
                // text shown above.
                rootLayout2.findViewById(ViewIds.share_btn).setOnClickListener(new ShareClickListener(issueDetailDialog, signature, payload));
                dialog2.setContentView(rootLayout2);
                dialog2.show();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params resolve against it.
        return new NetworkLogViewHolder(LayoutInflater.from(this.context).inflate(LayoutResources.network_log_request_item, parent, false));
    }

    /**
     * No null checks: the three arguments are stored as given and read again on every bind and
     * click.
     */
    public NetworkLogAdapter(Activity context, List<NetworkLogEntry> logs, LogHost callback) {
        this.context = context;
        this.logs = logs;
        this.callback = callback;
    }
}
