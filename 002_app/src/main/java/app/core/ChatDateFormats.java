package app.core;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * The chat screens' time and date formats (chat rows' times, dates older than a day). The patterns
 * are not in the tree; these are the device locale's short time and short date.
 * SimpleDateFormat is not thread-safe; the chat rows use them on the main thread only.
 */
public final class ChatDateFormats {
    public static final SimpleDateFormat timeFormat = (SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.SHORT);
    public static final SimpleDateFormat dateFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT);

    private ChatDateFormats() {
    }
}
