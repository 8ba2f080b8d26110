/*
 * Default uncaught-exception handler that writes a plain-text crash report into one of three
 * rotating files in the app's files directory. It then sets a crash flag in shared preferences,
 * logs the message and passes the exception on to the handler that was installed before it. The
 * constructor installs the handler as a side effect. The report holds the time, the Settings id, a
 * fixed build number, the full stack trace and each cause in the chain.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashLogHandler(Context application) {
        this.context = application;
        // Read before installing this handler, so the chain keeps the old handler instead of
        // pointing back to this one.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static CrashLogHandler instance = null;

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // These getClass calls throw NullPointerException on a null argument before any report is
        // built.
        thread.getClass();
        throwable.getClass();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // A fixed US locale keeps the timestamp digits the same whatever the device language is.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US);
        printWriter.append((CharSequence) "Date: ").append((CharSequence) simpleDateFormat.format(new Date())).append((CharSequence) "\n");
        Settings.Companion.getInstance();
        String id = Settings.getId().toString();
        id.getClass();
        printWriter.append((CharSequence) "ID: ").append((CharSequence) id).append((CharSequence) "\n");
        printWriter.append((CharSequence) "Build: ").append((CharSequence) "300").append((CharSequence) "\n");
        printWriter.append((CharSequence) "===========\n");
        printWriter.append((CharSequence) "Stacktrace:\n\n");
        throwable.printStackTrace(printWriter);
        printWriter.append((CharSequence) "===========\n");
        printWriter.append((CharSequence) "Cause:\n\n");
        // Each cause is printed again on its own, followed by a blank line. A throwable with no
        // cause leaves this section empty.
        for (Throwable cause = throwable.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(printWriter);
            printWriter.append((CharSequence) "\n");
        }
        printWriter.append((CharSequence) "===========\n");
        Pattern pattern = LogFilePattern.dumpLogPattern;
        String report = stringWriter.toString();
        report.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        Context application = this.context;
        int i = 0;
        File file = null;
        int oldestIndex = 0;
        // Use the first free of three dump slots, otherwise overwrite the oldest one.
        while (true) {
            // Reached only when all three slots exist. For example, slots 0, 1 and 2 last modified
            // at 100, 50 and 80 give oldestIndex 1, so dumplog1.trace is overwritten.
            if (i >= 3) {
                File filesDir = application.getFilesDir();
                filesDir.getClass();
                file = new File(filesDir, "dumplog" + oldestIndex + ".trace");
                break;
            }
            File filesDir = application.getFilesDir();
            filesDir.getClass();
            File candidate = new File(filesDir, "dumplog" + i + ".trace");
            if (!candidate.exists()) {
                file = candidate;
                break;
            }
            // currentTimeMillis starts at the present time, so if every file carries a later time
            // stamp, oldestIndex stays 0.
            if (currentTimeMillis > candidate.lastModified()) {
                currentTimeMillis = candidate.lastModified();
                oldestIndex = i;
            }
            file = candidate;
            i++;
        }
        try {
            // The stream is wrapped by the Sentry file instrumentation factory, and the write
            // below goes through that wrapper.
            FileOutputStream stream = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            try {
                byte[] bytes = report.getBytes(kotlin.text.Charsets.UTF_8);
                bytes.getClass();
                stream.write(bytes);
            } catch (Throwable e) {
                ObjectUtils.closeFinally(stream, e);
                throw e;
            }
            stream.close();
        } catch (IOException e) {
            // A failed write only logs, so the crash flag and the hand-off to the previous handler
            // still run.
            StringUtils2.logMessage("IOException when writing crashlog: ", e.getMessage(), "LogStorage");
        }
        SharedPreferences sharedPreferences = CommonUtils.sharedPreferences;
        // Preferences must be set up before any crash. Otherwise the crash flag is not set, but the
        // previous handler is still reached.
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.getClass();
            edit.putBoolean("CRASH_OCCURED", true);
            // commit writes synchronously, which matters because the process may end soon after
            // the handler returns.
            edit.commit();
        }
        Logger3.error("TVExceptionHandler", "got uncaught exception: " + throwable.getMessage());
        printWriter.close();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        // With no previous handler, the exception stops here after logging.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }

    /** The lock under which the application installs and removes the handler. */
    public static final Object logger = new Object();
}
