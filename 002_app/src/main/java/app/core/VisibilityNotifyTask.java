/*
 * Sends the callback an edit action chosen from the current ErrorState2 flags, which are read at
 * invoke time. With neither hasError nor isBlocked set, type 0 sends ShowEditAction and other
 * types send ToggleEditDeviceAction. Otherwise, type 0 sends HideEditAction and other types send
 * DisabledEditAction.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VisibilityNotifyTask implements Function0 {
    public final byte type;
    public final Function1 callback;
    public final ErrorState2 state;

    public VisibilityNotifyTask(Function1 function1, ErrorState2 errorState2, byte b) {
        this.type = b;
        this.callback = function1;
        this.state = errorState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Either flag alone blocks editing. For example, hasError false with isBlocked
                // true sends HideEditAction.
                this.callback.invoke(!this.state.hasError && !this.state.isBlocked ? ShowEditAction.INSTANCE : HideEditAction.INSTANCE);
                return SentinelMarker.INSTANCE;
            case 1:
                this.callback.invoke(!this.state.hasError && !this.state.isBlocked ? ToggleEditDeviceAction.INSTANCE : DisabledEditAction.INSTANCE);
                return SentinelMarker.INSTANCE;
            // Any type other than 0 or 1 behaves exactly like type 1.
            default:
                this.callback.invoke(!this.state.hasError && !this.state.isBlocked ? ToggleEditDeviceAction.INSTANCE : DisabledEditAction.INSTANCE);
                return SentinelMarker.INSTANCE;
        }
    }
}
