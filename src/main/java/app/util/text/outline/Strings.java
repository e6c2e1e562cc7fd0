package app.util.text.outline;

import com.drarivia.sdk.general.logger.EventLogger;

import java.util.ArrayList;

/**
 * Helpers shared by the event log methods.
 */
public class Strings {

    /**
     * Adds the event type to the core params and returns a new attribute list that starts with the
     * event name.
     */
    public static ArrayList<EventLogger.Param> appendEventFields(String typeKey, String type,
            ArrayList<EventLogger.Param> coreParams, String nameKey, String name) {
        coreParams.add(new EventLogger.Param(typeKey, type));
        ArrayList<EventLogger.Param> eventVarParams = new ArrayList<>();
        eventVarParams.add(new EventLogger.Param(nameKey, name));
        return eventVarParams;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
