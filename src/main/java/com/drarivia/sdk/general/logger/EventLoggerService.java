/*
 * Writes analytics events as JSON into a file in the app's files directory. logEvent and
 * logEventWithAttributes make sure the repeating alarm is scheduled, then enqueue an intent marked
 * ForWriting that carries the event parameters. On the process's first write, onHandleWork creates
 * the log file and writes a header that opens a "logs" array; it then appends each event to that
 * array. The static currentLogPath and isFirstEntry are shared by all service instances in the
 * process, so one file and one comma state last until the process ends.
 */
package com.drarivia.sdk.general.logger;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import app.resources.BaseApplication;
import app.account.UserSession;
import androidx.core.app.JobIntentService;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class EventLoggerService extends JobIntentService
{
    /**
     * Taken from BaseApplication.instance at construction, so the application object must exist
     * before this service is created.
     */
    public Context context;
    /**
     * True until an event has been written to the current file; it decides whether the next entry
     * gets a leading comma.
     */
    public static boolean isFirstEntry = true;
    public static String currentLogFileName;
    /**
     * Name of this process's log file, relative to logDir; it stays null until the first
     * ForWriting job runs.
     */
    public static String currentLogPath;
    public static boolean isLogEnabled = false;
    public static boolean isWriting = false;
    /**
     * The single receiver whose isAlarmSet flag keeps scheduleAlarm from registering the alarm
     * twice in one process.
     */
    public static EventLoggerAlarmReceiver alarmReceiver = new EventLoggerAlarmReceiver();
    /**
     * Passed to enqueueWork as the job id, so every enqueue here and in the alarm receiver uses id
     * 50.
     */
    public static int jobIntervalMs = 50;
    public File logDir;
    
    public EventLoggerService() {
        this.context = BaseApplication.instance.getApplicationContext();
        this.logDir = this.context.getFilesDir();
    }
    
    /**
     * Once isAlarmSet is true this returns straight away, so each logging call costs only that
     * check.
     */
    public static void scheduleAlarm() {
        Log.d("Log", "isAlarmSet: " + EventLoggerService.alarmReceiver.isAlarmSet);
        if (!EventLoggerService.alarmReceiver.isAlarmSet) {
            final EventLoggerAlarmReceiver receiver = EventLoggerService.alarmReceiver;
            final Context context = BaseApplication.instance.getApplicationContext();
            Log.d("Log", "setAlarm inside AlarmReceiver");
            receiver.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The same request code and intent are used on every call, so a repeat call yields a
            // matching PendingIntent.
            // FLAG_IMMUTABLE: Android 12+ requires a mutability flag.
            receiver.pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, EventLoggerAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Fires every 30 seconds, the first time 30 seconds from now
            receiver.alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + 30000L, 30000L, receiver.pendingIntent);
            // Marked as set only after registration, so an exception above leaves the flag false
            // and the next log call tries again.
            receiver.isAlarmSet = true;
        }
    }
    
    /**
     * Builds one JSON object from the params extra, an optional nested eventAttributes object and
     * a creationTime stamp, then appends it to the file. A write failure is logged and leaves
     * isFirstEntry unchanged, so the next event still gets no leading comma. JSON errors are
     * rethrown as unchecked.
     */
    public final void writeEvent(final File file, final Intent intent) {
        try {
            final ArrayList<EventLogger.Param> params = intent.getParcelableArrayListExtra("params");
            final ArrayList<EventLogger.Param> eventAttributes = intent.getParcelableArrayListExtra("eventAttributes");
            final JSONObject jsonObject = new JSONObject();
            // put replaces values, so a later param with a repeated key overwrites an earlier one.
            for (final EventLogger.Param param : params) {
                jsonObject.put(param.key, param.value);
            }
            if (eventAttributes != null) {
                final JSONObject attributes = new JSONObject();
                for (final EventLogger.Param attribute : eventAttributes) {
                    attributes.put(attribute.key, attribute.value);
                }
                jsonObject.put("eventAttributes", attributes);
            }
            // The pattern gives the date, a literal T with spaces on both sides, 24-hour time and
            // the zone name, using the default locale and time zone.
            jsonObject.put("creationTime", new SimpleDateFormat("yyyy-MM-dd 'T' HH:mm:ss zzz").format(new Date()));
            try {
                // true opens the file for appending, after the header and any earlier events.
                final FileWriter fileWriter = new FileWriter(file.getPath(), true);
                final BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
                String separator;
                if (EventLoggerService.isFirstEntry) {
                    separator = "";
                }
                else {
                    separator = ",";
                }
                try {
                    bufferedWriter.write(separator + jsonObject.toString());
                }
                finally {
                    bufferedWriter.close();
                    fileWriter.close();
                }
                // Cleared only after the write has succeeded.
                EventLoggerService.isFirstEntry = false;
            }
            catch (Exception ex) {
                Log.d("Error", "Exception while LogEvent: " + file.getName());
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    /**
     * Writes a JSON object of app, device and member details and turns it into an open prefix for
     * the event array. If a JSONException stops the building part way, the partial object is still
     * written. The file is created or truncated here, not appended to.
     */
    public final void writeHeader(final File file) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appName", "ExampleApp_Android");
            jsonObject.put("appVersion", (BaseApplication.getAppDeviceId() + "." + BaseApplication.instance.getVersionCode()));
            final JSONObject deviceInfo = new JSONObject();
            deviceInfo.put("KernelVersion", System.getProperty("os.version"));
            deviceInfo.put("APILevel", Integer.toString(Build.VERSION.SDK_INT));
            deviceInfo.put("osVersion", ("Android " + Build.VERSION.RELEASE));
            deviceInfo.put("Device", Build.DEVICE);
            deviceInfo.put("deviceModel", Build.MODEL);
            deviceInfo.put("Product", Build.PRODUCT);
            final Display defaultDisplay = ((WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            deviceInfo.put("screenResolution", (defaultDisplay.getWidth() + "x" + defaultDisplay.getHeight()));
            // Reads the token that FcmIntentService stores; it is empty until the first token
            // arrives.
            deviceInfo.put("deviceToken", BaseApplication.instance.getPreferences().getString("deviceToken", ""));
            jsonObject.put("deviceInfo", deviceInfo);
            final JSONObject memberInfo = new JSONObject();
            memberInfo.put("sessionZipCode", ((UserSession) UserSession.getInstance()).zipcode);
            memberInfo.put("memberType", ((UserSession) UserSession.getInstance()).memberType);
            memberInfo.put("csrId", "");
            memberInfo.put("subscriptionType", ((UserSession) UserSession.getInstance()).memberSubscriptionType);
            memberInfo.put("visitorId", Settings.Secure.getString(this.getContentResolver(), "android_id"));
            memberInfo.put("overallStatus", ((UserSession) UserSession.getInstance()).overallStatus);
            memberInfo.put("memberId", ("" + ((UserSession) UserSession.getInstance()).memberId));
            jsonObject.put("memberInfo", memberInfo);
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            final FileWriter fileWriter = new FileWriter(file.getPath());
            final BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            final String string = jsonObject.toString();
            // Drops the closing brace so that log entries can be appended to the "logs" array
            final StringBuilder sb = new StringBuilder();
            // For example, {"appName":"x"} becomes {"appName":"x","logs": [ so that events written
            // afterwards land inside the array.
            sb.append(string.substring(0, string.length() - 1));
            sb.append(",\"logs\": [ ");
            try {
                bufferedWriter.write(sb.toString());
            }
            finally {
                bufferedWriter.close();
                fileWriter.close();
            }
        }
        catch (IOException ex2) {
            ex2.printStackTrace();
        }
    }
    
    /**
     * The params list travels as parcelable extras; the write itself happens later, on the job's
     * worker thread.
     */
    public static void logEvent(final Context context, final ArrayList<EventLogger.Param> params) {
        scheduleAlarm();
        final Intent intent = new Intent(context, EventLoggerService.class);
        intent.putExtra("ForWriting", true);
        intent.putParcelableArrayListExtra("params", params);
        JobIntentService.enqueueWork(context, EventLoggerService.class, EventLoggerService.jobIntervalMs, intent);
    }
    
    /**
     * Same as logEvent, plus a second list that is written as a nested eventAttributes object.
     */
    public static void logEventWithAttributes(final Context context, final ArrayList<EventLogger.Param> params, final ArrayList<EventLogger.Param> eventAttributes) {
        scheduleAlarm();
        final Intent intent = new Intent(context, EventLoggerService.class);
        intent.putExtra("ForWriting", true);
        intent.putParcelableArrayListExtra("params", params);
        intent.putParcelableArrayListExtra("eventAttributes", eventAttributes);
        JobIntentService.enqueueWork(context, EventLoggerService.class, EventLoggerService.jobIntervalMs, intent);
    }
    
    /**
     * Returns the named file's text from logDir with a newline after every line. On an
     * IOException, such as a missing file, it returns whatever was read so far, which may be
     * empty.
     */
    public String readLog(final String fileName) {
        final StringBuilder sb = new StringBuilder();
        try {
            final BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(this.logDir, fileName)));
            try {
                while (true) {
                    final String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line);
                    sb.append('\n');
                }
            }
            finally {
                bufferedReader.close();
            }
        }
        catch (IOException ex) {
            ex.printStackTrace();
            Log.d("Error", "Exception while reading log file: " + fileName);
        }
        return sb.toString();
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Writes a logged event: each process writes one ".log" file in logDir, its header first.
     */
    @Override
    public void onHandleWork(Intent intent) {
        if (intent.getBooleanExtra("ForWriting", false)) {
            // On the first write in this process, the file is named from the current time in
            // milliseconds and its header is written before any event, so the array prefix comes
            // first.
            if (currentLogPath == null) {
                currentLogFileName = "events_" + System.currentTimeMillis() + ".log";
                currentLogPath = currentLogFileName;
                writeHeader(new File(this.logDir, currentLogPath));
            }
            writeEvent(new File(this.logDir, currentLogPath), intent);
        }
    }

    // Throws a checked exception such as JSONException without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
