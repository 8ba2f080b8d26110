/*
 * Serves two jobs, picked by which constructor set the kind byte. Kind 0 keeps a bottom sheet
 * settling frame by frame: while its drag helper continues settling, the runnable reposts itself
 * on the view's next animation frame, and once settling ends it passes the stored state to the
 * behavior's C method. Kind 1 removes a worker from a WorkProcessor under its lock, stops it with
 * the stored reason and logs the outcome.
 */
package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Set;
import java.util.WeakHashMap;

public final class StopWorkOrSettleRunnable implements Runnable {
    public final Object primary;
    public final Object secondary;
    /**
     * In kind 1 this chooses whether to stop the worker without the foreground and token checks;
     * kind 0 resets it to false on every run.
     */
    public boolean stopped;
    public final byte kind;
    /**
     * Target state for kind 0, and for kind 1 the stop reason, which is also logged.
     */
    public int state;

    public StopWorkOrSettleRunnable(BottomSheetBehavior bottomSheetBehavior, View view, int state) {
        this.kind = 0;
        this.primary = bottomSheetBehavior;
        this.secondary = view;
        this.state = state;
    }

    public StopWorkOrSettleRunnable(WorkProcessor processor, DataSourceHolder dataSourceHolder, boolean stopped, int state) {
        this.kind = 1;
        processor.getClass();
        dataSourceHolder.getClass();
        this.secondary = processor;
        this.primary = dataSourceHolder;
        this.stopped = stopped;
        this.state = state;
    }

    @Override
    public final void run() {
        ExecutionRequirement workSpecId;
        byte currentKind = this.kind;
        boolean equals = false;
        boolean z = true;
        switch (currentKind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.primary;
                DragHelper dragHelper = bottomSheetBehavior.G;
                // A missing drag helper counts as finished, so the state is applied at once.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    z = false;
                }
                if (!z) {
                    bottomSheetBehavior.C(this.state);
                } else {
                    View view = (View) this.secondary;
                    WeakHashMap weakHashMap = ViewCompatTags.tagMap;
                    view.postOnAnimation(this);
                }
                // Reset on both the finishing run and each reposted one.
                this.stopped = false;
                return;
            default:
                boolean stopDirectly = this.stopped;
                WorkProcessor processor = (WorkProcessor) this.secondary;
                DataSourceHolder dataSourceHolder = (DataSourceHolder) this.primary;
                if (stopDirectly) {
                    int i = this.state;
                    processor.getClass();
                    String str = dataSourceHolder.dataSource.workSpecId;
                    // Removal happens under the processor lock, but the stop call runs after the
                    // lock is released.
                    synchronized (processor.lock) {
                        workSpecId = processor.removeWorker(str);
                    }
                    equals = WorkProcessor.stopWorker(str, workSpecId, i);
                } else {
                    int i2 = this.state;
                    processor.getClass();
                    String str2 = dataSourceHolder.dataSource.workSpecId;
                    stop:
                    {
                        ExecutionRequirement requirement;
                        synchronized (processor.lock) {
                            // A worker in the foreground, or one whose token set lacks this
                            // holder, is skipped; equals then stays false, so the log reports
                            // false.
                            if (processor.foregroundWorkers.get(str2) != null) {
                                Logger2.getInstance().debug(WorkProcessor.TAG, "Ignored stopWork. WorkerWrapper " + str2 + " is in foreground");
                                break stop;
                            }
                            Set set = (Set) processor.tokensByWorkId.get(str2);
                            if (set == null || !set.contains(dataSourceHolder)) {
                                break stop;
                            }
                            requirement = processor.removeWorker(str2);
                        }
                        equals = WorkProcessor.stopWorker(str2, requirement, i2);
                    }
                }
                Logger2.getInstance().debug(Logger2.createTag("StopWorkRunnable"), "StopWorkRunnable for " + ((DataSourceHolder) this.primary).dataSource.workSpecId + "; Processor.stopWork = " + equals + ", reason: " + this.state);
                return;
        }
    }
}
