/*
 * Turns an incoming value into a snackbar request, reading its callbacks from two Compose states
 * at call time. Kind 0 and any kind other than 1 take a RefreshParams, build snackbar data and
 * track the settings item under a screen tag. Kind 1 takes a string and builds an error snackbar.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import android.content.res.Resources;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchActionHandler implements ValueMapper3 {
    public final byte kind;
    public final Resources resources;
    public final MutableState onResult;
    public final MutableState onDismiss;

    public SearchActionHandler(Resources resources, MutableState mutableState, MutableState mutableState2, byte b) {
        this.kind = b;
        this.resources = resources;
        this.onResult = mutableState;
        this.onDismiss = mutableState2;
    }

    @Override // app.core.ValueMapper3
    public final Object map(Object obj, kotlin.coroutines.Continuation continuation3) {
        byte kind = this.kind;
        MutableState onDismiss = this.onDismiss;
        MutableState onResult = this.onResult;
        Resources resources = this.resources;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        switch (kind) {
            case 0:
                RefreshParams refreshParams = (RefreshParams) obj;
                ((Function1) onResult.getValue()).invoke(WorkUiHelpers.toSnackbarData(refreshParams, (Function0) onDismiss.getValue(), resources));
                SettingsItem settingsItem = refreshParams.settingsItem;
                // Tracking happens only when the params carry a settings item.
                if (settingsItem != null) {
                    SettingsItemTracker.track(settingsItem, "onboarding");
                }
                return sentinelMarker;
            case 1:
                // The string argument is inserted into the message resource.
                String string = resources.getString(R.string.contact_no_incoming_connections, (String) obj);
                string.getClass();
                // In this branch the states swap roles: onResult holds the Function0 passed to the
                // snackbar, and onDismiss holds the Function1 that receives it.
                Function0 function0 = (Function0) onResult.getValue();
                String string2 = resources.getString(R.string.dismiss);
                ((Function1) onDismiss.getValue()).invoke(new TVSnackbarVisuals(StatusKind.Error, string, SnackbarDuration.Short, string2, null, function0, 168));
                return sentinelMarker;
            default:
                RefreshParams refreshParams2 = (RefreshParams) obj;
                ((Function1) onResult.getValue()).invoke(WorkUiHelpers.toSnackbarData(refreshParams2, (Function0) onDismiss.getValue(), resources));
                SettingsItem settingsItem2 = refreshParams2.settingsItem;
                if (settingsItem2 != null) {
                    SettingsItemTracker.track(settingsItem2, "global-search-screen");
                }
                return sentinelMarker;
        }
    }
}
