/*
 * Android back-gesture callback that forwards each back event to one stored target, picked by the
 * type byte given at construction: 0 calls a Function0, 1 a BackPressHandler, 2 a
 * BackCallbackRegistration, and any other value a ToolbarAction.
 */
package app.core;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final byte type;
    public final Object target;

    public BackInvokedAdapter(Object o, byte b) {
        this.type = b;
        this.target = o;
    }

    @Override
    public void onBackInvoked() {
        switch (type) {
            case 0: {
                // The target is cast to the kind its type implies, so a mismatched pair throws
                // ClassCastException. Only type 0 accepts a null target and does nothing.
                Function0 function0 = (Function0) target;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            case 1: {
                ((BackPressHandler) target).onBack();
                return;
            }
            case 2: {
                ((BackCallbackRegistration) target).onBackInvoked();
                return;
            }
            default: {
                ((ToolbarAction) target).run();
                return;
            }
        }
    }
}
