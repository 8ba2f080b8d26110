package app.core;

import com.ixnevan.teamviewerlib.settings.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Settings change listener registered by MainActivityViewModel; mode selects what it refreshes.
 * Mode 2 keeps the view model's own ID (without the spaces of its formatted form) in step with the
 * ID the core registered.
 */
public final class SettingsCallback implements Function1 {
    public final byte mode;
    public final Object target;

    public SettingsCallback(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object setting) {
        switch (this.mode) {
            case 2: {
                // Only a change of the registered client ID touches the shown ID.
                if (setting == SettingKey.P_REGISTERED_CLIENT_ID) {
                    MainActivityViewModel viewModel = (MainActivityViewModel) this.target;
                    String formattedId = Settings.getOwnDyngateId().toFormattedId();
                    viewModel.sessionIdState.setValue(kotlin.text.StringsKt.replace(formattedId, " ", "", false));
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
