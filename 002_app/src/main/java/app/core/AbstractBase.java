/*
 * Declares an abstract subclass of PaddingModifiers that adds no members of its own.
 */
package app.core;

public abstract class AbstractBase extends PaddingModifiers {
}
