package common;

/**
 * A page that decides whether Back may leave it (the help page asks its view model).
 */
public interface DialogCallbackProvider {
    boolean isBackAllowed();
}
