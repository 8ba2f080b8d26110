package app.core;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Play In-App Review library (not served): the review manager over its service
 * connection (o_3). Its review dialog is not in this build: launching the flow completes at once
 * without showing anything.
 */
public final class ld7 {
    public final Object o_3;

    public ld7(m39 service) {
        this.o_3 = service;
    }

    public final Task launchReviewFlow(Activity activity, Object reviewInfo) {
        return Tasks.forResult(null);
    }
}
