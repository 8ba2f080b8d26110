/*
 * Reacts to an id update, given as two longs, in one of three ways chosen by the mode byte. It
 * registers a device for a ConnectState, posts a DyngateIdUpdater built with the second value to
 * the main executor, or launches a GateIdCoroutine in a MainActivityViewModel's scope.
 */
package app.core;

public final class DispatchTask2 implements IdUpdateListener {
    public final byte mode;
    public final Object target;

    @Override // app.core.IdUpdateListener
    public final void onUpdate(long j, long j2) {
        switch (this.mode) {
            case 0:
                ConnectState connectState = (ConnectState) this.target;
                String idKey = StringUtils2.concat("r", j2);
                // A nonzero first value equal to the second counts as already registered.
                // Otherwise registration is attempted; for example, j = 0 and j2 = 5 register
                // under the key built from "r" and 5.
                if (j != 0 && j == j2) {
                    connectState.onDeviceRegistered(idKey);
                } else {
                    LoginRequest login = connectState.registerDevice(idKey);
                    if ((RequestStatus) login.status == RequestStatus.BAD_REQUEST) {
                        String str = (String) login.message;
                        // && binds tighter than ||, so an InternalError error type on a bad
                        // request also counts as registered, whatever the message says.
                        if (str != null && StringUtils3.contains(str, "Device already exists", false) || (ServerErrorType) login.errorType == ServerErrorType.InternalError) {
                            connectState.onDeviceRegistered(idKey);
                        }
                    }
                }
                return;
            case 1:
                SettingsIdObserver settingsIdObserver = (SettingsIdObserver) this.target;
                TaskExecutor.MAIN.execute(new DyngateIdUpdater(settingsIdObserver, j2));
                return;
            default:
                MainActivityViewModel mainActivityViewModel = (MainActivityViewModel) this.target;
                TaskScope scope = CoroutineUtils.scopeOf(mainActivityViewModel);
                DispatcherBase defaultDispatcher = AppDispatchers.defaultDispatcher;
                CoroutineUtils.launch(scope, MainActivityContext.dispatcher, null, new GateIdCoroutine(mainActivityViewModel, j2, null), 2);
                return;
        }
    }

    public DispatchTask2(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }
}
