/*
 * Exposes one shared instance of this EmptyBase3 subclass, which declares no other members.
 */
package app.core;

/**
 * Stateless singleton.
 */
public final class NoOpBase extends EmptyBase3 {

	public static final NoOpBase INSTANCE = new NoOpBase();
}
