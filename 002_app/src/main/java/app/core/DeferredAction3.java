/*
 * Zero-argument action over click-detail actions. Kind 0 dispatches a request that carries a new
 * kind-1 action, and any other kind calls the dismiss callback.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class DeferredAction3 implements Function0 {
    public final byte kind;
    public final ClickDetailsActions actions;

    public DeferredAction3(ClickDetailsActions clickDetailsActions, byte b) {
        this.kind = b;
        this.actions = clickDetailsActions;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UiUtilsKt.dispatchRequest(this.actions, new DeferredAction3(this.actions, (byte) 1));
                break;
            default:
                ClickDetailsActions clickDetailsActions = this.actions;
                // Only actions that open details have a dismiss callback; for any other type the
                // action does nothing.
                if (clickDetailsActions instanceof ClickAndOpenDetails) {
                    ((ClickAndOpenDetails) clickDetailsActions).onDismissDetails.invoke();
                }
                break;
        }
        return SentinelMarker.INSTANCE;
    }
}
