package app.core;

/**
 * The operating system of the remote computer, as the native keyboard model reports it; it
 * decides which predefined shortcuts the session offers. swigValue is the native number.
 */
public enum ShortcutType {
    Unknown(0),
    OSVersion_OSX(1),
    OSVersion_Linux(2);

    public final int swigValue;

    ShortcutType(int swigValue) {
        this.swigValue = swigValue;
    }
}
