package app.core;

/**
 * A page that is handed the controller of the container showing it (null to let go of it).
 */
public interface MemberListener {
    void setController(NavigationListener controller);
}
