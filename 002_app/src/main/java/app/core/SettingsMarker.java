/*
 * Declares an empty interface that requires no methods of its implementers.
 */
package app.core;

public interface SettingsMarker {
}
