package app.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

public abstract class SidecarUtils {

    /**
     * Reads the API version of the sidecar library on the device.
     * @return the parsed version, or {@code null} if the library is missing or reports no version.
     */
    public static SidecarVersion loadSidecarApiVersion() {
        try {
            final String apiVersionString = SidecarProvider.getApiVersion();
            // A null or empty version counts the same as a missing library.
            if (!TextUtils.isEmpty(apiVersionString)) {
                // Makes sure the version constants are initialized before parsing.
                SidecarVersion current = SidecarVersion.CURRENT;
                return SettingsToggles.parseVersion(apiVersionString);
            }
        } catch (NoClassDefFoundError | UnsupportedOperationException ignored) {
            // Device doesn't have the library.
        }
        // Also reached when getApiVersion throws one of the caught errors.
        return null;
    }

    /**
     * Gets the implementation of {@link SidecarInterface} from the sidecar library.
     * @param context the {@link Context} whose application context is passed to the library.
     * @return the implementation of {@link SidecarInterface}.
     */
    public static SidecarInterface createSidecarInterface(Context context) {
        // Fails fast on a null context.
        context.getClass();
        // The library always receives the application context, never the context that was passed
        // in.
        return SidecarProvider.getSidecarImpl(context.getApplicationContext());
    }
}
