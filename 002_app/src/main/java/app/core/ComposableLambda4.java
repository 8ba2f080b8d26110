/*
 * Adapts a stored key and content block to a two-argument function that receives a Composer and an
 * integer of changed flags, forwarding both to FontFileOpener.render. The mode byte only decides
 * whether the call may be skipped and which flags are passed on.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;


public final class ComposableLambda4 implements Function2 {
    public final long key;
    public final Function2 block;
    public final byte mode;

    public ComposableLambda4(long key, Function2 block, byte mode) {
        this.mode = mode;
        this.key = key;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte mode = this.mode;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        Function2 content = this.block;
        long key = this.key;
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) flagsArg;
        switch (mode) {
            case 0:
                // Rendering is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping; flags 6 (binary 110) with skipping on call
                // skipToGroupEnd, while flags 1 always render.
                if (((changedFlags.intValue() & 3) != 2 || !composer.getSkipping())) {
                    FontFileOpener.render(key, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            case 1:
                // Mode 1 applies exactly the same skip rule as mode 0.
                if (((changedFlags.intValue() & 3) != 2 || !composer.getSkipping())) {
                    FontFileOpener.render(key, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            default:
                // getClass throws on null flags; this mode never skips, and instead of the
                // incoming value it passes updateChangedFlags(1) to render.
                changedFlags.getClass();
                FontFileOpener.render(key, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return sentinelMarker;
        }
    }

    // Always selects the third mode; the int argument is ignored.
    public ComposableLambda4(long key, Function2 block, int ignored) {
        this.mode = (byte) 2;
        this.key = key;
        this.block = block;
    }
}
