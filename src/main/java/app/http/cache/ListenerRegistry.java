/*
 * Hands out one ListenerGroup per id, creating it on first request so callers share the same group
 * instance.
 */
package app.http.cache;

import java.util.HashMap;

public class ListenerRegistry {
    public HashMap<String, ListenerGroup> listeners = new HashMap<String, ListenerGroup>(2);

    public ListenerGroup getGroup(String id) {
        ListenerGroup listenerGroup = listeners.get(id);

        if (listenerGroup == null) {
            listenerGroup = new ListenerGroup();
            listeners.put(id, listenerGroup);
        }

        return listenerGroup;
    }
}
