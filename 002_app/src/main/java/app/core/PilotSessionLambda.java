package app.core;

import com.ixnevan.remotecontrolviewlib.activity.PilotSessionActivity;

import kotlin.jvm.functions.Function0;

/**
 * Composable body whose type picks either the themed screen wrapper (0) or the dialog content
 * inside it.
 */
public final class PilotSessionLambda implements Function2 {
    public final byte type;
    public final PilotSessionActivity activity;

    public PilotSessionLambda(PilotSessionActivity pilotSessionActivity, byte b) {
        this.type = b;
        this.activity = pilotSessionActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        PilotSessionActivity pilotSessionActivity = this.activity;
        boolean z = false;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int activityDefault = PilotSessionActivity.DEFAULT_VALUE;
                // The low bits of the changed flags decide whether the body runs. Otherwise the
                // whole group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // The themed wrapper renders this same class with type 1 as its content.
                    AppTheme.ThemedContent(ObjectUtils.composableLambda(-1953773263, new PilotSessionLambda(pilotSessionActivity, (byte) 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                int activityDefault2 = PilotSessionActivity.DEFAULT_VALUE;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(pilotSessionActivity);
                    Object value = composer.rememberedValue();
                    // The dismiss callback is rebuilt only when the activity changed or nothing is
                    // stored yet, so recompositions reuse it.
                    if (changed || value == ComposerCompanion.EMPTY) {
                        value = new SetupBluetoothLambda(pilotSessionActivity, (byte) 1);
                        composer.updateRememberedValue(value);
                    }
                    UserInfo.showDialog((Function0) value, null, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
