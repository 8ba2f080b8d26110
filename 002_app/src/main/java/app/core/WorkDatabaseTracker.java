/*
 * Links a WorkDatabase_Impl to a TableChangeTracker that is built from the given maps and table
 * names. refresh lets the tracker sync only when the database allows it, and it passes a coroutine
 * suspension straight through.
 */
package app.core;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class WorkDatabaseTracker {

  public final WorkDatabase_Impl database;
  public final TableChangeTracker tracker;

  public final LinkedHashMap observerMap;
  public final ReentrantLock onRefreshScheduled;
  public final Event refreshTrackerSafely;
  public final Event onRefreshCompleted;
  public final Object syncTriggers;

  public WorkDatabaseTracker(WorkDatabase_Impl workDatabase_Impl,
      LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, String... strArr) {
    this.database = workDatabase_Impl;
    // The SaveStateUpdater is handed to the tracker as a reference to notifyInvalidatedObservers,
    // which takes a Set.
    this.tracker = new TableChangeTracker(
        workDatabase_Impl,
        linkedHashMap,
        linkedHashMap2,
        strArr,
        workDatabase_Impl.j,
        new SaveStateUpdater(1, this, WorkDatabaseTracker.class, "notifyInvalidatedObservers",
            "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, (byte) 23)
        );
    this.observerMap = new LinkedHashMap();
    this.onRefreshScheduled = new ReentrantLock();
    this.refreshTrackerSafely = new Event(this, (byte) 8);
    this.onRefreshCompleted = new Event(this, (byte) 9);
    Collections.newSetFromMap(new IdentityHashMap()).getClass();
    this.syncTriggers = new Object();
    // The refresh callback is set last, after every field it could reach through this has been
    // assigned.
    this.tracker.refreshCallback = new ActionRunner2(this, (byte) 3);
  }

  public final Object refresh(kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
    ConnectionController2 controller2 = this.database;
    // Sync runs unless compatibility mode is on and the database is closed. The suspension marker
    // is returned only when sync suspends, and SentinelMarker.INSTANCE in every other case,
    // including when sync is skipped.
    return (!controller2.isCompatibilityMode() || controller2.isOpen()) &&
        this.tracker.sync(continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED : SentinelMarker.INSTANCE;
  }
}
