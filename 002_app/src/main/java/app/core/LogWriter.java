package app.core;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes the log lines that Logger3 hands over to TVLog.txt in the app's files dir, one line
 * each with time, level and tag. The file is started anew once it passes MAX_BYTES, the former
 * one kept as TVLog.old.txt. The static methods are the same log under this name.
 */
public final class LogWriter {
    public static final String FILE_NAME = "TVLog.txt";
    public static final String OLD_FILE_NAME = "TVLog.old.txt";
    public static final long MAX_BYTES = 2L * 1024 * 1024;
    public static final Logger3 INSTANCE = Logger3.INSTANCE;

    private final File file;
    private final File oldFile;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US);

    public LogWriter(Context context) {
        File dir = context.getFilesDir();
        this.file = new File(dir, FILE_NAME);
        this.oldFile = new File(dir, OLD_FILE_NAME);
    }

    public File getFile() {
        return file;
    }

    public synchronized void log(int priority, String tag, String message) {
        if (file.length() > MAX_BYTES) {
            oldFile.delete();
            file.renameTo(oldFile);
        }
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(format.format(new Date()) + " " + level(priority) + " " + tag + ": " + message + "\n");
        } catch (IOException e) {
            // a log line that cannot be written is dropped
        }
    }

    private static String level(int priority) {
        switch (priority) {
            case Logger3.DEBUG:
                return "D";
            case Logger3.WARN:
                return "W";
            case Logger3.ERROR:
                return "E";
            default:
                return "I";
        }
    }

    public static void info(String tag, String message) {
        Logger3.info(tag, message);
    }

    public static void warning(String tag, String message) {
        Logger3.warning(tag, message);
    }

    public static void write(String tag, String message) {
        Logger3.info(tag, message);
    }
}
