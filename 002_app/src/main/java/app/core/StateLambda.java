/*
 * Single Function1 class whose variant byte chooses among four callbacks sharing one float value
 * and two object slots. They draw an image after a translate and a 45 applyScaleRotate step, apply
 * a clamped delta to a request, place a child at an animated or fixed x offset, or step a float
 * animation once per frame. The first constructor serves variants 0 and 1; the other two fix
 * variants 2 and 3.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import app.core.a90;
import app.core.bp6;
import app.core.dg8;
import app.core.fq5;
import app.core.gq5;
import app.core.k54;
import app.core.vi;

public final class StateLambda implements Function1 {
    public final Object target;
    public final Object extra;
    public final float value;
    public final byte variant;

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        float f = 0.0f;
        dg8 unit = dg8.a;
        Object obj2 = this.extra;
        float f2 = this.value;
        Object obj3 = this.target;
        switch (b) {
            case 0:
                vi imageBitmap = (vi) obj3;
                a90 blendModeColorFilter = (a90) obj2;
                k54 drawContext = (k54) obj;
                drawContext.a();
                ContainerHolder holder = drawContext.m.n;
                long size = holder.D();
                // The size is captured before transforming so the finally block can hand it to
                // MessageFormatter.x even when drawing throws.
                holder.x().g();
                try {
                    ((ContactApiWrapper) holder.transform).translate(f2, 0.0f);
                    ((ContactApiWrapper) holder.transform).applyScaleRotate(45.0f, 0L);
                    Draw.drawImage(drawContext, imageBitmap, 0L, 0.0f, blendModeColorFilter, 46);
                } finally {
                    MessageFormatter.x(holder, size);
                }
                return unit;
            case 1:
                OptionHolder optionHolder = (OptionHolder) obj3;
                ScrollAnimation scrollAnimation = (ScrollAnimation) obj2;
                CancellableRequest cancellableRequest = (CancellableRequest) obj;
                // Clamps the request's current value toward value: with value 10, 14 becomes 10
                // and 6 stays 6; with -10, -14 becomes -10; value 0 leaves f at 0.
                if (f2 > 0.0f) {
                    f = ((Number) cancellableRequest.e.getValue()).floatValue();
                    if (f > f2) {
                        f = f2;
                    }
                } else if (f2 < 0.0f) {
                    f = ((Number) cancellableRequest.e.getValue()).floatValue();
                    if (f < f2) {
                        f = f2;
                    }
                }
                float f3 = f - optionHolder.m;
                // Dismisses the request when scrollAnimation.b's a(f3) returns something other
                // than f3, or when clamping changed the value.
                if (f3 != ((bp6) scrollAnimation.b).a(f3) || f != ((Number) cancellableRequest.e.getValue()).floatValue()) {
                    cancellableRequest.dismiss();
                }
                // m accumulates applied deltas: with m 3 and f 10 the delta is 7 and m becomes 10.
                optionHolder.m += f3;
                return unit;
            case 2:
                gq5 placeable = (gq5) obj3;
                NodeState nodeState = (NodeState) obj2;
                fq5 placementScope = (fq5) obj;
                AnimatableFloat animatableFloat = nodeState.E;
                // An animatable, when present, wins over the fixed value; either way the float is
                // truncated, so 12.7 gives x 12, with y 0.
                fq5.j(placementScope, placeable, animatableFloat != null ? (int) ((Number) animatableFloat.c.n.getValue()).floatValue() : (int) f2, 0);
                return unit;
            default:
                AnimatedFloatState animatedFloatState = (AnimatedFloatState) obj3;
                Function1 function1 = (Function1) obj2;
                long longValue = ((Long) obj).longValue();
                long j = animatedFloatState.b;
                // Long.MIN_VALUE marks that no frame was seen yet, so the first frame gets elapsed
                // time 0.
                if (j == Long.MIN_VALUE) {
                    animatedFloatState.b = longValue;
                    j = longValue;
                }
                float f4 = animatedFloatState.e;
                ConstantFloatVector constantFloatVector = new ConstantFloatVector(f4);
                ConstantFloatVector constantFloatVector2 = AnimatedFloatState.f;
                // b is overwritten with each frame time, so playTime is the gap since the previous
                // frame divided by value, e.g. frames at 1000 and 1016 with value 2 give 8; value
                // 0 instead asks a.b for it.
                long playTime = f2 == 0.0f ? animatedFloatState.a.b(new ConstantFloatVector(f4), constantFloatVector2, animatedFloatState.c) : MathUtils.I((longValue - j) / f2);
                float f5 = ((ConstantFloatVector) animatedFloatState.a.s(playTime, constantFloatVector, constantFloatVector2, animatedFloatState.c)).a;
                animatedFloatState.c = (ConstantFloatVector) animatedFloatState.a.l(playTime, constantFloatVector, constantFloatVector2, animatedFloatState.c);
                animatedFloatState.b = longValue;
                float f6 = animatedFloatState.e;
                animatedFloatState.e = f5;
                // The callback receives the previous value minus the new one, e.g. 10 then 7
                // passes 3.
                function1.invoke(Float.valueOf(f6 - f5));
                return unit;
        }
    }

    public StateLambda(float f, Object obj, Object obj2, byte b) {
        this.variant = b;
        this.value = f;
        this.target = obj;
        this.extra = obj2;
    }

    public StateLambda(gq5 placeable, NodeState nodeState, float f) {
        this.variant = (byte) 2;
        this.target = placeable;
        this.extra = nodeState;
        this.value = f;
    }

    public StateLambda(AnimatedFloatState animatedFloatState, float f, Function1 function1) {
        this.variant = (byte) 3;
        this.target = animatedFloatState;
        this.value = f;
        this.extra = function1;
    }
}
