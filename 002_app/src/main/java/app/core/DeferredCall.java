/*
 * Zero-argument function bound to a Composer. Kind 0 resets the composer's group with two nulls
 * and returns SentinelMarker.INSTANCE, while kind 1 and any other value return the composer's
 * getValue().
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class DeferredCall implements Function0 {
    public final byte kind;
    public final Composer owner;

    public DeferredCall(Composer composer, byte b) {
        this.kind = b;
        this.owner = composer;
    }

    /**
     * The marker argument is never read, so this overload always yields kind 0.
     */
    public DeferredCall(Composer composer, DeferredMarker deferredMarker) {
        this.kind = (byte) 0;
        this.owner = composer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.resetGroup(null, null);
                return SentinelMarker.INSTANCE;
            case 1:
                return this.owner.getValue();
            default:
                return this.owner.getValue();
        }
    }
}
