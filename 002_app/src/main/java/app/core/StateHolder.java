/*
 * Holds a session context as a state element; nothing is read here.
 */
package app.core;

public final class StateHolder implements StateElement {
   public final SessionContext delegate;

   public StateHolder(SessionContext delegate) {
      this.delegate = delegate;
   }
}
