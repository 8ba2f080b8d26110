/*
 * Two shared zero-length int arrays, held as separate constant instances.
 */
package app.core;

public abstract class EmptyIntArrays {
   public static final int[] EMPTY = new int[0];
   public static final int[] EMPTY_COPY = new int[0];
}
