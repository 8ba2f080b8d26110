/*
 * Sorted map that keeps up to maxSize entries in an ascending array and puts larger keys in a
 * TreeMap overflow. Every overflow key is greater than every array key. This holds because puts
 * whose insertion point falls at or past maxSize go to overflow, a full array evicts its last
 * entry there, and removing an array entry pulls the smallest overflow entry back. Lookups, puts
 * and removes binary-search the array first and fall back to the overflow. While immutable is set,
 * mutators go through checkMutable.
 */
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
  public static final int INITIAL_INDEX = 0;
  /**
   * Stored as a byte, so a constructor argument above 127 does not keep its value.
   */
  public final byte maxSize;
  public boolean immutable;
  public List entries;
  /**
   * Starts as the shared empty map and becomes a TreeMap on first use through overflowMap.
   */
  public Map overflow;
  public volatile MapEntrySet entrySetView;

  public SmallSortedMap(int maxSize) {
    this.maxSize = (byte) maxSize;
    this.entries = Collections.EMPTY_LIST;
    this.overflow = Collections.EMPTY_MAP;
  }

  /** Returns the index of the key in the sorted array, or -(insertion point + 1) when absent. */
  public final int binarySearch(Comparable key) {
    int size = this.entries.size();
    int initialIndex = INITIAL_INDEX;
    int index = size - 1;
    
    if (index >= initialIndex) {
      int compare = key.compareTo(((app.core.SimpleEntry) this.entries.get(index)).key);
      
      // Fast path for appends: a key above the last element returns the insertion point size. For
      // example, size 3 gives -4.
      if (compare > 0) {
        return -(index + 2);
      }
      if (compare == 0) {
        return index;
      }
    }
    
    while (initialIndex <= index) {
      int i = (initialIndex + index) / 2;
      int compare = key.compareTo(((app.core.SimpleEntry) this.entries.get(i)).key);
      
      if (compare < 0) {
        index = i - 1;
      } else if (compare > 0) {
        initialIndex = i + 1;
      } else {
        return i;
      }
    }
    return -(initialIndex + 1);
  }

  public final void checkMutable() {
    if (!this.immutable) {
      return;
    }
    PlatformAdapter.throwUnsupported();
  }

  public final Iterable overflowEntries() {
    return this.overflow.isEmpty()
            ? AppUtils.DEFAULT_SPEC
            : this.overflow.entrySet();
  }

  @Override
  public final void clear() {
    checkMutable();
    if (!this.entries.isEmpty()) {
      this.entries.clear();
    }
    if (!this.overflow.isEmpty()) {
      this.overflow.clear();
    }
  }

  @Override
  public final boolean containsKey(Object obj) {
    Comparable comparable = (Comparable) obj;
    if (binarySearch(comparable) >= 0) {
      return true;
    }
    return this.overflow.containsKey(comparable);
  }

  public final SortedMap overflowMap() {
    checkMutable();
    if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
      Map treeMap = new TreeMap();
      this.overflow = treeMap;
    }
    return (SortedMap) this.overflow;
  }

  public final Object putEntry(Comparable comparable, Object obj) {
    checkMutable();
    int iBinarySearch = binarySearch(comparable);
    // An existing key keeps its slot: SimpleEntry.setValue replaces the value, and its result is
    // returned.
    if (iBinarySearch >= 0) {
      return ((app.core.SimpleEntry) this.entries.get(iBinarySearch)).setValue(obj);
    }
    checkMutable();
    if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
      this.entries = new ArrayList(this.maxSize);
    }
    int i = -(iBinarySearch + 1);
    // Example with maxSize 2 and array [1,3]. Putting 5 gives insertion point 2, so it goes to
    // overflow. Putting 2 gives insertion point 1, so 3 is evicted to overflow and the array
    // becomes [1,2].
    if (i >= this.maxSize) {
      return overflowMap().put(comparable, obj);
    }
    if (this.entries.size() == this.maxSize) {
      app.core.SimpleEntry finalElement = (app.core.SimpleEntry) this.entries.remove(this.maxSize - 1);
      overflowMap().put(finalElement.key, finalElement.value);
    }
    this.entries.add(i, new app.core.SimpleEntry(this, comparable, obj));
    return null;
  }

  @Override
  public final Set entrySet() {
    if (this.entrySetView == null) {
      this.entrySetView = new MapEntrySet(this, (byte) 1);
    }
    return this.entrySetView;
  }

  public final Object removeArrayEntry(int i) {
    checkMutable();
    Object value = ((app.core.SimpleEntry) this.entries.remove(i)).value;
    if (!this.overflow.isEmpty()) {
      Iterator it = overflowMap().entrySet().iterator();
      // TreeMap iterates in ascending order, so the smallest overflow key refills the array's last
      // slot and keeps the ordering invariant.
      Entry entry = (Entry) it.next();
      this.entries.add(new app.core.SimpleEntry(this, (Comparable) entry.getKey(), entry.getValue()));
      it.remove();
    }
    return value;
  }

  @Override
  public final Object get(Object obj) {
    int iBinarySearch = binarySearch((Comparable) obj);
    if (iBinarySearch >= 0) {
      return ((app.core.SimpleEntry) this.entries.get(iBinarySearch)).value;
    }
    return this.overflow.get((Comparable) obj);
  }

  @Override
  public final Object put(Object obj, Object obj2) {
    // Keys must be OrderedItem instances; any other key fails the cast.
    return putEntry((OrderedItem) obj, obj2);
  }

  @Override
  public final Object remove(Object obj) {
    checkMutable();
    Comparable comparable = (Comparable) obj;
    int iBinarySearch = binarySearch(comparable);
    if (iBinarySearch >= 0) {
      return removeArrayEntry(iBinarySearch);
    }
    if (this.overflow.isEmpty()) {
      return null;
    }
    return this.overflow.remove(comparable);
  }

  @Override
  public final int size() {
    return this.overflow.size() + this.entries.size();
  }
}
