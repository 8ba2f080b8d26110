package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This implements a query for a specific {@code workSpecId} and updates {@link List} of
 * {@link String} with all the tags from the WorkSpec.
 */
public final class WorkSpecQueryCallable implements Callable {
    public final WorkManagerImpl workManagerImpl;

    public final ArrayList tagList;
    public final String workSpecId;

    public WorkSpecQueryCallable(WorkManagerImpl workManagerImpl, ArrayList tagList, String workSpecId) {
        this.workManagerImpl = workManagerImpl;
        this.tagList = tagList;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object call() {
        final WorkDatabase workDatabase = workManagerImpl.workDatabase;
        final WorkTagDao workTagDao = workDatabase.x();

        final String id = workSpecId;
        // Throws NullPointerException here when workSpecId is null, before any query runs.
        id.getClass();
        final List tags = (List) RoomQueries.performBlocking(workTagDao.database, true, false,
                new DaoQueryBlock(id, (byte) 8));
        // Tags are added, not replaced, so entries already in the list stay.
        tagList.addAll(tags);
        return workDatabase.w().getWorkSpec(id);
    }
}
