/*
 * Caches the result of a calculation in snapshot-versioned ObservableState2 records and runs the
 * calculation again only when the readable record fails isValid. getValue reports the read to the
 * snapshot's read observer, then calculateRecord either reuses the record or reruns the
 * calculation while a ReadRecorder collects what it reads into a dependency map. A per-thread
 * depth counter in DerivedStateTracking.calculationDepth ties nested calculations together. Both
 * the reuse path and the rerun path are wrapped in start and done calls on the DeferredFlush
 * observers, with done in a finally block.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.d15;

public final class DerivedStateImpl extends FlagTrackable implements ValueSource2 {
    public final Function0 calculation;
    public final ValueComparator policy;
    /**
     * Head of the record chain: it starts as an empty record tagged with the snapshot id current
     * at construction, and setHeadRecord replaces it.
     */
    public ObservableState2 currentRecord = new ObservableState2(Clock2.currentSnapshot().id());

    public DerivedStateImpl(Function0 function0, ValueComparator referentialEqualityPolicy) {
        this.calculation = function0;
        this.policy = referentialEqualityPolicy;
    }

    /**
     * Passes false, so a reused record comes back without its dependencies being replayed to the
     * read observer.
     */
    public final ObservableState2 getCurrentRecord() {
        SnapshotHandle h3 = Clock2.currentSnapshot();
        return calculateRecord((ObservableState2) Clock2.readable(currentRecord, h3), h3, false, calculation);
    }

    @Override
    public final SnapshotRecord headRecord() {
        return this.currentRecord;
    }

    /**
     * The observer gets this object first, so the enclosing reader depends on the derived state
     * itself; calculateRecord then replays the inner dependencies.
     */
    @Override
    public final Object getValue() {
        Function1 function1 = Clock2.currentSnapshot().readObserver();
        if (function1 != null) {
            function1.invoke(this);
        }
        SnapshotHandle snapshotHandle = Clock2.currentSnapshot();
        return calculateRecord((ObservableState2) Clock2.readable(this.currentRecord, snapshotHandle), snapshotHandle, true, this.calculation).result;
    }

    @Override
    public final String toString() {
        ObservableState2 observableState2 = (ObservableState2) Clock2.current(this.currentRecord);
        ObservableState2 observableState22 = (ObservableState2) Clock2.current(this.currentRecord);
        StringBuilder sb2 = new StringBuilder("DerivedState(value=");
        // Prints the cached result only while isValid accepts it, so toString does not run the
        // calculation.
        sb2.append(observableState22.isValid(this, Clock2.currentSnapshot()) ? String.valueOf(observableState22.result) : "<Not calculated>");
        sb2.append(")@");
        sb2.append(hashCode());
        return sb2.toString();
    }

    @Override
    public final void setHeadRecord(SnapshotRecord record) {
        this.currentRecord = (ObservableState2) record;
    }

    /**
     * z asks for the dependencies to be replayed when the record is reused. The method returns the
     * passed record when it is valid or when the new value is equivalent, and a newly created
     * record otherwise.
     */
    public final ObservableState2 calculateRecord(ObservableState2 result, SnapshotHandle snapshotHandle, boolean z, Function0 function0) {
        ObservableState2 record = result;
        if (result.isValid(this, snapshotHandle)) {
            if (z) {
                ObjectArrayList2 observers = DerivedStateTracking.observers();
                Object[] elements = observers.items;
                int size = observers.size;
                for (int i = 0; i < size; i++) {
                    ((DeferredFlush) elements[i]).start();
                }
                try {
                    d15 dependencies = result.dependencies;
                    ThreadLocalSlot depthSlot = DerivedStateTracking.calculationDepth;
                    Dimensions depthRef = (Dimensions) depthSlot.get();
                    if (depthRef == null) {
                        depthRef = new Dimensions();
                        depthSlot.set(depthRef);
                    }
                    // Each dependency is reported at the caller's depth plus its stored depth.
                    // With a baseDepth of 1 and a stored depth of 2, the observer sees depth 3,
                    // and the depth is set back to 1 after the scan.
                    int baseDepth = depthRef.depth;
                    Object[] objArr = dependencies.b;
                    int[] iArr = dependencies.c;
                    long[] jArr = dependencies.a;
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = jArr[i2];
                            // scan each group of 8 control bytes for occupied slots
                            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                // i3 is 8 for every group before the last one. When i2 == length,
                                // ~0 >>> 31 gives 1, so only 7 slots are read and the loop then
                                // stops.
                                int i3 = 8 - ((~(i2 - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    if ((255 & j) < 128) {
                                        int i5 = (i2 << 3) + i4;
                                        Object obj2 = objArr[i5];
                                        int i6 = iArr[i5];
                                        Dependency dependency = (Dependency) obj2;
                                        depthRef.depth = baseDepth + i6;
                                        Function1 function1 = snapshotHandle.readObserver();
                                        if (function1 != null) {
                                            function1.invoke(dependency);
                                        }
                                    }
                                    j >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                    depthRef.depth = baseDepth;
                } finally {
                    Object[] elements2 = observers.items;
                    int size2 = observers.size;
                    for (int i7 = 0; i7 < size2; i7++) {
                        ((DeferredFlush) elements2[i7]).done();
                    }
                }
            }
            return result;
        }
        // Rerun path: a fresh object-int map collects this run's dependencies, and i8 keeps the
        // caller's depth so that it can be restored afterwards.
        d15 objectIntMap = new d15();
        ThreadLocalSlot depthSlot = DerivedStateTracking.calculationDepth;
        Dimensions a = (Dimensions) depthSlot.get();
        if (a == null) {
            a = new Dimensions();
            depthSlot.set(a);
        }
        int i8 = a.depth;
        ObjectArrayList2 observers2 = DerivedStateTracking.observers();
        Object[] elements3 = observers2.items;
        int size3 = observers2.size;
        for (int i9 = 0; i9 < size3; i9++) {
            ((DeferredFlush) elements3[i9]).start();
        }
        // The calculation runs one level deeper than the caller. The ReadRecorder receives the
        // depth holder, the new map and i8.
        int nextDepth = i8 + 1;
        Object newValue;
        try {
            a.depth = nextDepth;
            newValue = CancelClickListener.observe(new ReadRecorder(this, a, objectIntMap, i8, (byte) 0), function0);
            a.depth = i8;
        } finally {
            Object[] elements4 = observers2.items;
            int size4 = observers2.size;
            for (int i10 = 0; i10 < size4; i10++) {
                ((DeferredFlush) elements4[i10]).done();
            }
        }
        Object obj3 = Clock2.LOCK;
        synchronized (obj3) {
            SnapshotHandle h3 = Clock2.currentSnapshot();
            Object obj4 = result.result;
            ValueComparator comparator;
            // When a previous result exists and the policy calls the new value equivalent, the old
            // record keeps its result and only its dependencies and hash are refreshed. An UNSET
            // result or a null policy goes to the else branch and creates a new record.
            if (obj4 != ObservableState2.UNSET && (comparator = this.policy) != null && comparator.equivalent(newValue, obj4)) {
                result.dependencies = objectIntMap;
                result.resultHash = result.computeHash(this, h3);
            } else {
                ObservableState2 current = this.currentRecord;
                SnapshotRecord i11;
                synchronized (obj3) {
                    // The new record copies the head's contents and is stamped with the current
                    // snapshot id before its dependencies, hash and result are set.
                    i11 = Clock2.newRecord(current, this);
                    i11.assign(current);
                    i11.snapshotId = h3.id();
                }
                record = (ObservableState2) i11;
                record.dependencies = objectIntMap;
                record.resultHash = record.computeHash(this, h3);
                record.result = newValue;
            }
        }
        Dimensions finalDepth = (Dimensions) DerivedStateTracking.calculationDepth.get();
        // Only the outermost calculation on this thread, whose depth is back to 0, notifies the
        // snapshot and records the snapshot id and write count on the record.
        if (finalDepth != null && finalDepth.depth == 0) {
            Clock2.currentSnapshot().notifyInitialized();
            synchronized (obj3) {
                SnapshotHandle h4 = Clock2.currentSnapshot();
                record.validSnapshotId = h4.id();
                record.validSnapshotWriteCount = h4.writeCount();
            }
        }
        return record;
    }
}
