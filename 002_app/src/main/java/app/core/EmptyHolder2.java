/*
 * Holds one shared instance and declares no behavior of its own.
 */
package app.core;

public final class EmptyHolder2 {
   public static final EmptyHolder2 INSTANCE = new EmptyHolder2();
}
