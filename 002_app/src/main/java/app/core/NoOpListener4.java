/*
 * Listener whose configure accepts every event and does nothing.
 */
package app.core;

public final class NoOpListener4 extends InputAdapterNode implements ResultListener2 {
   @Override
   public final void configure(BindingCallback event) {
   }
}
