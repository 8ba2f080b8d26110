/*
 * Interface with one method that returns the GetterHolder serving as a state source.
 */
package app.core;

public abstract interface StateProvider2 {
   public abstract GetterHolder getStateSource();
}
