/*
 * Implements Tag2 by holding a PilotSessionContainerFragment in its delegate field.
 */
package app.core;

public final class ProviderWrapper implements Tag2 {
   public final PilotSessionContainerFragment delegate;

   public ProviderWrapper(PilotSessionContainerFragment delegate) {
      this.delegate = delegate;
   }
}
