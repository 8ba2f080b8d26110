/*
 * Holds a single immutable granted flag. equals is not overridden, so instances compare by
 * identity.
 */
package app.core;

public final class PermissionState3 {

    public final boolean granted;

    public PermissionState3(boolean granted) {
        this.granted = granted;
    }
}
