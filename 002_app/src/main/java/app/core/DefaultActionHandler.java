package app.core;

/**
 * The action handler the application keeps in CoroutineHelpers at start (kind 2 of an R8-merged
 * class). Nothing in this build reads it; its behaviour is not in the tree.
 */
public final class DefaultActionHandler {
    public final byte kind;

    public DefaultActionHandler(byte kind) {
        this.kind = kind;
    }
}
