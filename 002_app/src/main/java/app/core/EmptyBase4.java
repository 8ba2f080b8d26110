/*
 * Empty abstract base; subclasses inherit only its type.
 */
package app.core;

public abstract class EmptyBase4 {
}
