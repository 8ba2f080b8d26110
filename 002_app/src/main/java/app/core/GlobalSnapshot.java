/*
 * Mutable snapshot acting as the global snapshot. Applying it directly is refused, and applyLocked
 * only releases it while holding Clock2.lock. Nested snapshots come from Clock2.createSnapshot,
 * with the given observers wrapped for the new snapshot. trackRead and trackWrite go through
 * PermissionRequestor.throwUnsupported.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends MutableSnapshot {
    public GlobalSnapshot(long j, SnapshotIdSet invalid, Function1 function1, Function1 function12) {
        super(j, invalid, function1, function12);
    }

    @Override
    public final void advanceGlobal() {
        // Advancing the global snapshot is handed to Clock2.
        Clock2.advance();
    }

    @Override
    public final FocusAndPlanUtils applyDirectly() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void applyLocked() {
        // Release happens under the shared Clock2 lock so it cannot interleave with other locked
        // snapshot work.
        synchronized (Clock2.lock) {
            releaseLocked();
        }
    }

    @Override
    public final SnapshotHandle takeNestedSnapshot(Function1 function1) {
        ClassifierNameFunction observer = new ClassifierNameFunction(function1, (byte) 0);
        // The nested snapshot is read-only, so only the read observer is passed on.
        ReadOnlySnapshot snapshot = (ReadOnlySnapshot) Clock2.createSnapshot(new SwitchFunction1(observer, (byte) 15));
        return snapshot;
    }

    @Override
    public final MutableSnapshot takeNestedMutableSnapshot(Function1 function1, Function1 function12) {
        DispatchFunction1 observer = new DispatchFunction1(function1, function12, (byte) 10);
        // Both the read and the write observer are passed to the nested mutable snapshot.
        MutableSnapshot snapshot = (MutableSnapshot) Clock2.createSnapshot(new SwitchFunction1(observer, (byte) 15));
        return snapshot;
    }

    @Override
    public final void trackRead() {
        PermissionRequestor.throwUnsupported();
        throw null;
    }

    @Override
    public final void trackWrite() {
        PermissionRequestor.throwUnsupported();
        throw null;
    }
}
