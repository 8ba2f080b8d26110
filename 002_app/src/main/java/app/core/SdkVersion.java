/*
 * Holds the platform API level, resolved once when the class is initialized and then shared as a
 * static constant.
 */
package app.core;

public abstract class SdkVersion {
    public static final Integer sdkVersion;

    // Read via reflection; null when unavailable or not positive
    static {
        Integer num;
        Integer value;
        try {
            Object object = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (object instanceof Integer) {
                value = (Integer) object;
            } else {
                value = null;
            }
        } catch (Throwable th) {
            value = null;
        }
        if (value != null && value.intValue() > 0) {
            num = value;
        } else {
            num = null;
        }
        sdkVersion = num;
    }
}
