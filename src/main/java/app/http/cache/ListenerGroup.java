/*
 * Tracks the ApiRequests in one group and tells a single listener when the group goes from empty
 * to filled and back.
 */
package app.http.cache;

import java.util.ArrayList;

public class ListenerGroup {
    public interface Listener {
        void onEmpty();

        void onFilled();
    }

    public Listener listener;

    public boolean frozen;

    public ArrayList<ApiRequest> items = new ArrayList<ApiRequest>();

    public ListenerGroup() {

    }

    public boolean hasListener() {
        return listener != null;
    }

    public boolean contains(ApiRequest refItem) {
        return items.indexOf(refItem) != -1;
    }

    public void remove(ApiRequest refItem) {
        items.remove(refItem);

        // Fires whenever the list is empty after a removal, even if the item was not in it.
        if (listener != null && items.size() == 0) {
            listener.onEmpty();
        }

    }

    public void add(ApiRequest refItem) {
        // A frozen group refuses new requests but still allows removals.
        if (frozen) return;

        items.add(refItem);

        // Only the add that takes the size from 0 to 1 triggers onFilled.
        if (listener != null && items.size() == 1) {
            listener.onFilled();
        }
    }

    public void setListener(Listener l) {
        // The listener can be set only once; a second call throws even if it passes the same
        // listener.
        if (listener != null) {
            throw new IllegalArgumentException();
        }

        listener = l;
    }


}
