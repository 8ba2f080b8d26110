/*
 * Abstract base for Tracker implementations; declares no members of its own.
 */
package app.core;

public abstract class BaseTracker implements Tracker {
}
