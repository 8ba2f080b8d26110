package app.core;

/**
 * Callbacks the application makes at start (kinds 0, 4 and 8 of an R8-merged class; kind 8 is
 * published as preferenceCallback once the preference defaults are registered). Nothing in this
 * build reads them; their behaviour is not in the tree.
 */
public final class TaggedCallback {
    public static TaggedCallback preferenceCallback;

    public final byte kind;

    public TaggedCallback(byte kind) {
        this.kind = kind;
    }
}
