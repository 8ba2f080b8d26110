/*
 * Abstract subclass of EventBase that declares no members of its own.
 */
package app.core;

public abstract class AbstractEvent
extends EventBase {
}
