/*
 * Decides, from a batch of pointer changes, whether the input came from a mouse-type source rather
 * than touch.
 */
package app.core;

import android.view.InputDevice;
import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceUtils {
    public static final ErrorReporter sourceKey = SharedKeys.errorReporter;

    /**
     * Changes of type 2 are skipped, and the first change of any other type settles the answer. An
     * empty list, or one holding only type-2 changes, gives true. A null input event gives false.
     * Example: changes of types [2, 1] from a touch event give false.
     */
    public static final boolean isTouchlessInput(FlowResult flowHolder) {
        List list = flowHolder.changes;
        int size = list.size();
        boolean result = true;
        for (int i = 0; i < size; i++) {
            if (((PointerChange) list.get(i)).type == 2) {
                continue;
            } else {
                // the first other change decides: it must come from a mouse or a touchpad
                InputEvent event = flowHolder.getInputEvent();
                if (event == null || !event.isFromSource(InputDevice.SOURCE_MOUSE)) {
                    InputEvent event2 = flowHolder.getInputEvent();
                    if (event2 == null || !event2.isFromSource(0x00100008)) {
                        result = false;
                    }
                }
                break;
            }
        }
        return result;
    }
}
