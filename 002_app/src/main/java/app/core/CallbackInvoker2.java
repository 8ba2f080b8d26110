/*
 * A Function1 that casts its argument to GraphicsLayerState, copies the provider's current alpha
 * onto it and returns SentinelMarker.INSTANCE. Every case of the switch, default included, runs
 * the same statements, so the kind passed at construction does not change the outcome.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class CallbackInvoker2 implements Function1 {
    public final byte kind;
    public final AlphaProvider alignment;

    public CallbackInvoker2(AlphaProvider provider, byte b) {
        this.kind = b;
        this.alignment = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        SentinelMarker result = SentinelMarker.INSTANCE;
        AlphaProvider alignment = this.alignment;
        // Any argument that is not a GraphicsLayerState fails this cast with a ClassCastException.
        GraphicsLayerState layer = (GraphicsLayerState) obj;
        switch (kind) {
            case 0:
                // Alpha is read from the provider on each call, not captured at construction, so
                // later changes show up on the next invocation.
                layer.setAlpha(alignment.getAlpha());
                return result;
            case 1:
                layer.setAlpha(alignment.getAlpha());
                return result;
            case 2:
                layer.setAlpha(alignment.getAlpha());
                return result;
            case 3:
                layer.setAlpha(alignment.getAlpha());
                return result;
            case 4:
                layer.setAlpha(alignment.getAlpha());
                return result;
            case 5:
                layer.setAlpha(alignment.getAlpha());
                return result;
            case 6:
                layer.setAlpha(alignment.getAlpha());
                return result;
            case 7:
                layer.setAlpha(alignment.getAlpha());
                return result;
            default:
                layer.setAlpha(alignment.getAlpha());
                return result;
        }
    }
}
