/*
 * Shared single instance of a UiUtils subclass that adds no state or behaviour of its own.
 */
package app.core;

public final class DefaultSuspendAction extends UiUtils {

	public static final DefaultSuspendAction INSTANCE = new DefaultSuspendAction();
}
