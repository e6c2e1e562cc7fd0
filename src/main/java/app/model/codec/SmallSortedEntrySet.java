/*
 * Entry-set view backed directly by a SortedEntryMap, so every change goes straight to the map.
 * Membership means the key maps to an equal value, compared by identity first and then by equals.
 * Iteration is delegated to SmallSortedMapIterator. Arguments are cast to Map.Entry, and keys to
 * Comparable on add, so other types throw ClassCastException.
 */
package app.model.codec;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class SmallSortedEntrySet extends AbstractSet {
    public final SortedEntryMap map;

    /**
     * The marker argument is ignored.
     */
    public SmallSortedEntrySet(SortedEntryMap sortedMap, Marker marker) {
        this.map = sortedMap;
    }

    @Override
    public boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Returns false only when the key already maps to an equal value. Example: with k mapped
        // to 1, add(k=1) returns false, while add(k=2) returns true and replaces the 1.
        if (contains(entry)) {
            return false;
        }
        this.map.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // The identity test covers null values, so a null stored value matches a null entry value.
        return obj2 == value || (obj2 != null && obj2.equals(value));
    }

    @Override
    public Iterator iterator() {
        return new SmallSortedMapIterator(this.map, null);
    }

    @Override
    public boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // The key is removed only when its value also matches. Example: with k mapped to 1,
        // remove(k=2) returns false and leaves k in place.
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
