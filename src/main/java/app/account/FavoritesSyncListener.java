/*
 * Receives the favorite ids from FavoriteManager and walks the three stores of a ThreadRegistry:
 * primary, secondary and tertiary. For each store that exists and has an item list, it sets every
 * item's selected flag to false. It then scans the ids for one equal to the item's maxId, stopping
 * at the first match.
 */
package app.account;

import java.util.ArrayList;

public class FavoritesSyncListener implements FavoriteManager.FavoritesListener
{
    public final ThreadRegistry threadRegistry;

    public FavoritesSyncListener(ThreadRegistry threadRegistry)
    {
        this.threadRegistry = threadRegistry;
    }

    @Override
    public void onLoaded(final ArrayList<Integer> favoriteIds)
    {
        // Nothing changes when the ids are null or when a store or its item list is missing; each
        // store is checked on its own.
        if((favoriteIds != null) && (threadRegistry.primaryStore != null && threadRegistry.primaryStore.items != null)) {

            for (ThreadRegistry.ThreadState accountProfile : threadRegistry.primaryStore.items)
            {
                // Every item is deselected before the scan, whether or not its id is in the list.
                accountProfile.selected = false;
                for (Integer id : favoriteIds)
                {
                    if(accountProfile.maxId == id)
                    {
                         break;
                    }
                }
            }
        }
        if((favoriteIds != null) && (threadRegistry.secondaryStore != null && threadRegistry.secondaryStore.items != null)) {

            for (ThreadRegistry.ThreadState accountProfile : threadRegistry.secondaryStore.items)
            {
                accountProfile.selected = false;
                for (Integer id : favoriteIds)
                {
                    if(accountProfile.maxId == id)
                    {
                        break;
                    }
                }
            }
        }
        if((favoriteIds != null) && (threadRegistry.tertiaryStore != null && threadRegistry.tertiaryStore.items != null)) {

            for (ThreadRegistry.ThreadState accountProfile : threadRegistry.tertiaryStore.items)
            {
                accountProfile.selected = false;
                for (Integer id : favoriteIds)
                {
                    if(accountProfile.maxId == id)
                    {
                        break;
                    }
                }
            }
        }

    }
}
