/*
 * Compose content for PilotSessionActivity, built in two layers. Type 0 renders the app theme and
 * puts a type 1 instance inside it as nested content. Type 1 shows the Bluetooth-connect
 * permission request, with a SetupBluetoothAction for the activity as its callback. Both skip
 * their group when the composer reports nothing changed.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ixnevan.remotecontrolviewlib.activity.PilotSessionActivity;

import kotlin.jvm.functions.Function0;

public final class PilotSessionLambda implements kotlin.jvm.functions.Function2 {
    public final byte type;
    public final PilotSessionActivity activity;

    public PilotSessionLambda(PilotSessionActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PilotSessionActivity pilotSessionActivity = this.activity;
        boolean z = false;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int activityDefault = PilotSessionActivity.DEFAULT_VALUE;
                // With z always false this reduces to the type 1 test: the body runs unless the
                // low two bits of the mask equal 2 and the composer can skip. For example, mask 2
                // with skipping allowed skips the group, while mask 0 recomposes.
                if (((intValue & 3) != 2 ? true : z || !composer.getSkipping())) {
                    AppTheme.ThemedContent(ComposableLambdaKt.composableLambda(composer, -1953773263, true, new PilotSessionLambda(pilotSessionActivity, (byte) 1)), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                int activityDefault2 = PilotSessionActivity.DEFAULT_VALUE;
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // The action is stored in the composition and rebuilt only when the activity
                    // instance changes or nothing has been stored yet. Recompositions therefore
                    // hand the permission request the same Function0 instance.
                    boolean changed = composer.changed(pilotSessionActivity);
                    Object value = composer.rememberedValue();
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = new SetupBluetoothAction(pilotSessionActivity);
                        composer.updateRememberedValue(value);
                    }
                    BluetoothConnectPermissionKt.BluetoothConnectPermissionRequest((Function0) value, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
