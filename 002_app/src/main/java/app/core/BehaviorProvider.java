/*
 * Exposes one ViewBehavior through a single getter on implementing classes.
 */
package app.core;

public interface BehaviorProvider {
    ViewBehavior getBehavior();
}
