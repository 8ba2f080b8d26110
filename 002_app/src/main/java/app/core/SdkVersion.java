package app.core;

public abstract class SdkVersion {
    public static final Integer sdkVersion;

    // Read via reflection; null when unavailable or not positive
    static {
        Integer num;
        Integer num2;
        try {
            // Any Throwable from this lookup, such as a missing class, leaves the value null.
            Object object = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (object instanceof Integer) {
                num2 = (Integer) object;
            } else {
                num2 = null;
            }
        } catch (Throwable th) {
            num2 = null;
        }
        if (num2 != null && num2.intValue() > 0) {
            num = num2;
        } else {
            num = null;
        }
        sdkVersion = num;
    }
}
