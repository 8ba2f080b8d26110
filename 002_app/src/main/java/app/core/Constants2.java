/*
 * Holds one shared ContainerHolder, created with type 4, when the class loads.
 */
package app.core;

public abstract class Constants2 {
    public static final ContainerHolder DEFAULT_HOLDER = new ContainerHolder((byte) 4);
}
