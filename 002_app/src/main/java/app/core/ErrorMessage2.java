package app.core;

/**
 * The error text that goes with a failed connection event (for example the master's answer
 * "LicenseBlockedActive"); the session manager hands it on to its observers with the event.
 */
public final class ErrorMessage2 {
    public String message;
}
