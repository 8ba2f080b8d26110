/*
 * Two-valued state for whether something is shown or hidden.
 */
package app.core;

public enum Visibility {
    Shown,
    Hidden
}
