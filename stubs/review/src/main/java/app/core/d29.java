package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the Play In-App Review library (not served): the callback of one review request on
 * the bound service. No service is bound in this build, so it is never built.
 */
public final class d29 {
    public final m39 service;
    public final TaskCompletionSource completion;

    public d29(m39 service, TaskCompletionSource completion, TaskCompletionSource result) {
        this.service = service;
        this.completion = completion;
    }
}
