/*
 * Final subclass of ComposeHelper that declares no members of its own.
 */
package app.core;

public final class FallbackPage extends ComposeHelper {
}
