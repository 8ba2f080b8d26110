/*
 * Outcome of a snackbar: dismissed, or its action was performed.
 */
package app.core;

public enum SnackbarResult {
    Dismissed,
    ActionPerformed
}
