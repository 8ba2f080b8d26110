package app.core;

/**
 * The state provider the application keeps in ResourceServices at start (the (byte) 0 role of
 * the R8-merged StateProvider, whose other role is the Compose navigator helper). Nothing in this
 * build reads it; its behaviour is not in the tree.
 */
public final class ResourceStateProvider {
    public ResourceStateProvider() {
    }
}
