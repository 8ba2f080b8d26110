/*
 * Single shared instance of a DrawingStyle subclass that adds no members, reached through
 * INSTANCE.
 */
package app.core;

public final class SharedInstance extends DrawingStyle {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
