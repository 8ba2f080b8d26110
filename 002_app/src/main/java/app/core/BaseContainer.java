/*
 * Abstract subclass of ContainerBase that adds no members of its own.
 */
package app.core;

public abstract class BaseContainer extends ContainerBase {
}
