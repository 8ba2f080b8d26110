/*
 * Reports a described value according to a FailureMode. evaluate() throws a prepared exception for
 * ordinal 0, logs the value at debug level for ordinal 1, and returns null quietly for ordinal 2.
 * The exception is built once in the constructor, so its stack trace reflects where the logger was
 * created rather than where it is evaluated.
 */
package app.core;

import android.util.Log;

public final class DebugValueLogger extends SettingsItemView {
    public final Object value;
    public final String description;
    public final FailureMode level;
    public final ConfigException trace;

    public DebugValueLogger(Object obj, String str, DisplayHelper settingsSection, FailureMode failureMode) {
        this.value = obj;
        this.description = str;
        this.level = failureMode;
        ConfigException configException = new ConfigException(str + " value: " + obj);
        StackTraceElement[] stackTrace = configException.getStackTrace();
        // The two innermost frames, starting with this constructor's own, are dropped so the
        // reported trace begins further up the call chain.
        configException.setStackTrace((StackTraceElement[]) ArrayUtils.dropLeading(2, stackTrace).toArray(new StackTraceElement[0]));
        this.trace = configException;
    }

    @Override
    public final Object evaluate() {
        int ordinal = this.level.ordinal();
        if (ordinal == 0) {
            // Rethrown without being declared; the same instance is thrown on every evaluate call.
            throw sneakyThrow(this.trace);
        }
        if (ordinal == 1) {
            Log.d("a57", this.description + " value: " + this.value);
            return null;
        }
        if (ordinal == 2) {
            return null;
        }
        // Reached for any ordinal other than 0, 1 or 2.
        Iterators.throwNoSuchElement();
        return null;
    }

    // Throws the given throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
