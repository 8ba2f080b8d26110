/*
 * Supplies one value on demand, chosen by classId. 0 wraps the owner's packedSize in a new
 * PackedSize. Any other value returns the Boolean held by the owner's flagState, or false when
 * flagState is null.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class DeferredValueProvider implements Function0 {
    // Selects which value this instance provides.
    public final byte classId;
    public final DeferredOwner owner;

    public DeferredValueProvider(DeferredOwner deferredOwner, byte b) {
        this.classId = b;
        this.owner = deferredOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean booleanValue;
        switch (this.classId) {
            case 0:
                return new PackedSize(this.owner.packedSize);
            default:
                FlagState flagState = this.owner.flagState;
                if (flagState != null) {
                    // The state value is cast to Boolean and unboxed. A non-Boolean value throws
                    // ClassCastException, and a null value throws NullPointerException.
                    booleanValue = ((Boolean) flagState.state.getValue()).booleanValue();
                } else {
                    booleanValue = false;
                }
                return Boolean.valueOf(booleanValue);
        }
    }
}
