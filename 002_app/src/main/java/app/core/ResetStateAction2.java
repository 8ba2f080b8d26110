/*
 * A deferred action that resets an IntrinsicScope's state. When invoked, it clears settled, writes
 * the captured anchorX and anchorY, and then hands the state to the owner's listener if one is
 * registered.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetStateAction2 implements Function0 {
    public final long anchorX;
    public final long anchorY;
    public final ActionOwner owner;
    public final IntrinsicScope target;

    public ResetStateAction2(IntrinsicScope intrinsicScope, long anchorX, long anchorY, ActionOwner actionOwner) {
        this.target = intrinsicScope;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.owner = actionOwner;
    }

    @Override
    public final Object a() {
        // The state getter is called again for each write. The listener therefore sees whatever
        // object the scope returns at the time of the call.
        this.target.getState$foundation_release().settled = false;
        this.target.getState$foundation_release().anchorX = this.anchorX;
        this.target.getState$foundation_release().anchorY = this.anchorY;
        // The listener is read when the action runs, not when it is built. A listener added later
        // is still notified, and a null listener skips notification.
        Function1 listener = this.owner.callbacks.getListener();
        if (listener != null) {
            listener.invoke(this.target.getState$foundation_release());
        }
        return SentinelMarker.INSTANCE;
    }
}
