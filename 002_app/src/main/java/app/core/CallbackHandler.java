/*
 * Acts as a one-argument function whose behaviour is chosen by the stored type code and whose
 * input is ignored. Code 0 refreshes the owner's status and returns a sentinel, code 1 returns an
 * ActionHandler built with code 4, and every other code returns one built with code 5.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class CallbackHandler implements Function1 {
    public final byte type;
    public final PermissionState2 owner;

    @Override
    public Object invoke(Object value) {
        switch (this.type) {
            case 0 -> {
                PermissionState2 clientOwner = this.owner;
                clientOwner.refreshStatus();
                return SentinelMarker.INSTANCE;
            }
            case 1 -> {
                return new ActionHandler(this.owner, (byte) 4);
            }
            default -> {
                return new ActionHandler(this.owner, (byte) 5);
            }
        }
    }

    public CallbackHandler(PermissionState2 owner, ActionSource action, byte type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Fixes the type at 0, so invoking this handler always refreshes the owner's status.
     */
    public CallbackHandler(PermissionState2 owner) {
        this.type = 0;
        this.owner = owner;
    }
}
