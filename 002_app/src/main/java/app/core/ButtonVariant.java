/*
 * Enumerates three button variants, declared in order from Primary to Tertiary.
 */
package app.core;

public enum ButtonVariant {
    Primary,
    Secondary,
    Tertiary;
    ButtonVariant() {}
}
