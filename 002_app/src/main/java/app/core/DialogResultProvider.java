package app.core;

/**
 * A page that answers the back key itself (the container asks it first): true when it handled it.
 */
public interface DialogResultProvider {
    boolean onBackPressed();
}
