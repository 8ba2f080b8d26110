/*
 * Five named layout slots, running from the top bar through the bottom bar.
 */
package app.core;

public enum LayoutSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
