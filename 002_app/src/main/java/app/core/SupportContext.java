package app.core;

/**
 * Holder of the companion object the application reads at start (SupportContext.companion). The
 * read only makes sure the class is initialised; nothing in this build uses the companion.
 */
public final class SupportContext {
    public static final SupportContextCompanion companion = new SupportContextCompanion();

    private SupportContext() {
    }
}
