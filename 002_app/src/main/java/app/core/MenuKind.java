package app.core;

/**
 * How the toolbar behaves while a page is shown: fixed, or collapsing with the content. A list page
 * also reports whether its list can scroll (Scrollable / NonScrollable), Unknown before its first
 * layout.
 */
public enum MenuKind {
    NonScrollable,
    Collapsible,
    Unknown,
    Scrollable
}
