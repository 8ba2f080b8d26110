package app.core;

/**
 * The navigation handler the application keeps in UiServices at start (kind 18 of an R8-merged
 * class). Nothing in this build reads it; its behaviour is not in the tree.
 */
public final class NavigationHandler {
    public final byte kind;

    public NavigationHandler(byte kind) {
        this.kind = kind;
    }
}
