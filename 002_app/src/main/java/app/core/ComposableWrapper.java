package app.core;

import kotlin.jvm.functions.Function0;

public final class ComposableWrapper implements Function2 {
    public final Modifier4 modifier;
    public final Function0 content;
    public final boolean flag;
    public final byte mask;

    public ComposableWrapper(final Modifier4 modifier, final Function0 content, final boolean flag, final int flags) {
        this.modifier = modifier;
        this.content = content;
        this.flag = flag;
        // Narrowed to a byte, so only the low 8 bits of flags survive.
        this.mask = (byte) flags;
    }

    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        // Bit 0 is forced on before interleaving, whatever the stored mask holds.
        final int interleaved = ComposeUtilsKt.interleaveBits(mask | 1);
        ComposeHelpers4.OverlayButton(modifier, content, flag, composer, interleaved);
        return SentinelMarker.INSTANCE;
    }
}
