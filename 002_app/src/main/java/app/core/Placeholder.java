/*
 * Session callback subclass that adds nothing to the behaviour it inherits.
 */
package app.core;

public final class Placeholder extends AbstractSessionCallbacks {
}
