/*
 * Factory that creates a fresh NSD listener bound to the same source on each call.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class FactoryProvider2 implements Function0 {
    public final byte kind;
    public final Modifier3 source;

    public FactoryProvider2(Modifier3 modifier3, byte b) {
        this.kind = b;
        this.source = modifier3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        Modifier3 source = this.source;
        switch (b) {
            case 0:
                return new NsdDiscoveryListener(source);
            // Kind 0 gives a discovery listener; every other kind gives a resolve listener.
            default:
                return new NsdResolveListener(source);
        }
    }
}
