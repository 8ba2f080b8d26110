package app.core;

/**
 * A page with unsaved changes: whether it may be left, and the request to save (true when the
 * page handles it, e.g. by asking the user first).
 */
public interface SaveChangesHandler {
    boolean canNavigateBack();

    boolean onSaveRequested();
}
