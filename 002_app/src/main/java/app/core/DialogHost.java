package app.core;

/**
 * A page that shows its own dialogs and menu: the container leaves its shared menu out while such a
 * page is shown. isBackEnabled: whether the page allows going back (only the alarm details page
 * answers it; nothing in the tree asks).
 */
public interface DialogHost {
    default boolean isBackEnabled() {
        return true;
    }
}
