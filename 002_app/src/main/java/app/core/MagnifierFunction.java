/*
 * A Function1 whose behavior is chosen by kind, with the density converter and value state shared
 * between both behaviors. Kind 0 takes a Function0 that provides the source center and returns a
 * magnifier layout element. It wires in a kind-1 MagnifierFunction, built over the same density
 * and state, as the element's size handler. Any other kind takes a GestureInfo, converts its
 * position to rounded pixels, packs the two values into one long and stores the result in the
 * state.
 */
package app.core;

import android.os.Build;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierFunction implements Function1 {
    public final DensityConverter density;
    public final ValueState state;
    public final byte kind;

    public MagnifierFunction(DensityConverter density, ValueState state, byte kind) {
        this.kind = kind;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ValueState valueState = this.state;
        DensityConverter density = this.density;
        switch (b) {
            case 0:
                ViewTransitionFactory magnifierTransitionApi28;
                Function0 sourceCenter = (Function0) obj;
                FunctionWrapper onSizeChanged = new FunctionWrapper(sourceCenter, (byte) 9);
                // The handler reuses this instance's density and state, so sizes it reports land
                // in the same ValueState.
                MagnifierFunction layoutAnimationHandler = new MagnifierFunction(density, valueState, (byte) 1);

                if (MagnifierSupport.isMagnifierSupported()) {
                    // API 28 gets its own transition, and every other supported level uses the
                    // default one.
                    if (Build.VERSION.SDK_INT == 28) {
                        magnifierTransitionApi28 = MagnifierTransitionApi28.INSTANCE;
                    } else {
                        magnifierTransitionApi28 = MagnifierTransitionDefault.INSTANCE;
                    }
                    // Support is checked a second time, and Modifier.Companion (no magnifier) is
                    // returned if the check now fails.
                    if (MagnifierSupport.isMagnifierSupported()) {
                        return new LayoutAnimationElement(
                                onSizeChanged,
                                layoutAnimationHandler,
                                magnifierTransitionApi28);
                    } else {
                        return Modifier.Companion;
                    }
                } else {
                    // Unsupported devices make this branch throw, so callers must check support
                    // first.
                    ErrorThrower.throwUnsupported("Magnifier is only supported on API level 28 and higher.");
                    return null;
                }
            default:
                GestureInfo transitionState = (GestureInfo) obj;
                // For example, x = 10 px and y = 20 px give (20 << 32) | 10. The mask stops a
                // negative x from sign-extending into the y bits.
                int y = density.dpToRoundedPx(GestureInfo.getY(transitionState.position));
                // Upper 32 bits hold the first value, lower 32 bits the second
                long packedSize = density.dpToRoundedPx(GestureInfo.getX(transitionState.position)) & 0xffffffffL | (long) y << 32;
                valueState.setValue(new PackedSize(packedSize));
                return kotlin.Unit.INSTANCE;
        }
    }
}
