/*
 * Adapts a job and a cancel action into a one-argument callback whose behaviour does not depend on
 * kind: every branch, including the default for values outside 0 to 4, checks job.isCompleted() at
 * call time and only then decides whether to run onCancel.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs onCancel unless the observed job reports that it has completed.
public final class CancelCallback2 implements Function1 {
    /**
     * Selects a switch branch, but all branches are identical, so any byte value gives the same
     * result.
     */
    public final byte kind;
    public final HiddenSet job;
    public final Function0 onCancel;

    public CancelCallback2(HiddenSet job, Function0 onCancel, byte kind) {
        this.kind = kind;
        this.job = job;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(final Object cause) {
        switch (kind) {
            case 0: {
                // Completion is checked when the callback fires, so a job that finished earlier
                // suppresses onCancel.
                if (!job.isCompleted()) {
                    onCancel.invoke();
                }
                return SentinelMarker.INSTANCE;
            }
            case 1: {
                if (!job.isCompleted()) {
                    onCancel.invoke();
                }
                return SentinelMarker.INSTANCE;
            }
            case 2: {
                if (!job.isCompleted()) {
                    onCancel.invoke();
                }
                return SentinelMarker.INSTANCE;
            }
            case 3: {
                if (!job.isCompleted()) {
                    onCancel.invoke();
                }
                return SentinelMarker.INSTANCE;
            }
            case 4: {
                if (!job.isCompleted()) {
                    onCancel.invoke();
                }
                return SentinelMarker.INSTANCE;
            }
            default: {
                if (!job.isCompleted()) {
                    onCancel.invoke();
                }
                return SentinelMarker.INSTANCE;
            }
        }
    }
}
