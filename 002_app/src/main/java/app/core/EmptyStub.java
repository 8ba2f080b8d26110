/*
 * A subclass of GenericStub that adds no members of its own.
 */
package app.core;

public final class EmptyStub extends GenericStub
{
}
