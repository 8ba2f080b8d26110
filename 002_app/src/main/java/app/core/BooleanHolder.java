/*
 * Immutable wrapper around one boolean, fixed once at construction.
 */
package app.core;

public final class BooleanHolder {
   public final boolean marginLeft;

   public BooleanHolder(boolean marginLeft) {
      this.marginLeft = marginLeft;
   }
}
