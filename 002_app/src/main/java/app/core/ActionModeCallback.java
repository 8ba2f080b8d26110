package app.core;

/**
 * The partner details screen's group-delete listener field (groupDeleteListener). Nothing calls it:
 * the screen registers a WeakVoidSignalCallback for the group delete instead; it has no members
 * beyond the screen it was made for.
 */
public final class ActionModeCallback {
    public final PartnerDetailsFragment fragment;

    public ActionModeCallback(PartnerDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
