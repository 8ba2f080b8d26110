package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the Play In-App Review library (not served): one review request posted to the bound
 * service. No service is bound in this build, so it never runs.
 */
public final class k59 implements Runnable {
    public final ReviewServiceBinding service;
    public final TaskCompletionSource completion;
    public final d29 callback;

    public k59(ReviewServiceBinding service, TaskCompletionSource completion, TaskCompletionSource result, d29 callback) {
        this.service = service;
        this.completion = completion;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
