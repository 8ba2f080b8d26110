/*
 * Mutable Map whose contents live in a chain of snapshot records, each pairing an immutable
 * ReadOnlyMap with an int version. Reads fetch the record readable in the current snapshot and
 * delegate to its map. Writes build a new ReadOnlyMap through a MapEditor and install it in the
 * writable record after a version check. They retry when another writer got there first, then
 * report through Clock2.notifyWrite. The entry, key and value views are created once and returned
 * on every call.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotStateMap implements Dependency, Map, MutableMapMarker {
    /**
     * Head of the record chain; the snapshot system reads and replaces it through
     * getFirstStateRecord and assignFirstStateRecord.
     */
    public MapRecord firstStateRecord;
    public final MapView entries;
    public final MapView keys;
    public final MapView values;

    public SnapshotStateMap() {
        ReadOnlyMap readOnlyMap = ReadOnlyMap.EMPTY;
        SnapshotHandle currentSnapshot = Clock2.getCurrentSnapshot();
        MapRecord stateRecord = new MapRecord(currentSnapshot.getId(), readOnlyMap);
        // When the map is created inside a snapshot that is not a RootSnapshot, an extra empty
        // record tagged with id 1 is chained behind the first record.
        if (!(currentSnapshot instanceof RootSnapshot)) {
            stateRecord.next = new MapRecord(1L, readOnlyMap);
        }
        this.firstStateRecord = stateRecord;
        // Mode bytes 0, 1 and 2 select the entry, key and value view over this map.
        this.entries = new MapView(this, (byte) 0);
        this.keys = new MapView(this, (byte) 1);
        this.values = new MapView(this, (byte) 2);
    }

    /**
     * Installs the new map only if the record's version still equals the version read earlier,
     * then increments the version. Example: put reads version 3, another writer moves the record
     * to 4, so this returns false and the caller rebuilds from the new contents.
     */
    public static boolean compareAndSetRecord(MapRecord stateRecord, int expectedVersion, ReadOnlyMap readOnlyMap) {
        boolean z;
        synchronized (PermissionRequestor.lock) {
            int version = stateRecord.version;
            if (version == expectedVersion) {
                stateRecord.value = readOnlyMap;
                z = true;
                stateRecord.version = version + 1;
            } else {
                z = false;
            }
        }
        return z;
    }

    public final MapRecord currentRecord() {
        return (MapRecord) Clock2.readableRecord(this.firstStateRecord, this);
    }

    @Override // java.util.Map
    public final void clear() {
        ReadOnlyMap current = ((MapRecord) Clock2.currentRecord(this.firstStateRecord)).value;
        ReadOnlyMap readOnlyMap = ReadOnlyMap.EMPTY;
        // This is a reference check: clearing a map that already holds the shared EMPTY instance
        // writes nothing and sends no notification.
        if (readOnlyMap == current) {
            return;
        }
        MapRecord stateRecord = this.firstStateRecord;
        SnapshotHandle currentSnapshot;
        synchronized (Clock2.lock) {
            currentSnapshot = Clock2.getCurrentSnapshot();
            MapRecord writable = (MapRecord) Clock2.writableRecord(stateRecord, this, currentSnapshot);
            // Unlike put, clear writes without comparing versions and does not retry. It still
            // increments the version, so any pending compare-and-set fails and retries.
            synchronized (PermissionRequestor.lock) {
                writable.value = readOnlyMap;
                writable.version++;
            }
        }
        Clock2.notifyWrite(currentSnapshot, this);
    }

    @Override // java.util.Map
    public final boolean containsKey(Object key) {
        return currentRecord().value.containsKey(key);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object value) {
        return currentRecord().value.containsValue(value);
    }

    @Override
    public final RecordBase getFirstStateRecord() {
        return this.firstStateRecord;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return this.entries;
    }

    @Override // java.util.Map
    public final Object get(Object key) {
        return currentRecord().value.get(key);
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return currentRecord().value.isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        return this.keys;
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        Object put;
        boolean compareAndSetRecord;
        do {
            ReadOnlyMap readOnlyMap;
            int version;
            // The map and its version are read together under the same lock that
            // compareAndSetRecord takes, so both come from the same write.
            synchronized (PermissionRequestor.lock) {
                MapRecord record = (MapRecord) Clock2.currentRecord(this.firstStateRecord);
                readOnlyMap = record.value;
                version = record.version;
            }
            readOnlyMap.getClass();
            MapEditor builder = readOnlyMap.toBuilder();
            put = builder.put(key, value);
            ReadOnlyMap build = builder.build();
            // An unchanged map ends the loop without a write, so putting a value equal to the
            // current one sends no notification. The method still returns whatever the builder's
            // put returned.
            if (Checks.areEqual(build, readOnlyMap)) {
                break;
            }
            MapRecord stateRecord = this.firstStateRecord;
            SnapshotHandle currentSnapshot;
            synchronized (Clock2.lock) {
                currentSnapshot = Clock2.getCurrentSnapshot();
                compareAndSetRecord = compareAndSetRecord((MapRecord) Clock2.writableRecord(stateRecord, this, currentSnapshot), version, build);
            }
            // The notification is sent after every attempt, including an attempt whose version
            // check failed.
            Clock2.notifyWrite(currentSnapshot, this);
        } while (!compareAndSetRecord);
        return put;
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        boolean compareAndSetRecord;
        do {
            ReadOnlyMap readOnlyMap;
            int version;
            synchronized (PermissionRequestor.lock) {
                MapRecord record = (MapRecord) Clock2.currentRecord(this.firstStateRecord);
                readOnlyMap = record.value;
                version = record.version;
            }
            readOnlyMap.getClass();
            MapEditor builder = readOnlyMap.toBuilder();
            builder.putAll(map);
            ReadOnlyMap build = builder.build();
            // Returns without writing when the merged map equals the current one, for example when
            // the argument is empty.
            if (Checks.areEqual(build, readOnlyMap)) {
                return;
            }
            MapRecord stateRecord = this.firstStateRecord;
            SnapshotHandle currentSnapshot;
            synchronized (Clock2.lock) {
                currentSnapshot = Clock2.getCurrentSnapshot();
                compareAndSetRecord = compareAndSetRecord((MapRecord) Clock2.writableRecord(stateRecord, this, currentSnapshot), version, build);
            }
            Clock2.notifyWrite(currentSnapshot, this);
        } while (!compareAndSetRecord);
    }

    @Override // java.util.Map
    public final Object remove(Object key) {
        Object remove;
        boolean compareAndSetRecord;
        do {
            ReadOnlyMap readOnlyMap;
            int version;
            synchronized (PermissionRequestor.lock) {
                MapRecord record = (MapRecord) Clock2.currentRecord(this.firstStateRecord);
                readOnlyMap = record.value;
                version = record.version;
            }
            readOnlyMap.getClass();
            MapEditor builder = readOnlyMap.toBuilder();
            remove = builder.remove(key);
            ReadOnlyMap build = builder.build();
            // Removing an absent key leaves the map equal to before, so the loop ends with no
            // write.
            if (Checks.areEqual(build, readOnlyMap)) {
                break;
            }
            MapRecord stateRecord = this.firstStateRecord;
            SnapshotHandle currentSnapshot;
            synchronized (Clock2.lock) {
                currentSnapshot = Clock2.getCurrentSnapshot();
                compareAndSetRecord = compareAndSetRecord((MapRecord) Clock2.writableRecord(stateRecord, this, currentSnapshot), version, build);
            }
            Clock2.notifyWrite(currentSnapshot, this);
        } while (!compareAndSetRecord);
        return remove;
    }

    @Override // java.util.Map
    public final int size() {
        ReadOnlyMap readOnlyMap = currentRecord().value;
        readOnlyMap.getClass();
        // Reads the size field of the readable map instead of counting entries.
        return readOnlyMap.size;
    }

    @Override
    public final String toString() {
        ReadOnlyMap readOnlyMap = ((MapRecord) Clock2.currentRecord(this.firstStateRecord)).value;
        // hashCode is not overridden in this class, so this is Object's identity hash.
        int hashCode = hashCode();
        return "SnapshotStateMap(value=" + readOnlyMap + ")@" + hashCode;
    }

    @Override // java.util.Map
    public final Collection values() {
        return this.values;
    }

    @Override
    public final void assignFirstStateRecord(RecordBase stateRecord) {
        // A record of any other type fails this cast with ClassCastException.
        this.firstStateRecord = (MapRecord) stateRecord;
    }
}
