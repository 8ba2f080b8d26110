/*
 * Draw callback whose mode byte selects its behaviour. Each call reads the current Color3 from
 * colorState at that moment, fills a rect on the given PaintScope through PaintScope.drawRect, and
 * returns SentinelMarker.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class DrawLambda implements Function1 {
    public final ValueSource2 colorState;
    public final byte mode;

    public DrawLambda(ValueSource2 colorState, byte b) {
        this.mode = b;
        this.colorState = colorState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        switch (this.mode) {
            case 0:
                PaintScope drawScope = (PaintScope) obj;
                long packedValue = ((Color3) this.colorState.getValue()).packedValue;
                // Mode 0 skips drawing when the packed color equals Color3.ZERO_COMPONENTS; mode 1
                // and every other value draw unconditionally.
                if (!UnsignedLong.areEqual(packedValue, Color3.ZERO_COMPONENTS)) {
                    PaintScope.drawRect(drawScope, packedValue, 0L, 0.0f, 126);
                    break;
                }
                break;
            case 1:
                PaintScope behindScope = (PaintScope) obj;
                // getClass makes a null scope throw before drawRect is reached.
                behindScope.getClass();
                PaintScope.drawRect(behindScope, ((Color3) this.colorState.getValue()).packedValue, 0L, 0.0f, 126);
                break;
            default:
                PaintScope fallbackScope = (PaintScope) obj;
                fallbackScope.getClass();
                PaintScope.drawRect(fallbackScope, ((Color3) this.colorState.getValue()).packedValue, 0L, 0.0f, 126);
                break;
        }
        return sentinelMarker;
    }
}
