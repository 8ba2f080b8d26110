/*
 * Single shared instance of an EmptyBase3 subtype, reached through INSTANCE.
 */
package app.core;

public final class NoneState extends EmptyBase3
{

    public static final NoneState INSTANCE = new NoneState();

}
