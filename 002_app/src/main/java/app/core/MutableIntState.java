/*
 * Snapshot-aware observable int. Values live in a chain of IntStateRecord entries that starts at
 * firstRecord. Reads pick the record that Clock2 finds valid, and writes fill a writable record
 * under Clock2.lock and then report the write. The boxed accessors getValue, getCurrentValue and
 * setValue wrap the int ones, and writeToParcel stores only the current int.
 */
package app.core;

import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.Lazy;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.functions.Function1;

public final class MutableIntState extends FlagTrackable implements Parcelable, SnapshotProvider, ValueSource2, Lazy {
    public static final Parcelable.Creator<MutableIntState> CREATOR = new MutableIntStateCreator((byte) 0);
    public IntStateRecord firstRecord;

    public MutableIntState(final int value) {
        SnapshotHandle snapshot = Clock2.currentSnapshot();
        long snapshotId = snapshot.getId();
        IntStateRecord record = new IntStateRecord(value, snapshotId);
        // Outside the global snapshot, a second record with the same value, tagged with id 1, is
        // chained as next behind the first one.
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.next = new IntStateRecord(value, 1L);
        }
        this.firstRecord = record;
    }

    public final void setIntValue(final int newValue) {
        final IntStateRecord record = (IntStateRecord) Clock2.readable(firstRecord);
        // Writing the value already held does nothing: no writable record is taken and no write is
        // reported. For example, setIntValue(3) on a state holding 3 changes nothing.
        if (record.value != newValue) {
            IntStateRecord currentRecord = firstRecord;
            SnapshotHandle snapshot;
            // The writable record is taken and filled while holding the lock; the write is
            // reported only after the lock is released.
            synchronized (Clock2.lock) {
                snapshot = Clock2.currentSnapshot();
                IntStateRecord mutableRecord = (IntStateRecord) Clock2.writableRecord(currentRecord, this, snapshot, record);
                mutableRecord.value = newValue;
            }
            Clock2.notifyWrite(snapshot, this);
        }
    }

    public final Function1 getValueObserver() {
        return new ValueObserver(this, (byte) 4);
    }

    public final ValueComparator getSnapshot() {
        return TypeRelations.Kind23;
    }

    public final int describeContents() {
        return 0;
    }

    public final StateRecord getFirstStateRecord() {
        return firstRecord;
    }

    public final Object getValue() {
        return Integer.valueOf(getIntValue());
    }

    /**
     * Only the second and third records are compared. If their values are equal, the second record
     * is returned as the merge result; if they differ, null is returned and no merged record is
     * offered.
     */
    public final StateRecord mergeRecords(final StateRecord stateRecord, final StateRecord stateRecord2, final StateRecord stateRecord3) {
        IntStateRecord intStateRecord2 = (IntStateRecord) stateRecord2;
        IntStateRecord intStateRecord3 = (IntStateRecord) stateRecord3;
        if (intStateRecord2.value == intStateRecord3.value) {
            return stateRecord2;
        }
        return null;
    }

    public final Object getCurrentValue() {
        return Integer.valueOf(getIntValue());
    }

    public final void setValue(Object obj) {
        final int newValue = ((Number) obj).intValue();
        setIntValue(newValue);
    }

    public final String toString() {
        final IntStateRecord readableStateRecord = (IntStateRecord) Clock2.readable(firstRecord);
        final int hashCode = hashCode();
        String intValue = BuilderUtils.concatStringInts("MutableIntState(value=", readableStateRecord.value, hashCode, ")@");
        return intValue;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the int goes into the parcel; no record chain or snapshot id is written.
        parcel.writeInt(getIntValue());
    }

    /**
     * Replaces the head of the record chain with the given record.
     */
    public final void assign(final StateRecord stateRecord) {
        firstRecord = (IntStateRecord) stateRecord;
    }

    public final int getIntValue() {
        final IntStateRecord readableRecord = (IntStateRecord) Clock2.readableRecord(firstRecord, this);
        return readableRecord.value;
    }
}
