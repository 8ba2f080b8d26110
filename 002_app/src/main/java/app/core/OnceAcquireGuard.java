/*
 * One-holder guard: matches succeeds only for the caller whose compare-and-set moves holder from
 * null to a marker, and every later call fails until resolveActions clears it again and returns an
 * empty action array.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class OnceAcquireGuard extends ActionMatcher {
    public final AtomicReference holder = new AtomicReference(null);

    @Override
    public final boolean matches(ObjectPool pool) {
        SharedStateHolder owner = (SharedStateHolder)pool;
        AtomicReference holder = this.holder;
        if(!holder.compareAndSet(null, CallableHelpers.DEFAULT)) {
            return false;
        }

        return true;
    }

    @Override
    public final ResumeTarget[] resolveActions(ObjectPool pool) {
        SharedStateHolder owner = (SharedStateHolder)pool;
        this.holder.set(null);
        return CertUtils.EMPTY;
    }
}
