package com.drarivia.sdk.careui.common.networklogger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.abtest.debug.SensorToolbarActivity;
import app.handlers.networklog.ActivityRef;
import app.handlers.networklog.NetworkLogAdapter;
import app.handlers.networklog.NetworkLogEntry;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Debug screen listing the requests recorded in NetworkLogsDatabase; rows open NetworkLogDialog.
 */
public class NetworkLogsDisplayActivity extends SensorToolbarActivity {
    public static String currentLogText;
    public List<NetworkLogEntry> logs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_logs_display_activity);
        logs = NetworkLogsDatabase.getInstance(this).getDebugRequestDao().getEntries();
        // newest first: a row's click finds its entry assuming ids descend down the list
        java.util.Collections.reverse(logs);
        RecyclerView list = findViewById(R.id.network_log);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new NetworkLogAdapter(this, logs, new ActivityRef(this)));
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, NetworkLogsDisplayActivity.class));
    }

    /**
     * The text a shared log entry carries. The fields hold what NetworkLogInterceptor stores under
     * them (as NetworkLogAdapter shows them): requestBody the path, responseBody the query
     * parameters, url the status, tag the request headers sent, path the request body, query the
     * response headers, timestamp the response body.
     */
    public static String buildLogText(NetworkLogEntry entry) {
        return entry.method + " " + entry.requestBody + "\nSTATUS : " + entry.url + "  " + entry.duration
                + "\n\nPARAMETERS :\n" + entry.responseBody + "\n\nHEADERS :\n" + entry.tag
                + "\n\nREQUEST :\n" + formatJson(entry.path) + "\n\nRESPONSE HEADERS :\n" + entry.query
                + "\n\nRESPONSE :\n" + formatJson(entry.timestamp);
    }

    /** Indents JSON objects and arrays; any other text comes back as it is. */
    public static String formatJson(String text) {
        if (text == null) {
            return "";
        }
        try {
            String trimmed = text.trim();
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(4);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(4);
            }
        } catch (Exception e) {
        }
        return text;
    }

    /** Writes the text to a file named fileName in the cache dir and shares it as an attachment. */
    public static void writeAndSendLogs(Activity activity, String fileName, String text) {
        File file = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), fileName + ".txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void showShareDialog(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
