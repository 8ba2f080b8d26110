package app.core;

/**
 * A page that is handed the controller of the container showing it (null to let go of it). A page
 * that does not keep the controller ignores it.
 */
public interface MemberListener {
    default void setController(NavigationListener controller) {
    }
}
