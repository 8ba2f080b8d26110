/*
 * Runs a primary callback and then, depending on the variant, another callback or a close step.
 * Variant 0 takes a Throwable. Any other variant takes a Closeable2 and closes it after running
 * primary.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResourceCloseAction implements Function1 {

    public final byte variant;

    public final Function0 primary;

    // In the closing variant this decides whether the resource gets closed; null means always.
    public final Function0 secondary;

    public ResourceCloseAction(Function0 function0, Function0 function02, byte variant) {
        this.variant = variant;
        this.primary = function0;
        this.secondary = function02;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        switch (variant) {
            case 0:
                // The throwable is not used. Secondary must be non-null for this variant, because
                // it is invoked with no check.
                Throwable it = (Throwable) obj;
                this.primary.invoke();
                this.secondary.invoke();
                return sentinelMarker;
            default:
                Closeable2 obj2 = (Closeable2) obj;
                this.primary.invoke();
                Function0 function0 = this.secondary;
                // Primary has already run by now. Close is called only when secondary is null or
                // returns true.
                if (function0 == null || ((Boolean) function0.invoke()).booleanValue()) {
                    obj2.close();
                }
                return sentinelMarker;
        }
    }
}
