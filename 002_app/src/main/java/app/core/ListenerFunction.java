/*
 * A one-argument callback that paints the PainterModifier it receives onto the stored layout node
 * at offset (0, 0), then returns SentinelMarker.INSTANCE. Modes 0, 1 and 2 all use paintAtOffset;
 * any other mode uses paintMirrored.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ListenerFunction extends AbstractArityFunction implements Function1 {
    public final byte mode;
    public final AbstractLayoutNode target;

    public ListenerFunction(AbstractLayoutNode node, byte variant) {
        // super(1) records an arity of one, matching Function1.
        super(1);
        this.mode = variant;
        this.target = node;
    }

    @Override
    public final Object invoke(Object param) {
        final byte flag = this.mode;

        final SentinelMarker marker = SentinelMarker.INSTANCE;

        final AbstractLayoutNode node = this.target;

        switch (flag) {
            case 0:
                PainterModifier.paintAtOffset((PainterModifier) param, node, 0, 0);
                break;
            case 1:
                PainterModifier.paintAtOffset((PainterModifier) param, node, 0, 0);
                break;
            case 2:
                PainterModifier.paintAtOffset((PainterModifier) param, node, 0, 0);
                break;
            default:
                PainterModifier painterModifier = (PainterModifier) param;
                // getClass rejects a null modifier before the mirrored paint.
                painterModifier.getClass();
                PainterModifier.paintMirrored(painterModifier, node, 0, 0);
                break;
        }

        return marker;
    }
}
