package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Permission and settings-file helpers.
 */
public final class PermissionRequestor {

    /**
     * The empty stack trace CancelledException sets in place of a captured one: the one shared
     * array of TestAwareException.
     */
    public static final StackTraceElement[] sharedStackTrace = TestAwareException.EMPTY_STACK_TRACE;

    private PermissionRequestor() {
    }

    /**
     * Adds the key=value lines of the file to the properties; a file that is absent or unreadable
     * adds nothing.
     */
    public static void loadProperties(Properties properties, File file) {
        if (!file.isFile() || !file.canRead()) {
            return;
        }
        try (InputStream stream = new FileInputStream(file)) {
            properties.load(stream);
        } catch (IOException | IllegalArgumentException e) {
            Logger3.warning("ServiceManager", "could not read " + file.getName() + ": " + e.getMessage());
        }
    }
}
