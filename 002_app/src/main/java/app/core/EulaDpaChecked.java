/*
 * Empty UI event used as a singleton: every EulaDpaChecked instance compares equal, all share one
 * fixed hash code, and toString returns a fixed label.
 */
package app.core;

public final class EulaDpaChecked implements UiEvent {
    public static final EulaDpaChecked INSTANCE = new EulaDpaChecked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EulaDpaChecked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1058141100;
    }

    @Override
    public final String toString() {
        return "OnEulaDPAChecked";
    }
}
