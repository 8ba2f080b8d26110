/*
 * Runnable whose mode selects one of two completions. Mode 0 notifies a cancel listener while
 * holding the state's lock. Any other mode marks a billing request as failed through its
 * connection.
 */
package app.core;

public final class TaskRunnable2 implements Runnable
{
    public final byte mode;
    public final Object target;

    public TaskRunnable2(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final void run()
    {
        switch (this.mode) {
            case 0:
                CancelState submissionState = (CancelState) this.target;
                // The listener runs inside the lock, so it is serialised with other code that
                // synchronises on the same lock.
                synchronized (submissionState.lock) {
                    ((CancelListener) submissionState.listener).onCanceled();
                }
                break;

            default:
                ResultState submissionState2 = (ResultState) this.target;
                BillingConnection billingClient = submissionState2.connection;
                // The connection state is updated and the failure is logged before the request
                // completes with the same failure result.
                billingClient.updateState(0);
                billingClient.logResult(24, submissionState2.request, BillingResultConstants.failureResult);
                submissionState2.complete(BillingResultConstants.failureResult);
                break;
        }
    }
}
