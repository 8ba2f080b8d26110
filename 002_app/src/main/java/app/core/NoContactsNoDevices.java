/*
 * Singleton UI state with no data. Any two instances are equal, the hash is a fixed constant, and
 * the string form is its name.
 */
package app.core;

public final class NoContactsNoDevices implements UiState {
    public static final NoContactsNoDevices INSTANCE = new NoContactsNoDevices();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NoContactsNoDevices) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 2088977861;
    }

    public final String toString() {
        return "NoContactsNoDevices";
    }
}
