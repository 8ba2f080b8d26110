package app.core;

import com.ixnevan.teamviewerlib.settings.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the BYOC configuration given in the custom settings file (byocconfigurationjson) into the
 * settings store, where the BYOC set-up (ByocKeyChainHelper) reads it. Text that is no JSON object
 * is logged and not stored.
 */
public final class ByocConfigurationParser {

    private ByocConfigurationParser() {
    }

    public static void apply(Settings settings, String json) {
        try {
            new JSONObject(json);
        } catch (JSONException e) {
            Logger3.error("ByocConfigurationHelper", "Failed to parse BYOC configuration: " + e.getMessage());
            return;
        }
        Settings.setString(Setting.P_SECURITY_BYOC_CONFIGURATION, json);
    }
}
