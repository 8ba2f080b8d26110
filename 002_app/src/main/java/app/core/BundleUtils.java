package app.core;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

/**
 * Reads a Serializable bundle value of a given class (androidx BundleCompat's getSerializable, which
 * the served androidx.core 1.12 does not have yet): the typed platform call from API 34 on, else the
 * untyped value if it is of the class, else null. Callers name it BundleUtils.getSerializableCompat
 * and BundleHelper.getObject.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static <T extends Serializable> T getSerializableCompat(Bundle bundle, String key, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return bundle.getSerializable(key, clazz);
        }
        Serializable value = bundle.getSerializable(key);
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }
}
