package app.core;

import com.ixnevan.remotecontrolviewlib.activity.PilotSessionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets up the pilot session's Bluetooth headset watch once the user has allowed Bluetooth
 * connections (the headset monitor's permission request calls it). The role of the R8-merged
 * SetupBluetoothLambda kind 1, which is not in the tree.
 */
public final class SetupBluetoothAction implements Function0<Unit> {
    public final PilotSessionActivity activity;

    public SetupBluetoothAction(PilotSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.setupBluetooth();
        return Unit.INSTANCE;
    }
}
