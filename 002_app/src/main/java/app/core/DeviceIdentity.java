package app.core;

import android.content.Context;
import android.os.Build;

/**
 * How this device describes itself when managed configuration assigns it to a partner-list group:
 * its kind (the manufacturer, else the brand, as DeviceInfoHelper.getManufacturerOrBrand) and the
 * name the user gave it in the system settings, "unknown" when it has none.
 */
public final class DeviceIdentity {
    private DeviceIdentity() {
    }

    public static String getDeviceKind() {
        if (Build.MANUFACTURER != null && Build.MANUFACTURER.length() != 0) {
            return Build.MANUFACTURER;
        }
        if (Build.BRAND != null && Build.BRAND.length() != 0) {
            return Build.BRAND;
        }
        return null;
    }

    public static String getDeviceName(Context context) {
        String name = android.provider.Settings.Global.getString(context.getContentResolver(), android.provider.Settings.Global.DEVICE_NAME);
        return name != null ? name : "unknown";
    }
}
