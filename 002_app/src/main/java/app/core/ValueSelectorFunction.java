/*
 * One-argument Kotlin function whose behavior is picked by kind. Kind 0 gives an alpha and kind 1
 * a scale factor for a PostExitState, and any other kind builds a ValueBinding from the three
 * captured objects. The roles of first, second and third depend on kind, so they must be passed in
 * the order that the chosen branch casts them.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ValueSelectorFunction extends AbstractArityFunction implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueSelectorFunction(Object a, Object b, Object c, byte k) {
        super(1);
        kind = k;
        first = a;
        second = b;
        third = c;
    }

    @Override
    public final Object invoke(Object arg) {
        byte k = kind;
        Float result = null;
        float value = 1.0F;
        Object object = third;
        Object that = second;
        Object _this_ = first;

        switch (k) {
            case 0: {
                // Ordinal 0 reads the fade alpha of first, and ordinal 1 keeps 1.0. Ordinal 2
                // reads the fade alpha of second and falls back to third's GestureState scale. Any
                // other ordinal calls throwNoSuchElement, and null is returned only if that call
                // returns.
                int ordinal = ((PostExitState) arg).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            PlatformAdapter.throwNoSuchElement();
                            return result;
                        }
                        FadeSpec fade = ((StyleSource) that).data.fade;
                        if (fade != null) {
                            value = fade.alpha;
                        } else {
                            value = ((GestureState) object).scale;
                        }
                    }
                } else {
                    FadeSpec fade = ((StyleHolder) _this_).data.fade;
                    if (fade != null) {
                        value = fade.alpha;
                    }
                }
                result = value;
                return result;
            }
            case 1: {
                // Same selection as kind 0, but with scaleSpec factors and a rotation fallback.
                // Example: ordinal 2 with no scaleSpec on second returns third's rotation.
                int ordinal = ((PostExitState) arg).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            PlatformAdapter.throwNoSuchElement();
                            return result;
                        }
                        ColorSet scaleSpec = ((StyleSource) that).data.scaleSpec;
                        if (scaleSpec != null) {
                            value = scaleSpec.factor;
                        } else {
                            value = ((GestureState) object).rotation;
                        }
                    }
                } else {
                    ColorSet scaleSpec = ((StyleHolder) _this_).data.scaleSpec;
                    if (scaleSpec != null) {
                        value = scaleSpec.factor;
                    }
                }
                result = value;
                return result;
            }
            default: {
                ActionEvent3 event = (ActionEvent3) arg;
                StateTarget target = (StateTarget) _this_;
                SourceStrategy strategy = (SourceStrategy) object;
                // first becomes the binding target, second is passed as is, and third is the
                // strategy.
                return new ValueBinding(target, that, strategy, (byte) 0);
            }
        }
    }
}
