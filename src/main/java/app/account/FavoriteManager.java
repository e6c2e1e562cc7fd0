/*
 * Keeps an in-memory list of favorite provider profiles, loaded page by page from the favorite
 * list API, plus listeners that are told when loading ends. loadFavorites sends a page request,
 * merges each page into the shared list through mergeFavorites, and chains the next page while
 * pages come back full. On a short page it sets allLoaded and gives the favorite ids to each
 * listener. isFavorite answers from that list, falling back to a profile's own flag.
 */
package app.account;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResponseCache;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;

public class FavoriteManager
{
    public static FavoriteManager getInstance()
    {
        if (instance == null)
            synchronized (FavoriteManager.class) {
                if (instance == null)
                    instance = new FavoriteManager();
            }

        return instance;
    }

    public static FavoriteManager instance;

    /**
     * Drops favorites and listeners, then removes the cached responses under this manager's
     * primary key that match the given pattern.
     */
    public void clear()
    {
        if (favorites != null) {
            favorites.clear();
            favorites = null;
        }

        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }

        ResponseCache.getInstance().removeMatching(CACHE_KEY_PRIMARY, "FavoriteManagerList_%");
    }

    public FavoriteManager()
    {
    }

    /**
     * With no listeners, only the list is released; with listeners and 50 or more entries, both
     * the list and the listeners are released. Example: 60 favorites and 2 listeners leave both
     * fields null.
     */
    public void trimCache()
    {
        if ((listeners == null) || (listeners.size() == 0)) {
            if (favorites != null) {
                favorites.clear();
                favorites = null;
            }
        } else if ((favorites != null) && (favorites.size() >= 50)) {
            favorites.clear();
            favorites = null;
            if (listeners != null) {
                listeners.clear();
                listeners = null;
            }
        }
    }

    /**
     * Once every page is loaded, the list decides and an absent id is not a favorite. Before that,
     * a list entry wins when present, and otherwise the profile's isFavorite flag is used, which
     * is false when absent or when profile is null. If allLoaded is set but there is no list, the
     * profile flag is used.
     */
    public boolean isFavorite(int providerId, JSONObject profile)
    {
        if (allLoaded)
        {
            if (favorites != null) {
                FavoriteEntry entry = FavoriteEntry.findById(favorites, providerId);
                return (entry != null) && (entry.favorite);
            }
        } else if (favorites != null) {
            FavoriteEntry entry = FavoriteEntry.findById(favorites, providerId);
            if (entry != null) {
                return entry.favorite;
            }
        }

        return (profile != null) && (profile.optBoolean("isFavorite", false));
    }

    /**
     * Sets listeners to null once the last one is removed, so trimCache and loadFavorites treat
     * the manager as having none.
     */
    public void removeListener(FavoritesListener listener) {
        if (listeners != null) {
            if (listeners.indexOf(listener) > -1)
                listeners.remove(listener);
            if (listeners.size() == 0)
                listeners = null;
        }
    }

    /**
     * Returns the scope group keyed by this manager's cache key. When the group reports no
     * listener, it installs one with empty callbacks, and it throws IllegalArgumentException if
     * the listener field is nevertheless already set.
     */
    public final ListenerGroup attachLoader()
    {
        ListenerGroup group = BaseApplication.instance.scopeManager.getGroup(CACHE_KEY_PRIMARY);
        if (!group.hasListener()) {
            ListenerGroup.Listener loaderListener = new ListenerGroup.Listener()
            {

                @Override
                public void onFilled()
                {
                }

                @Override
                public void onEmpty()
                {
                }
            };
            if (group.listener != null)
                throw new IllegalArgumentException();
            group.listener = loaderListener;
        }
        return group;
    }

    /**
     * Sends one page request, starting at start for up to max items, and returns that request's
     * id. Later pages are requested from the callback with fresh groups, so their ids are not
     * returned.
     */
    public final int loadFavorites(ListenerGroup listener, int start, final int max)
    {
        allLoaded = false;

        ApiRequest request = new ApiRequest("favorite/list/FAVORITE", 1);

        String cacheSecondary = "list_" + start;
        ApiRequest.CacheDuration cacheDuration = ApiRequest.CacheDuration.SESSION;

        request.skipCache = true;
        request.useCache = true;
        request.cacheKeyPrimary = CACHE_KEY_PRIMARY;
        request.cacheKeySecondary = cacheSecondary;
        request.cacheDuration = cacheDuration;
        request.addIntParam(request.params, "start", start);
        request.addIntParam(request.params, "max", max);

        request.sendWithListener(listener, new ApiRequest.ResultCallback()
        {
            @Override
            public void onResult(JSONObject response, ResultCode resultCode, String title, String message)
            {
                // A failed page returns silently: allLoaded stays false and no listener is told.
                if (resultCode != ResultCode.OK)
                    return;
                try {
                    JSONObject data = response.getJSONObject("data");

                    JSONArray favoritesResp = data.optJSONArray("favoritesList");

                    ArrayList<FavoriteEntry> allFavorites = null;

                    // Only the first page creates the list; a later page merges into the existing
                    // list. If clear ran in the meantime, the list is null and that page adds
                    // nothing.
                    if ((start == 0) && (favorites == null))
                    {
                        allFavorites = new ArrayList();

                        favorites = allFavorites;
                    } else
                    {
                        allFavorites = favorites;
                    }

                    mergeFavorites(allFavorites, favoritesResp);

                    // Example: start 0, max 25 and 25 items make a full page, so the next request
                    // starts at 25; a later page of 10 items ends loading.
                    boolean fullPage = (favoritesResp != null) && (favoritesResp.length() >= max);
                    if (!fullPage)
                    {
                        allLoaded = true;
                    }
                    if (fullPage)
                    {
                        int nextStart = start + favoritesResp.length();

                        // Chained pages always ask for 25 items, whatever max the first call used.
                        loadFavorites(attachLoader(), nextStart, 25);
                    } else if (listeners != null) {
                        for (FavoriteManager.FavoritesListener listener : listeners) {
                            ArrayList<Integer> favoriteIds = null;

                            if (favorites != null)
                            {
                                // Each listener gets a fresh list of the ids whose entries are
                                // marked favorite, or null when the list has been released.
                                ArrayList<Integer> packet = new ArrayList();

                                for (FavoriteManager.FavoriteEntry entry : favorites) {
                                    if (entry.favorite)
                                        packet.add(Integer.valueOf(entry.profileId));
                                }
                                favoriteIds = packet;
                            }

                            listener.onLoaded(favoriteIds);
                        }
                    }
                }
                catch (JSONException e)
                {
                }
            }
        });
        return request.requestId;
    }

    /**
     * Marks each profile id from the page as a favorite, either updating an existing entry or
     * appending a new one, so a repeated id never adds a second entry. With a null list nothing is
     * stored, but each element is still parsed.
     */
    public final void mergeFavorites(ArrayList<FavoriteEntry> allFavorites, JSONArray favoritesResp)
    {
        try {
            if (favoritesResp != null) {
                for (int i = 0; i < favoritesResp.length(); i++) {
                    int profileId = ((JSONObject)favoritesResp.get(i)).getInt("serviceProfileId");

                    if (allFavorites != null) {
                        FavoriteEntry acc = FavoriteEntry.findById(allFavorites, profileId);
                        if (acc != null) {
                            acc.favorite = true;
                        } else {
                            FavoriteEntry entry = new FavoriteEntry(profileId, true);
                            allFavorites.add(entry);
                        }
                    }
                }
            }
        }
        catch (Throwable t) {
            // A JSONException from a bad element leaves here undeclared and is caught by the
            // JSONException catch in loadFavorites' callback.
            throw sneakyRethrow(t);
        }
    }

    // Rethrows any exception, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * True only after a short or empty page has been merged; it is reset at the start of every
     * page request.
     */
    public boolean allLoaded;

    private static final String CACHE_KEY_PRIMARY = "FavoriteManager";

    /**
     * Shared list of loaded entries. It is null until the first page at start 0 succeeds, and null
     * again after clear or trimCache releases it.
     */
    public ArrayList<FavoriteEntry> favorites;

    public ArrayList<FavoritesListener> listeners;

    public static class FavoriteEntry {
        public final int profileId;
        public boolean favorite;

        public FavoriteEntry(int profileId, boolean favorite) {
            this.profileId = profileId;
            this.favorite = favorite;
        }

        /**
         * Scans the list in order and returns the first entry with the id, or null for a null list
         * or no match.
         */
        public static FavoriteEntry findById(ArrayList<FavoriteEntry> allFavorites, int profileId)
        {
            if (allFavorites != null) {
                for (FavoriteManager.FavoriteEntry entry : allFavorites)
                {
                    if (entry.profileId == profileId)
                        return entry;
                }
            }
            return null;
        }
    }

    public static abstract interface FavoritesListener
    {
        public abstract void onLoaded(ArrayList<Integer> paramArrayList);
    }
}
