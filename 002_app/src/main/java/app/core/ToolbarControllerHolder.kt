package app.core

/**
 * A page that keeps the container it is shown in, as set by the host; the page tells it whether
 * navigation is enabled (NavigationListener.setNavigationEnabled). Only the member its implementers
 * touch is declared.
 */
interface ToolbarControllerHolder {
    var listener: NavigationListener?
}
