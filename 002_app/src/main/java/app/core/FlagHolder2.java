/*
 * Stores an int in a snapshot-tracked record and updates bits of it. setBit reads the current
 * record through Clock2. Only when the value changes does it take Clock2.lock, get the writable
 * record for the current snapshot and store the value there. It calls notifyWrite after releasing
 * the lock.
 */
package app.core;

public final class FlagHolder2 implements Dependency {
    public TimestampedValue state;

    public final void setBit(int bit, boolean value) {
        int set = value ? bit : 0;
        TimestampedValue timestampedValue2 = (TimestampedValue) Clock2.readRecord(this.state);
        int intVal = timestampedValue2.value;
        // Clears the mask bits, then ORs them back in when value is true: intVal 0b0101, bit
        // 0b0010 and true give 0b0111, while false leaves 0b0101 and skips the write.
        int newVal = set | (intVal & (~bit));
        if (intVal != newVal) {
            TimestampedValue timestampedValue = this.state;
            SnapshotHandle snapshotHandle;
            synchronized (Clock2.lock) {
                snapshotHandle = Clock2.currentSnapshot();
                TimestampedValue writable = (TimestampedValue) Clock2.writableRecord(timestampedValue, this, snapshotHandle);
                writable.value = newVal;
            }
            Clock2.notifyWrite(snapshotHandle, this);
        }
    }

    @Override
    public final StateEntry getState() {
        return this.state;
    }

    @Override
    public final void setState(StateEntry value) {
        this.state = (TimestampedValue) value;
    }
}
