/*
 * Declares an abstract subclass of zg0 that adds no members of its own.
 */
package app.core;

public abstract class BaseComponent2 extends zg0
{
}
