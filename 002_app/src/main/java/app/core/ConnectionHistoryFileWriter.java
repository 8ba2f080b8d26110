package app.core;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The plain-text connection log (connection.txt in the app's files folder, appended to): the date
 * format its lines use and the open stream. This is the ConnectionHistoryFileWriter role of the
 * R8-merged MultiPurposeHelper (its (Context, (byte) 9) constructor), which stays there as it was.
 */
public final class ConnectionHistoryFileWriter {
    // SimpleDateFormat is not thread-safe; share it across threads only with outside locking.
    public final SimpleDateFormat dateFormat;
    // Null when the file could not be opened.
    public BufferedOutputStream stream;

    public ConnectionHistoryFileWriter(Context context) {
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US);
        try {
            // MODE_APPEND keeps earlier history lines.
            this.stream = new BufferedOutputStream(context.openFileOutput("connection.txt", Context.MODE_APPEND));
        } catch (FileNotFoundException e) {
            StringUtils2.logWithPrefix("caught FileNotFoundException on creation: ", e.getMessage(), "ConnectionHistoryFileWriter");
        }
    }

    /**
     * Padding for the log's columns (the R8-merged MultiPurposeHelper's static spaces, same body;
     * MultiPurposeHelper keeps it): a count of zero or less still gives one space.
     */
    public static char[] spaces(int count) {
        if (count <= 0) count = 1;
        char[] res = new char[count];
        for (int i = 0; i < count; i++) {
            res[i] = ' ';
        }
        return res;
    }
}
