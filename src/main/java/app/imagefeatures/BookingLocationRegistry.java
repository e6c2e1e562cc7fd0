/*
 * Keeps one BookingLocationClient per booking id in a process-wide singleton. getClient creates
 * clients on demand, clients call removeClient when their trip ends, and stopAll stops every
 * client's location updates and empties the map.
 */
package app.imagefeatures;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.resources.BaseApplication;

public class BookingLocationRegistry {
    public static BookingLocationRegistry instance;
    public HashMap<Long, BookingLocationClient> clients = new HashMap<>();

    public static BookingLocationRegistry getInstance() {
        if (instance == null) {
            synchronized (BookingLocationRegistry.class) {
                if (instance == null) {
                    instance = new BookingLocationRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the existing client, or creates one bound to BaseApplication.currentState. A later
     * call with the same id returns that same client.
     */
    public BookingLocationClient getClient(long bookingId) {
        BookingLocationClient client = this.clients != null ? this.clients.get(Long.valueOf(bookingId)) : null;
        if (client == null) {
            client = new BookingLocationClient(BaseApplication.currentState);
            this.clients.put(Long.valueOf(bookingId), client);
        }
        return client;
    }

    /**
     * Removing through the iterator is what allows entries to be dropped while the map is being
     * walked.
     */
    public void stopAll() {
        if (this.clients != null) {
            Iterator<Map.Entry<Long, BookingLocationClient>> iterator = this.clients.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Long, BookingLocationClient> entry = iterator.next();
                BookingLocationClient client = entry.getValue();
                if (client != null) {
                    client.stopLocationTracking();
                }
                iterator.remove();
            }
        }
    }

    public void removeClient(long bookingId) {
        if (this.clients != null) {
            this.clients.remove(Long.valueOf(bookingId));
        }
    }
}
