/*
 * Iterator over a SortedEntryMap that walks the entries list by index, then the overflowEntries
 * map through a lazily created iterator. Each next() enables exactly one remove(). Removing an
 * array entry steps the index back, so the element that follows is not skipped.
 */
package app.model.codec;

import java.util.Iterator;
import java.util.Map;

public final class SmallSortedMapIterator implements Iterator {
    public final SortedEntryMap map;
    public int index;
    public boolean canRemove;
    public Iterator overflowIterator;

    public SmallSortedMapIterator(SortedEntryMap sortedMap, Marker marker) {
        this.map = sortedMap;
        // Starts at -1, so the first next() increments it to 0 and reads the first array entry.
        this.index = -1;
    }

    public final Iterator getOverflowIterator() {
        // Created once and reused, so the overflow walk keeps its position across calls.
        if (this.overflowIterator == null) {
            this.overflowIterator = this.map.overflowEntries.entrySet().iterator();
        }
        return this.overflowIterator;
    }

    // Array entries come first, then the overflow map.
    @Override
    public final boolean hasNext() {
        return this.index + 1 < this.map.entries.size() || (!this.map.overflowEntries.isEmpty() && getOverflowIterator().hasNext());
    }

    @Override
    public final void remove() {
        // remove() is allowed once per next(). A second call, or a call before any next(), throws
        // IllegalStateException.
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.canRemove = false;
        SortedEntryMap.checkMutable(this.map);
        if (this.index < this.map.entries.size()) {
            // The post-decrement removes at the current index and then steps back, so the next
            // call reads the same slot. Example: after reading index 0, remove leaves the index at
            // -1, and next() reads index 0 again.
            this.map.removeArrayEntryAt(this.index--);
        } else {
            getOverflowIterator().remove();
        }
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        Map.Entry entry;
        // Once the index reaches entries.size(), every later call reads from the overflow
        // iterator.
        if (++this.index < this.map.entries.size()) {
            entry = (Map.Entry) this.map.entries.get(this.index);
        } else {
            entry = (Map.Entry) getOverflowIterator().next();
        }
        return entry;
    }
}
