package app.core;

/**
 * The container of a page: the page asks it to enable or disable the navigation and tells it how
 * the toolbar should behave while the page is shown.
 */
public interface NavigationListener {
    void setNavigationEnabled(boolean enabled);

    void onNavigationChanged(MenuKind menuType, boolean navDrawerOpened);
}
