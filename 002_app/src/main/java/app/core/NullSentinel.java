/*
 * A single shared ActionResult reached through INSTANCE; the class adds no fields.
 */
package app.core;

public final class NullSentinel extends ActionResult {
    public static final NullSentinel INSTANCE = new NullSentinel();
}
