package app.core;

import app.core.l13;
import app.core.xz2;

public final class ComposableLambda4 implements xz2 {
    public final long key;
    public final xz2 block;
    public final byte mode;

    public ComposableLambda4(long key, xz2 block, byte mode) {
        this.mode = mode;
        this.key = key;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte mode = this.mode;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        xz2 content = this.block;
        long key = this.key;
        l13 composer = (l13) composerArg;
        Integer changedFlags = (Integer) flagsArg;
        switch (mode) {
            case 0:
                // Renders only when composer.N accepts the flag bits; otherwise it calls
                // composer.Q. Example: flags 3 pass 1 and true; flags 2 pass 0 and false.
                if (composer.N(changedFlags.intValue() & 1, (changedFlags.intValue() & 3) != 2)) {
                    FontFileOpener.render(key, content, composer, 0);
                } else {
                    composer.Q();
                }
                return sentinelMarker;
            case 1:
                if (composer.N(changedFlags.intValue() & 1, (changedFlags.intValue() & 3) != 2)) {
                    FontFileOpener.render(key, content, composer, 0);
                } else {
                    composer.Q();
                }
                return sentinelMarker;
            default:
                // Mode 2 ignores the flag value but throws NullPointerException when the flags are
                // null.
                changedFlags.getClass();
                FontFileOpener.render(key, content, composer, ComposeUtilsKt.interleaveBits(1));
                return sentinelMarker;
        }
    }

    // Always selects the third mode; the int argument is ignored.
    public ComposableLambda4(long key, xz2 block, int ignored) {
        this.mode = (byte) 2;
        this.key = key;
        this.block = block;
    }
}
