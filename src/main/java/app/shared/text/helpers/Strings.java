package app.shared.text.helpers;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

/** String helpers the wheel views share. */
public class Strings {

    /** Logs the message followed by the value, under the given tag. */
    public static void logMessage(StringBuilder message, String value, String tag) {
        Log.d(tag, message.append(value).toString());
    }

    /** The colour resource as "#RRGGBB", appended to the given prefix. */
    public static String colorHex(Context context, int colorRes, StringBuilder prefix) {
        return prefix.append(String.format("%06X", 0xFFFFFF & ContextCompat.getColor(context, colorRes))).toString();
    }
}
