/*
 * PayloadListener whose onEvent ignores every payload it receives.
 */
package app.core;

public final class NoOpListener2 implements PayloadListener {
   @Override
   public final void onEvent(OptionPayload payload) {
   }
}
