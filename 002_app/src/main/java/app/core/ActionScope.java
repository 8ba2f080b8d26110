/*
 * Marker interface that extends BaseScope and adds no members of its own.
 */
package app.core;

public interface ActionScope extends BaseScope {
}
