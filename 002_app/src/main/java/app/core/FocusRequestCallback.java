/*
 * Function1 callback that moves keyboard focus into an Android view embedded in Compose, always
 * returning Unit. With direction 0, and only when the embedded view neither is focused nor
 * contains focus, it passes the CounterState's value to FocusHelper.mapKeyCodeToFocusDirection. It
 * then converts the bounds of the currently focused Compose target into the embedded view's
 * coordinates and requests focus there. A refused request sets the state's flag. Any other
 * direction just looks up the embedded view and returns.
 */
package app.core;

import androidx.compose.ui.focus.FocusOwner;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FocusRequestCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 runs the focus transfer, every other value skips it.
     */
    public final byte direction;
    public final FocusableNode owner;

    public FocusRequestCallback(FocusableNode owner, byte direction) {
        this.direction = direction;
        this.owner = owner;
    }

    @Override
    public Object invoke(final Object state) {
        byte direction = this.direction;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FocusableNode owner = this.owner;
        CounterState key = (CounterState) state;
        switch (direction) {
            case 0: {
                View interopView = ComposeUtils2.getInteropView(owner);
                // Only hand focus to the embedded view when it does not hold it yet.
                if (!interopView.isFocused() && !interopView.hasFocus()) {
                    FocusOwner focusOwner = ComposeUtils3.getRootOwner(owner).getFocusOwner();
                    View androidComposeView = UiHelpers2.requireView(owner);
                    Integer focusDirection = FocusHelper.mapKeyCodeToFocusDirection(key.value);
                    // Both views' screen positions are read so that their offset can be applied to
                    // the focused rectangle.
                    int[] androidComposeViewLocation = new int[2];
                    androidComposeView.getLocationOnScreen(androidComposeViewLocation);
                    int[] interopViewLocation = new int[2];
                    interopView.getLocationOnScreen(interopViewLocation);
                    FocusTarget focusedTarget = ComposeUtils3.getFocusedTarget(((FocusOwnerImpl) focusOwner).rootFocusTarget);
                    FloatRect focusedRect;
                    // With no focused target the request is made with a null rectangle.
                    if (focusedTarget != null) {
                        focusedRect = ComposeUtils3.getFocusRect(focusedTarget);
                    } else {
                        focusedRect = null;
                    }
                    // The focused bounds are moved from the compose view's coordinates into the embedded view's.
                    Rect rect = null;
                    if (focusedRect != null) {
                        // Example: focused left 10.7, compose view at screen x 0, embedded view at
                        // x 40 gives (int) 10.7 + 0 - 40 = 10 - 40 = -30, relative to the embedded
                        // view's origin; the cast truncates fractional edges.
                        int left = (int) focusedRect.left + androidComposeViewLocation[0] - interopViewLocation[0];
                        int top = (int) focusedRect.top + androidComposeViewLocation[1] - interopViewLocation[1];
                        int right = (int) focusedRect.right + androidComposeViewLocation[0] - interopViewLocation[0];
                        int bottom = (int) focusedRect.bottom + androidComposeViewLocation[1] - interopViewLocation[1];
                        rect = new Rect(left, top, right, bottom);
                    }
                    if (!FocusHelper.requestFocusInView(interopView, focusDirection, rect)) {
                        // The passed state records that the embedded view refused focus.
                        key.flag = true;
                    }
                }
                return unit;
            }
            default: {
                ComposeUtils2.getInteropView(owner);
                return unit;
            }
        }
    }
}
