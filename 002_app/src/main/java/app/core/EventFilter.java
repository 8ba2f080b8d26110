/*
 * Predicate deciding whether a given MenuItemImpl passes a filter.
 */
package app.core;

public interface EventFilter {
    boolean matches(MenuItemImpl item);
}
