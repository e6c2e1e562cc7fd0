/*
 * Singleton store of messaging-thread state: lists of bookings, messages, favorites and other
 * collections, cached CollectionStore snapshots, and per-thread states and badge counts.
 * Construction registers a broadcast receiver for two booking and message actions and adds a
 * callback to PushNotificationClient.openedNotifications. When those actions arrive, the receiver
 * evicts cached thread lists from ResponseCache. clearAll removes this object's push handlers and
 * listeners, resets stored notification preferences, and empties most lists and the related cache
 * entries. releaseEmptyCollections drops only the stores whose backing list is empty.
 */
package app.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import app.http.cache.ResponseCache;
import app.imagefeatures.BoundedStack;
import app.push2.PushDispatcher;
import app.resources.BaseApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class ThreadRegistry {
    /**
     * volatile, so a thread that sees a non-null instance in getInstance also sees its fully
     * constructed fields.
     */
    public static volatile ThreadRegistry instance;
    public static final Object lock = new Object();
    /**
     * Static and created lazily in clearAll, so it is shared by all instances.
     */
    public static PushDispatcher.PushHandler pushHandler;
    public PushDispatcher.PushHandler messageListener;
    public BroadcastReceiver receiver;
    public PushNotificationClient.PendingNotification callback;
    public CollectionStore primaryStore;
    public CollectionStore secondaryStore;
    public CollectionStore tertiaryStore;
    public ListenerRegistry.ChangeListener changeListener;
    public FavoriteManager.FavoritesListener syncListener;
    /**
     * Static, so it is shared beyond one registry instance; both clearAll and
     * releaseEmptyCollections reset it to null.
     */
    public static List<Object> pendingPayloads;
    public Hashtable<String, Object> cacheMap;
    public Hashtable<String, Integer> cacheCounts;
    public List<Object> bookings;
    public List<Object> messages;
    public List<Object> favorites;
    public List<Object> jobMatches;
    public List<Object> bestCollections;
    public List<Object> pendingBookings;
    public List<Object> pendingMessages;
    public ArrayList<String> threadIds;
    public ArrayList<String> pendingIds;
    public List<ThreadState> threadStates = new ArrayList();
    public Hashtable<String, Integer> badgeCounts = new Hashtable();
    public ArrayList<ConversationStack> conversationStacks;

    /**
     * Registered by the constructor for CARE_BOOKING_CHANGED and CARE_MESSAGE_ADDED. Either action
     * evicts the cached collections and favorites-collections lists and nulls the primary and
     * tertiary stores.
     */
    public class BookingReceiver extends BroadcastReceiver {

        private BookingReceiver() {

        }

        @Override
        public void onReceive(Context context, Intent intent) {
            ResponseCache.getInstance().removeMatching("message_thread_favorites_collections_list", "message_thread_favorites_collections_signature_%_%");
            ResponseCache.getInstance().removeMatching("message_thread_collections_list", "message_thread_collections_signature_%_%");
            ThreadRegistry.this.tertiaryStore = null;
            ThreadRegistry.this.primaryStore = null;
            // Only a booking change also evicts the cached conversations list.
            if (intent.getAction().equals("CARE_BOOKING_CHANGED")) {
                ResponseCache.getInstance().removeMatching("message_thread_conversations_list", "message_thread_conversations_signature_%");
            } else if (intent.getAction().equals("CARE_MESSAGE_ADDED")) {
            }
        }
    }

    /**
     * The no-argument constructor sets both counts to -1 and the label to an empty string, leaving
     * selected false and maxId 0.
     */
    public static class ThreadState implements Serializable {
        public boolean selected;
        public final String label;
        public int interviewCount;
        public final int jobMessageCount;
        public int maxId;

        public ThreadState() {
            this.label = "";
            this.interviewCount = -1;
            this.jobMessageCount = -1;
        }
    }

    /**
     * Stack of ConversationEntry objects identified by stackId, always created holding one entry.
     */
    public static class ConversationStack {
        public static int baseId = 1001;
        public final Stack<ConversationEntry> entries;
        public final int stackId;

        public ConversationStack(int stackId, ConversationEntry item) {
            this.stackId = stackId;
            this.entries = new Stack();
            this.entries.push(item);
        }

        /**
         * Linear scan from the bottom of the stack, since Stack iterates in insertion order,
         * returning the first entry whose name matches or null. name must not be null because
         * equals is called on it.
         */
        public ConversationEntry find(String name) {
            ConversationEntry result = null;
            if (this.entries != null) {
                Iterator it = this.entries.iterator();
                while (it.hasNext()) {
                    ConversationEntry entry = (ConversationEntry) it.next();
                    if (name.equals(entry.name)) {
                        result = entry;
                        break;
                    }
                }
            }
            return result;
        }
    }

    /**
     * Named entry whose count starts at 1 and whose history is a BoundedStack built with argument
     * 5 and seeded with the first line.
     */
    public static class ConversationEntry {
        public int count;
        public final BoundedStack<String> history;
        public final String name;

        public ConversationEntry(String name, String line) {
            this.name = name;
            this.count = 1;
            this.history = new BoundedStack(5);
            this.history.push(line);
        }
    }

    public static class CollectionStore implements Serializable {
        public ArrayList<ThreadState> items;
    }

    public class FragmentCallback implements PushNotificationClient.PendingNotification {
    }

    /**
     * Each handler or listener is created lazily and stored before removal, so later calls pass
     * the same instance to the remove methods.
     */
    public void clearAll() {
        PushDispatcher dispatcher = PushDispatcher.getInstance();
        if (this.messageListener == null) {
            this.messageListener = new ThreadMessageNotificationHandler(this);
        }
        dispatcher.removeHandler(this.messageListener);
        PushDispatcher dispatcher2 = PushDispatcher.getInstance();
        if (pushHandler == null) {
            pushHandler = new MessageNotificationHandler();
        }
        dispatcher2.removeHandler(pushHandler);
        ListenerRegistry registry = ListenerRegistry.getInstance();
        if (this.changeListener == null) {
            this.changeListener = new ThreadRegistryListener(this);
        }
        registry.removeListener(this.changeListener);
        // The favorites listener is removed only for seeker sessions.
        if (((UserSession) UserSession.getInstance()).isSeeker()) {
            FavoriteManager favoriteManager = FavoriteManager.getInstance();
            if (this.syncListener == null) {
                this.syncListener = new FavoritesSyncListener(this);
            }
            favoriteManager.removeListener(this.syncListener);
        }
        // Putting null for a key removes it from SharedPreferences, and commit writes
        // synchronously before the badge reset below.
        SharedPreferences.Editor editor = BaseApplication.instance.getPreferences().edit();
        editor.putString("NotificationGroup", null);
        editor.commit();
        SharedPreferences.Editor editor1 = BaseApplication.instance.getPreferences().edit();
        editor1.putInt("unread_badge_count", -1);
        editor1.commit();
        this.primaryStore = null;
        this.secondaryStore = null;
        this.tertiaryStore = null;
        pendingPayloads = null;
        // Lists are cleared in place rather than replaced, so anyone holding the same list objects
        // sees them empty. pendingBookings, pendingMessages, threadStates and badgeCounts are left
        // untouched.
        if (this.bookings != null) {
            this.bookings.clear();
        }
        if (this.messages != null) {
            this.messages.clear();
        }
        if (this.favorites != null) {
            this.favorites.clear();
        }
        if (this.jobMatches != null) {
            this.jobMatches.clear();
        }
        if (this.bestCollections != null) {
            this.bestCollections.clear();
        }
        if (this.threadIds != null) {
            this.threadIds.clear();
        }
        if (this.pendingIds != null) {
            this.pendingIds.clear();
        }
        if (this.cacheMap != null) {
            this.cacheMap.clear();
        }
        if (this.cacheCounts != null) {
            this.cacheCounts.clear();
        }
        // Keys containing % go to removeMatching for families of lists, while the two filter lists
        // use remove with exact keys.
        ResponseCache.getInstance().removeMatching("message_thread_collections_list", "message_thread_collections_signature_%_%");
        ResponseCache.getInstance().removeMatching("message_thread_best_collections_list", "message_thread_best_collections_signature_%_%");
        ResponseCache.getInstance().removeMatching("message_thread_favorites_collections_list", "message_thread_favorites_collections_signature_%_%");
        ResponseCache.getInstance().removeMatching("message_thread_job_match_collections_list", "message_thread_job_match_collections_signature_%_%");
        ResponseCache.getInstance().remove("message_thread_collections_filter_list", "message_thread_collections_filter_signature");
        ResponseCache.getInstance().remove("message_thread_collections_job_filter_list", "message_thread_collections_job_filter_signature");
        ResponseCache.getInstance().removeMatching("message_thread_conversations_list", "message_thread_conversations_signature_%");
    }

    public ThreadRegistry() {
        new Hashtable<>();
        new Hashtable<>();
        this.bookings = new ArrayList<>();
        this.messages = new ArrayList<>();
        this.favorites = new ArrayList<>();
        this.jobMatches = new ArrayList<>();
        this.bestCollections = new ArrayList<>();
        this.pendingBookings = new ArrayList<>();
        this.pendingMessages = new ArrayList<>();
        new Hashtable<>();
        new Hashtable<>();
        this.receiver = new BookingReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CARE_BOOKING_CHANGED");
        intentFilter.addAction("CARE_MESSAGE_ADDED");
        // The receiver is registered on the application context, so its registration is not tied
        // to any activity.
        BaseApplication.instance.getApplicationContext().registerReceiver(this.receiver, intentFilter);
        if (this.callback == null) {
            this.callback = new FragmentCallback();
        }
        // The callback is keyed by the map's current size; with two entries already present it is
        // put under key 2.
        int size = PushNotificationClient.openedNotifications.size();
        PushNotificationClient.openedNotifications.put(size, this.callback);
        // In the constructor these fields always start null, so both checks create fresh tables.
        if (this.cacheMap == null) {
            this.cacheMap = new Hashtable();
        }
        if (this.cacheCounts == null) {
            this.cacheCounts = new Hashtable();
        }
    }

    /**
     * Nulls each store whose source list is null or empty. bookings controls primaryStore and also
     * removes the change and favorites listeners; messages controls secondaryStore; favorites
     * controls tertiaryStore; bestCollections controls pendingPayloads.
     */
    public void releaseEmptyCollections() {
        if (this.bookings == null || this.bookings.size() == 0) {
            this.primaryStore = null;
            ListenerRegistry registry = ListenerRegistry.getInstance();
            if (this.changeListener == null) {
                this.changeListener = new ThreadRegistryListener(this);
            }
            registry.removeListener(this.changeListener);
            FavoriteManager favoriteManager = FavoriteManager.getInstance();
            if (this.syncListener == null) {
                this.syncListener = new FavoritesSyncListener(this);
            }
            favoriteManager.removeListener(this.syncListener);
        }
        if (this.messages == null || this.messages.size() == 0) {
            this.secondaryStore = null;
        }
        if (this.favorites == null || this.favorites.size() == 0) {
            this.tertiaryStore = null;
        }
        if (this.jobMatches != null) {
            this.jobMatches.size();
        }
        if (this.bestCollections == null || this.bestCollections.size() == 0) {
            pendingPayloads = null;
        }
    }

    /**
     * Double-checked locking on the class monitor creates the instance once.
     */
    public static ThreadRegistry getInstance() {
        if (instance == null) {
            synchronized (ThreadRegistry.class) {
                if (instance == null) {
                    instance = new ThreadRegistry();
                }
            }
        }
        return instance;
    }
}
