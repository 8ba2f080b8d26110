/*
 * Snapshot handle layered over a parent snapshot, or over the global snapshot when the parent is
 * null. It forwards status, read-only state, id, initialization and modification records to that
 * snapshot through v(). It adds its own read observer, merged from the one it was given and the
 * parent's observer or the global default. On dispose it also disposes the parent when
 * cascadeCancel is set.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class NestedSnapshot extends SnapshotHandle {
    public final SnapshotHandle parent;
    public final boolean propagate;
    public final boolean cascadeCancel;
    public Function1 readObserver;
    public final long id;

    public NestedSnapshot(SnapshotHandle parent, Function1 function1, boolean propagate, boolean cascadeCancel) {
        super(0L, HaStatus.EMPTY);
        this.parent = parent;
        this.propagate = propagate;
        this.cascadeCancel = cascadeCancel;
        Function1 parentObserver;
        // A parent without a read observer falls back to the global default observer, the same as
        // having no parent.
        if (parent == null || (parentObserver = parent.getReadObserver()) == null) {
            parentObserver = Clock2.globalSnapshot.defaultReadObserver;
        }
        this.readObserver = Clock2.mergeObservers(function1, parentObserver, propagate);
        // Records the id of the thread that created this handle.
        this.id = UiHelpers5.getThreadId();
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        if (this.cascadeCancel) {
            SnapshotHandle parent = this.parent;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override
    public final HaStatus getStatus() {
        return v().getStatus();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return v().isReadOnly();
    }

    @Override
    public final long getSnapshotId() {
        return v().getSnapshotId();
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void nestedActivated() {
        // throw null raises NullPointerException if throwUnsupported ever returns, so neither
        // nested hook completes normally.
        PermissionRequestor.throwUnsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        PermissionRequestor.throwUnsupported();
        throw null;
    }

    @Override
    public final void notifyInitialized() {
        v().notifyInitialized();
    }

    @Override
    public final void recordModified(Dependency dependency) {
        v().recordModified(dependency);
    }

    @Override
    public final SnapshotHandle takeNestedSnapshot(Function1 function1) {
        // With propagate off, the child is taken without an observer and the merged observer is
        // attached afterward through Clock2.withReadObserver. With propagate on, the merged
        // observer goes straight to the underlying snapshot.
        Function1 merged = Clock2.mergeObservers(function1, this.readObserver, true);
        if (!this.propagate) {
            return Clock2.withReadObserver(v().takeNestedSnapshot(null), merged, true);
        }
        return v().takeNestedSnapshot(merged);
    }

    // The snapshot that actually serves requests: the parent, or the global one.
    public final SnapshotHandle v() {
        SnapshotHandle parent = this.parent;
        return parent == null ? Clock2.globalSnapshot : parent;
    }
}
