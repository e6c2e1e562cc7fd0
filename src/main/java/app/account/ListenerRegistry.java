/*
 * Process-wide singleton holding a change-listener list that is set back to null whenever it
 * becomes empty or is cleared, so every method must null-check it before use.
 */
package app.account;

import java.util.ArrayList;

public class ListenerRegistry {
    public static ListenerRegistry instance;
    public ArrayList<ChangeListener> listeners;

    public interface ChangeListener {
    }

    /**
     * Double-checked locking creates the single instance on the first call.
     */
    public static ListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (ListenerRegistry.class) {
                if (instance == null) {
                    instance = new ListenerRegistry();
                }
            }
        }
        return instance;
    }

    public void clearListeners() {
        if (this.listeners != null) {
            this.listeners.clear();
            this.listeners = null;
        }
    }

    public void removeListener(ChangeListener listener) {
        if (this.listeners != null) {
            if (this.listeners.indexOf(listener) > -1) {
                this.listeners.remove(listener);
            }
            // Setting the empty list to null keeps null as the only state that means no listeners.
            if (this.listeners.size() == 0) {
                this.listeners = null;
            }
        }
    }
}
