package app.core;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Properties;

/**
 * Small helpers the code shares: null-safe equality and comparison, the failures for a field or
 * property read before it was set, closing with a pending error, and reading the custom settings
 * file's values.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalLists(List<?> first, List<?> second) {
        return areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    public static int compareInt(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int compareLong(long first, long second) {
        return Long.compare(first, second);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void throwUninitializedProperty(String name) {
        throwUninitialized(name);
    }

    public static void throwUninitializedPropertyAccess(String name) {
        throwUninitialized(name);
    }

    public static void fail(String name) {
        throwUninitialized(name);
    }

    /** A field that must be set was null. */
    public static void throwNullField(String name) {
        throw new NullPointerException(name + " must not be null");
    }

    public static void throwNullReference(String name) {
        throwNullField(name);
    }

    public static void failNull(String name) {
        throwNullField(name);
    }

    /** Closes the resource; an error it throws is added to the pending one, if any. */
    public static void closeFinally(Closeable closeable, Throwable pending) {
        if (closeable == null) {
            return;
        }
        if (pending == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            pending.addSuppressed(t);
        }
    }

    public static void closeSuppressed(Closeable closeable, Throwable pending) {
        closeFinally(closeable, pending);
    }

    public static void closeWithCause(Closeable closeable, Throwable pending) {
        closeFinally(closeable, pending);
    }

    /** The trimmed value of key in the custom settings, or null when absent or empty. */
    public static String getProperty(String key, Properties properties) {
        String value = properties.getProperty(key);
        if (value == null) {
            return null;
        }
        value = value.trim();
        return value.isEmpty() ? null : value;
    }

    /** A comma- or semicolon-separated list of numbers; null when absent or when a part is no number. */
    public static int[] getIntArrayProperty(String key, Properties properties) {
        String value = getProperty(key, properties);
        if (value == null) {
            return null;
        }
        String[] parts = value.split("[,;]");
        int[] result = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                result[i] = Integer.parseInt(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return result;
    }

    /** The app's log file, the one LogWriter writes. */
    public static File getLogFile(Context context) {
        return new File(context.getFilesDir(), LogWriter.FILE_NAME);
    }
}
