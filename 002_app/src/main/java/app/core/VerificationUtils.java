/*
 * Holds one shared PlayLogger, created once when the class loads.
 */
package app.core;

public abstract class VerificationUtils {
    public static final PlayLogger logger = new PlayLogger("PhoneskyVerificationUtils");
}
