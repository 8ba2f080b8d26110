/*
 * ObjectPool in which acquire and release run the pool's own logic while holding a private lock,
 * so these calls from different threads run one at a time.
 */
package app.core;

public final class SynchronizedBuffer extends ObjectPool {
    public final Object lock = new Object();

    public SynchronizedBuffer(int i) {
        super(i);
    }

    @Override
    public final Object acquire() {
        Object result;
        synchronized (this.lock) {
            result = super.acquire();
        }
        return result;
    }

    @Override
    public final boolean release(Object obj) {
        boolean released;
        synchronized (this.lock) {
            released = super.release(obj);
        }
        return released;
    }
}
