/*
 * Declares an abstract ThreeArgComposable implementation that adds no members.
 */
package app.core;

public abstract class AbstractDelegate implements ThreeArgComposable {
}
