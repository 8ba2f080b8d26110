/*
 * Final subclass of SavedStateBase that adds no members of its own.
 */
package app.core;

public final class DefaultImpl extends SavedStateBase {
}
