/*
 * Enum with two constants, ButtonTypeGet and ButtonTypeOpen, and no other members.
 */
package app.core;

public enum ButtonType {
    ButtonTypeGet,
    ButtonTypeOpen;

}
