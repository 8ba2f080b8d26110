/*
 * A mutable box for a single float, shared so several pieces of code can update one value.
 */
package app.core;

public final class FloatHolder {
   public float value;
}
