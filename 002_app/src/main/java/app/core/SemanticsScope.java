/*
 * Marker interface that adds nothing beyond the members of ValueProvider.
 */
package app.core;

public interface SemanticsScope extends ValueProvider {
}
