/*
 * Holds shared OptionKey constants, each created with its default value, and reads the bitmap
 * config for an OptionSet through bitmapConfigKey.
 */
package app.core;

import android.graphics.Bitmap;

public abstract class BitmapConfigDefaults {
    public static final OptionKey fallbackKey = new OptionKey(Defaults5.INSTANCE);
    public static final OptionKey bitmapConfigKey = new OptionKey(BitmapSettings.defaultConfig);
    public static final OptionKey nullableKey = new OptionKey(null);
    public static final OptionKey enabledKey = new OptionKey(true);
    public static final OptionKey emptyKey = new OptionKey(null);
    public static final OptionKey premultipliedKey = new OptionKey(true);
    public static final OptionKey mutableKey = new OptionKey(true);
    public static final OptionKey disabledKey = new OptionKey(false);

    /**
     * Casts whatever InputMethodMapper.getLocalValue returns for bitmapConfigKey, so a stored
     * value of another type fails here with ClassCastException.
     */
    public static final Bitmap.Config getBitmapConfig(OptionSet options) {
        return (Bitmap.Config) InputMethodMapper.getLocalValue(options, bitmapConfigKey);
    }
}
