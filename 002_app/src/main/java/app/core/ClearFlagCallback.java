/*
 * Implements Kotlin's zero-argument Function0: each invoke sets the owner's public flag to false
 * and returns SentinelMarker.INSTANCE. The constructor's mode byte is switched on, but every
 * value, including 0, takes the same action.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ClearFlagCallback implements Function0 {
    public final byte mode;
    public final FlagOwner owner;

    public ClearFlagCallback(FlagOwner flagOwner, byte b) {
        this.mode = b;
        this.owner = flagOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                FlagOwner flagOwner = this.owner;
                flagOwner.flag = false;
                return SentinelMarker.INSTANCE;
            default:
                FlagOwner flagOwner2 = this.owner;
                flagOwner2.flag = false;
                return SentinelMarker.INSTANCE;
        }
    }
}
