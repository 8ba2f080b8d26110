/*
 * Pairs a text label with a PermissionStatus value, both read through getters.
 */
package app.core;

public interface NamedStatusItem {
    String getLabel();

    PermissionStatus getStatus();
}
