package app.core;

import kotlin.jvm.functions.Function1;

public final class SwitchableLambda implements Lambda2 {
    public final byte mode;
    public final Object $value;
    public final ContentLambda3 $content;
    public final byte $changed;

    /**
     * changed is narrowed to a byte, so only its low 8 bits survive.
     */
    public SwitchableLambda(Object value, ContentLambda3 content, int changed, byte mode) {
        this.mode = mode;
        this.$value = value;
        this.$content = content;
        this.$changed = (byte) changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In mode 0, $value must be a UiModifier and $content a Function1. In other modes they
        // must be a TextDirection3 and a Lambda2, or the casts throw.
        switch (this.mode) {
            case 0:
                UiModifier modifier = (UiModifier) this.$value;
                Function1 function = (Function1) this.$content;
                // Bit 0 of changed is forced on before interleaveBits.
                ContentBinder.bindContent(ComposeUtilsKt.interleaveBits(this.$changed | 1), function, (UiComposer) obj, modifier);
                return SentinelMarker.INSTANCE;
            default:
                TextDirection3 textDirection3 = (TextDirection3) this.$value;
                Lambda2 content = (Lambda2) this.$content;
                ContentRenderer2.render(textDirection3, content, (UiComposer) obj, ComposeUtilsKt.interleaveBits(this.$changed | 1));
                return SentinelMarker.INSTANCE;
        }
    }
}
