/*
 * Instances come from create, which starts with shared empty collections. The first insertion
 * swaps in an ArrayList of capacity 16, and the first overflow swaps in a TreeMap with its
 * descending view, so the empty placeholders are never written to. Lookups, puts and removes all
 * begin with binarySearch on the list and go to the overflow map when the key is not found there.
 * putEntry and removeArrayEntryAt move entries across the boundary so that list keys stay below
 * overflow keys. Keys must be mutually Comparable.
 */
package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map optimized for small sizes plus iteration.  We keep the first up to
 * 16 entries in a list sorted by key in {@link #entries}. If there are more
 * than 16 entries, overflow entries are placed in {@link #overflow}
 *
 * The list items are sorted by the keys, which allows a binary search for
 * lookups to ensure that the overhead remains reasonably low.
 *
 * In case that the list items exceed the threshold, the map uses a
 * regular TreeMap for the storage of the overflow entries.
 *
 * While {@link #isImmutable} is set, modifying operations are rejected.
 */
public final class SortedEntryMap extends AbstractMap {
    public static final int DEFAULT_INDEX;
    public List entries;
    public volatile EntrySetView entrySetCache;
    public Map descendingOverflow;
    public Map overflow;
    public boolean isImmutable;

    public static SortedEntryMap create(){
        SortedEntryMap sortedEntryMap = new SortedEntryMap();
        sortedEntryMap.entries = Collections.emptyList();
        sortedEntryMap.overflow = Collections.EMPTY_MAP;
        sortedEntryMap.descendingOverflow = Collections.EMPTY_MAP;
        return sortedEntryMap;
    }

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Returns the index of a matching key, or minus the insertion point minus one when the key is
     * absent. A key above the last entry returns at once: with 16 entries that is -17, which
     * putEntry decodes to insertion point 16 and so sends to overflow.
     */
    public final int binarySearch(Comparable compareItem) {
        //use a binary search algorithm with fast return points

        int lowIndex;
        int midIndex;
        int highIndex;

        int resultValue;
        Object compareCurrentItem;

        lowIndex = 0;
        highIndex = this.entries.size() - 1;
        // check for largest value compareItem > last value fetch - return negative
        if(highIndex >= 0) {
            compareCurrentItem = this.entries.get(highIndex);
            resultValue = compareItem.compareTo(((SortedEntry)compareCurrentItem).key);
            if(resultValue > 0) {
                return -(highIndex + 2);
            }
            if(resultValue == 0) {
                return highIndex;
            }
        }

        // normal binary search
        while(lowIndex <= highIndex) {

            midIndex = (lowIndex+highIndex) / 2; // take index betwen
            compareCurrentItem = this.entries.get(midIndex);
            resultValue = compareItem.compareTo(((SortedEntry)compareCurrentItem).key);

            // smaller (search bottom)
            if(resultValue < 0) {
                highIndex = midIndex-1;
            }
            else if(resultValue > 0) {
                lowIndex = midIndex+1;
            }
            else {
                return midIndex;
            }
        }
        return -lowIndex - 1;
    }

    public final void checkMutable() {
        if(this.isImmutable) {
            ErrorHandler.throwUnsupported();
        }
    }

    public final Map.Entry getArrayEntry(int idx) {
        return (Map.Entry)this.entries.get(idx);
    }

    @Override
    public void clear() {
        checkMutable();
        // drop all the entries
        if(!this.entries.isEmpty()) {
            this.entries.clear();
        }
        // drop all the overflow items
        if(!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return binarySearch( (Comparable) key) < 0 ? this.overflow.containsKey(key) : true;
    }

    @Override
    public Set entrySet() {
        // The view is built on first use and then reused; the volatile field makes the new view
        // visible to other threads.
        if(this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView(this, (byte)2);
        }
        return this.entrySetCache;
    }


    @Override
    public boolean equals(Object o) {
        boolean result;

        if(this == o) {
            return true;
        }
        if(!(o instanceof SortedEntryMap)) {
            // Maps of other types are compared by the general AbstractMap rule over their entry
            // sets.
            return super.equals(o);
        }
        SortedEntryMap map = (SortedEntryMap)o;
        int size = this.size();
        if(size != map.size()) {
            return false;
        }

        // compare items which are kept in the sorted list (entries)
        int innerSize = this.entries.size();
        // When the lists differ in size, the split between list and overflow differs, so comparing
        // slot by slot would be wrong and the full entry sets are compared instead.
        if(innerSize != map.entries.size()) {
            result = ((AbstractSet)entrySet()).equals(map.entrySet());
            return result;
        }

        // Both lists are sorted by key, so equal maps have equal entries at each index.
        for(int idx = 0; idx < innerSize; ++idx) {
            Map.Entry entry = this.getArrayEntry(idx);
            if(!entry.equals(map.getArrayEntry(idx))) {
                return false;
            }
        }

        // compare items which are overflown
        if(innerSize != size) {
            return this.overflow.equals(map.overflow);
        }

        return true;
    }

    public final Object putEntry(Comparable key, Object value) {
        this.checkMutable();
        int pos = this.binarySearch(key);

        if(pos >= 0) {
            return ((SortedEntry)this.entries.get(pos)).setValue(value);
        }

        this.checkMutable();
        // Replaces the shared empty list before the first insertion, since it cannot be added to.
        if(this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(16);
        }

        // Decodes the insertion point: for example, -3 becomes index 2.
        int anotherPos = -(pos + 1);

        if(anotherPos >= 16) {
            return this.getOverflowMap().put(key, value);
        }

        // A full list gives its largest entry to overflow to make room, which keeps every list key
        // below every overflow key.
        if(this.entries.size() == 16) {
            SortedEntry entry = (SortedEntry)this.entries.remove(15);
            this.getOverflowMap().put(entry.key, entry.value);
        }

        this.entries.add(anotherPos, new SortedEntry(this, key, value));
        return null;
    }

    @Override
    public Object get(Object key) {
        Comparable keyObj = (Comparable) key;
        int pos = this.binarySearch(keyObj);
        if(pos >= 0) {
            return ((SortedEntry)this.entries.get(pos)).value;
        }
        return this.overflow.get(key);
    }

    public final Set getOverflowEntrySet() {
        // Reads the field directly rather than through getOverflowMap, so it allocates nothing and
        // does not fail on an immutable map.
        return this.overflow.isEmpty() ? Collections.EMPTY_SET : this.overflow.entrySet();
    }

    public final SortedMap getOverflowMap() {
        this.checkMutable();
        // A TreeMap is created only while overflow is still the empty placeholder;
        // descendingOverflow is a live view of the same tree, so the two always agree.
        if(this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    @Override
    public int hashCode() {
        int result = 0;
        int arrEntriesSize = this.entries.size();
        for(int idx = 0; idx < arrEntriesSize; ++idx) {
            SortedEntry entry = (SortedEntry)this.entries.get(idx);
            result += entry.hashCode();
        }

        // Adds the overflow map's hash, which for a TreeMap is itself the sum of its entry hashes,
        // to the sum of the list entry hashes.
        if(this.overflow.size() > 0) {
            return this.overflow.hashCode() + result;
        }
        return result;
    }

    @Override
    public Object put(Object key, Object value) {
        return this.putEntry( (Comparable) key, value);
    }


    public final Object removeArrayEntryAt(int pos) {
        this.checkMutable();

        SortedEntry entry = (SortedEntry)this.entries.remove(pos);
        Object value = entry.value;
        if(!this.overflow.isEmpty()) {
            // The tree's first entry has the smallest overflow key, so appending it at the end of
            // the list keeps the list sorted and refills the freed slot.
            Iterator iter = this.getOverflowMap().entrySet().iterator();
            Map.Entry firstOverflowEntry = (Map.Entry)iter.next();
            this.entries.add(new SortedEntry(this, (Comparable) firstOverflowEntry.getKey(), firstOverflowEntry.getValue()));
            iter.remove();
        }
        return value;
    }

    @Override
    public Object remove(Object key) {
        this.checkMutable();

        Comparable complexKey = (Comparable) key;
        int pos = this.binarySearch(complexKey);
        if(pos >= 0) {
            return this.removeArrayEntryAt(pos);
        }
        // While overflow is empty, the removal is skipped, which also avoids calling remove on the
        // shared empty placeholder.
        return this.overflow.isEmpty() ? null : this.overflow.remove(complexKey);
    }

    @Override
    public int size() {
        int result = this.entries.size();
        int result2 = this.overflow.size();
        return result + result2;
    }
}
