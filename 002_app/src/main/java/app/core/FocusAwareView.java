/*
 * Modifier node that allows focus only while it is attached and its interop View holds something
 * focusable. It also reports the bounds of the currently focused child relative to that View.
 */
package app.core;

import androidx.compose.ui.Modifier;

import android.view.View;

public final class FocusAwareView extends Modifier.Node implements FocusPropertiesModifier {
    @Override
    public final void populateFocusInfo(FocusPropertiesScope properties) {
        View interopView = ComposeUtils2.getInteropView(this);
        properties.setCanFocus(node.attached && ComposeUtils2.getInteropView(this).hasFocusable());
        View focused = interopView.findFocus();
        if (focused != null) {
            properties.setFocusedRect(FocusHelper.getRelativeFocusBounds(focused, interopView));
        }
    }
}
