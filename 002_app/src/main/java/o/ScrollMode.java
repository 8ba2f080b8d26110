package o;

/**
 * How the toolbar above a screen behaves while its content scrolls.
 */
public enum ScrollMode {
    Unknown,
    Scrollable,
    NonScrollable,
    Collapsible
}
