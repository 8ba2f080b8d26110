/*
 * Two-value enum telling a DEFAULT state apart from NO_PERMISSION.
 */
package app.core;

public enum PermissionState {
    DEFAULT,
    NO_PERMISSION
}
