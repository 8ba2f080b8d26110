/*
 * Two-constant enum whose values are Start and End.
 */
package app.core;

public enum AnchorSide {

    Start,

    End
}
