package app.core;

/**
 * A callback an adapter is created with (the chat page's message list passes kind 6). R8-merged:
 * the tree has neither the class nor a body for any kind, and no caller calls a member of it; it
 * is kept only as the kind its callers hand over.
 */
public final class AdapterCallback {
    public final byte kind;

    public AdapterCallback(byte kind) {
        this.kind = kind;
    }
}
