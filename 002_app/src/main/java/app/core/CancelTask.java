/*
 * Poolable wrapper whose recycle step cancels the connection it was built with.
 */
package app.core;

public final class CancelTask extends PoolableObject {
    public final Connection job;

    public CancelTask(Connection job) {
        this.job = job;
    }

    @Override // app.core.PoolableObject
    public final void onRecycle() {
        this.job.cancel();
    }
}
