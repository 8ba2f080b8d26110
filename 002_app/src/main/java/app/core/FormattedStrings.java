package app.core;

import android.content.res.Resources;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * A string resource formatted with arguments in the default locale; a format the arguments do not
 * fit is logged and the raw string returned. The getFormattedString / formatString2 role of the
 * R8-merged SettingsToggles, written beside it with the same body (its Logger2 is Logger3 here);
 * SettingsToggles keeps it.
 */
public final class FormattedStrings {
    private FormattedStrings() {
    }

    public static String getFormattedString(Resources resources, int resId, Object... formatArgs) {
        Locale locale = Locale.getDefault();
        return formatString2(resources, locale, resId, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    public static String formatString2(Resources resources, Locale locale, int resId, Object... args) {
        String string = resources.getString(resId);
        int length = args.length;
        try {
            return String.format(locale, string, Arrays.copyOf(args, length));
        } catch (IllegalFormatException e) {
            String message = e.getMessage();
            Logger3.log("StringHelperFuncs", "formatString() " + message + " with format=" + string);
            return string;
        }
    }
}
