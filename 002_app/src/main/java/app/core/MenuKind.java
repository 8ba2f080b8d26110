package app.core;

/**
 * How the toolbar behaves while a page is shown: fixed, or collapsing with the content.
 */
public enum MenuKind {
    NonScrollable,
    Collapsible
}
