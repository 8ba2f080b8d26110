/*
 * Three snackbar display durations, declared in the order Short, Long, Indefinite.
 */
package app.core;

public enum SnackbarDuration {
    Short,
    Long,
    Indefinite;

    SnackbarDuration() {
    }
}
