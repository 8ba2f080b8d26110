/*
 * Node that sets a hover pointer icon on the view held by the current pointer icon service. Its
 * key string marks it as the pointer hover icon element.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerIcon;

public final class PointerHoverIconModifier extends AbstractFocusableNode {
    public PointerHoverIconModifier(PointerIcon icon, TouchBoundsExpansion matchParentSize) {
        super(icon, matchParentSize);
    }

    @Override
    public final void setStateSource(PointerIconValue newPointerIcon) {
        PointerIconHolder pointerIconHolder = (PointerIconHolder) CoroutineUtils.currentValueOf(this, CompositionLocalErrorsKt.LocalPointerIconService);
        // With no pointer icon service in the composition local, nothing is applied.
        if (pointerIconHolder != null) {
            PointerIconImpl pointerIconImpl = (PointerIconImpl) pointerIconHolder;
            // A null icon is replaced by the default stored in AppHelpers.timeoutShort before it
            // is set on the view.
            if (newPointerIcon == null) {
                PointerIconValue.Companion.getClass();
                newPointerIcon = AppHelpers.timeoutShort;
            }
            PointerIconController pointerIconController = PointerIconController.INSTANCE;
            pointerIconController.setIcon(pointerIconImpl.view, newPointerIcon);
        }
    }

    @Override
    public final Object getKey() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }
}
