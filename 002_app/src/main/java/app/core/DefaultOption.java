/*
 * Provides one shared DefaultOption through INSTANCE; the class adds no members of its own.
 */
package app.core;

public final class DefaultOption implements Option
{
    public static final DefaultOption INSTANCE = new DefaultOption();
}
