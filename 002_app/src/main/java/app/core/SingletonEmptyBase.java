/*
 * Provides one shared SingletonEmptyBase through INSTANCE, adding no members to EmptyBase3.
 */
package app.core;

public final class SingletonEmptyBase extends EmptyBase3
{
    public static final SingletonEmptyBase INSTANCE = new SingletonEmptyBase();
}
