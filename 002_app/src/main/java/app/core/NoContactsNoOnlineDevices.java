/*
 * Singleton UiState with no data. Any instance of this type is equal to any other, hashCode is one
 * fixed constant, and toString returns the class name.
 */
package app.core;

public final class NoContactsNoOnlineDevices implements UiState {
    public static final NoContactsNoOnlineDevices INSTANCE = new NoContactsNoOnlineDevices();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoContactsNoOnlineDevices)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1592941070;
    }

    public String toString() {
        return "NoContactsNoOnlineDevices";
    }
}
