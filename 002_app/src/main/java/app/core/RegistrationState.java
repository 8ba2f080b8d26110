/*
 * Two states: UNREGISTERED with ordinal 0 and REGISTERED with ordinal 1.
 */
package app.core;

public enum RegistrationState {
   UNREGISTERED,
   REGISTERED;

   private RegistrationState() {
   }
}
