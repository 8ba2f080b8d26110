package app.core;

/**
 * What the application closes when it terminates (its field `resource`). Nothing in this build
 * assigns that field, so close() is never reached; what the resource held is not in the tree.
 */
public final class SessionResource {
    public void close() {
    }
}
