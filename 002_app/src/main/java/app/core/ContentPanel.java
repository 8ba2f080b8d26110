package app.core;

/**
 * Adds nothing to its base class; it only forwards both arguments.
 */
public final class ContentPanel extends ContinuationBase2 {
    public ContentPanel(Continuation3 continuation3, Chain chain) {
        super(continuation3, chain);
    }
}
