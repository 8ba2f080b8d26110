/*
 * Zero-argument provider factory whose stored byte chooses the source. A byte of 0 wraps the owner
 * in a new ProviderInstance on every call, and any other value delegates to
 * owner.createProvider(). invoke simply forwards to a().
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {

    public final byte flags;
    public final ProviderHost owner;

    public ProviderFactory(ProviderHost owner, byte b) {
        this.flags = b;
        this.owner = owner;
    }

    public final Object a() {
        byte flags = this.flags;
        ProviderHost owner = this.owner;
        switch (flags) {
            case 0:
                return new ProviderInstance(owner);
            default:
                return owner.createProvider();
        }
    }

    @Override
    public final Object invoke() {
        return a();
    }
}
