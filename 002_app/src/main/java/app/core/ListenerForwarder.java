/*
 * Adapts a BaseFragment2 into a ResultCallback4 by passing each result straight to that fragment's
 * handleResult.
 */
package app.core;

public final class ListenerForwarder implements ResultCallback4 {
    public final BaseFragment2 delegate;

    public ListenerForwarder(BaseFragment2 baseFragment2) {
        this.delegate = baseFragment2;
    }

    @Override // app.core.ResultCallback4
    public final void onResult(BaseFragment2 baseFragment2) {
        this.delegate.handleResult(baseFragment2);
    }
}
