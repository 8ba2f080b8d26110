/*
 * Holds one shared ValueHolder created with kind 28 for reuse.
 */
package app.core;

public final class DefaultHolder
{

    public static final ValueHolder DEFAULT = new ValueHolder((byte)28);

}
