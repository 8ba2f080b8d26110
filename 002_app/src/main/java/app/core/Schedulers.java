/*
 * Hands eligible work to the given schedulers in two steps. Inside one WorkDatabase transaction it
 * runs three queries, marks two of the result lists as scheduled at the current time and commits.
 * Only after the transaction ends does it pass the merged marked list to schedulers with limited
 * slots and the unmarked list to the rest.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Schedulers {
    public static final String LOG_TAG = Logger2.createTag("Schedulers");

    public static void scheduleEligibleWork(ListItemHolder configuration, WorkDatabase workDatabase, List n2List) {
        // A null or empty scheduler list does nothing, not even the queries.
        if ((n2List != null) && (!n2List.isEmpty())) {
            final List o8List;
            List observableTimestampList = new ArrayList();
            final WorkSpecDao2 workSpecDao = workDatabase.workSpecDao();
            workDatabase.beginTransaction();
            try {
                final ConnectionController2 connectionController2 = workSpecDao.db;
                final List workSpecList = (List) ActionBarController.runQuery(
                        connectionController2,
                        true, false, new WorkQuery(((byte) 18)));
                // The results of the first and third queries are marked inside the transaction, so
                // their schedule time commits together with the reads; the second query's result
                // is read but never marked.
                updateLastScheduleTime(workSpecDao, (WakeOnLanHelper) configuration.helper, workSpecList);
                o8List = (List) ActionBarController.runQuery(
                        connectionController2,
                        true, false, new WorkQuery(((byte) 21)));
                final List<Source> onetimeList = (List) ActionBarController.runQuery(
                        connectionController2,
                        true, false, new WorkQuery(((byte) 23)));
                updateLastScheduleTime(workSpecDao, (WakeOnLanHelper) configuration.helper, onetimeList);
                onetimeList.addAll(workSpecList);
                workDatabase.setTransactionSuccessful();
                observableTimestampList = onetimeList;
            } finally {
                workDatabase.endTransaction();
            }
            notifySchedulers(observableTimestampList, n2List, true);
            notifySchedulers(o8List, n2List, false);
        }
    }

    public static void updateLastScheduleTime(WorkSpecDao2 workSpecDao, WakeOnLanHelper keyedCachePolicy2, List n2List) {
        if (n2List.size() > 0) {
            // One timestamp is shared by every spec in the batch.
            long currentTimeMillis = System.currentTimeMillis();
            Iterator it = n2List.iterator();
            while (it.hasNext()) {
                workSpecDao.markScheduled(((Source) it.next()).id, currentTimeMillis);
            }
        }
    }

    public static void notifySchedulers(List<Source> n2List, List<Scheduler> n4List, boolean z) {
        if (!n2List.isEmpty()) {
            // The array is built once and the same array goes to each matching scheduler. The flag
            // z picks the schedulers whose hasLimitedSlots result equals it.
            Source[] n2ListArray = new Source[n2List.size()];
            n2ListArray = n2List.toArray(n2ListArray);
            Iterator it = n4List.iterator();
            while (it.hasNext()) {
                Scheduler n2Scheduler = (Scheduler) it.next();
                if (n2Scheduler.hasLimitedSlots() == z) {
                    n2Scheduler.schedule(n2ListArray);
                }
            }
        }
    }
}
