/*
 * Base type whose string form is the concrete class's simple name.
 */
package app.core;

public abstract class BaseComponent {
    public int getPriority() {
        return ComposeFlags.FLAGS_MASK;
    }

    public final String toString() {
        return getClass().getSimpleName();
    }
}
