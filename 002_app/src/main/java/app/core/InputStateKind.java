/*
 * Single-constant enum whose byte code from getValue is always 0.
 */
package app.core;

public enum InputStateKind implements ByteCoded {
   InputState;

   @Override
   public final byte getValue() {
      return 0;
   }
}
