package app.core;

/**
 * A page with unsaved changes: whether it may be left, and the request to save (true when the
 * page handles it, e.g. by asking the user first). The tab containers (FragmentContainerFragment)
 * answer only canNavigateBack (for their current page); what has no save step of its own handles
 * no save request.
 */
public interface SaveChangesHandler {
    boolean canNavigateBack();

    default boolean onSaveRequested() {
        return false;
    }
}
