/*
 * Singleton modifier keyed "private_to_this" with a false flag, whose display text is a fixed
 * keyword carrying an inline note.
 */
package app.core;

public final class PrivateToThisModifier extends ActionBarDelegate {
    public static final PrivateToThisModifier INSTANCE;

    @Override
    public final String getDisplayText() {
        return "private/*private to this*/";
    }

    public PrivateToThisModifier(String str, boolean z) {
        super(str, z);
    }

    static {
        INSTANCE = new PrivateToThisModifier("private_to_this", false);
    }
}
