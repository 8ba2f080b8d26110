/*
 * Serves as one of two Function1 callbacks on a ShimmerDelegate. Kind 0 sets the semantics content
 * description from the owner's description, and any other kind passes a Boolean to the owner's
 * update listener.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class SwitchedCallback implements Function1 {
    public final byte kind;
    public final ShimmerDelegate owner;


    public SwitchedCallback(ShimmerDelegate shimmerDelegate, byte kind) {
        this.kind = kind;
        this.owner = shimmerDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Object Y = SentinelMarker.INSTANCE;
        ShimmerDelegate owner = this.owner;

        switch (kind) {
            case 0: {
                BindingCallback bindingCallback = (BindingCallback) obj;
                // Each branch calls getClass on its argument first, so a null argument throws
                // NullPointerException before the owner is used.
                bindingCallback.getClass();
                SemanticsSetters.setContentDescription(bindingCallback, owner.getDescription());
                return Y;
            }
            default: {
                Boolean bool = (Boolean) obj;
                bool.getClass();
                owner.getUpdateListener().invoke(bool);
                return Y;
            }
        }
    }
}
