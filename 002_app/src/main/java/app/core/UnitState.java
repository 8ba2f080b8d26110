/*
 * Single shared instance of an EmptyBase3 subtype, reached through INSTANCE.
 */
package app.core;

public final class UnitState extends EmptyBase3
{

    public static final UnitState INSTANCE = new UnitState();

}
