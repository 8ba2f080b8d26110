package app.core;

/**
 * The third argument the application hands to SettingsRestrictionsManager at start (kind 28 of an
 * R8-merged lambda class; the built AppHelper is another class of that name). The manager does not
 * keep it and its body is not in the tree.
 */
public final class SettingsRestrictionsCallback {
    public final byte kind;

    public SettingsRestrictionsCallback(byte kind) {
        this.kind = kind;
    }
}
