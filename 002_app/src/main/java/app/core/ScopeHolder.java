/*
 * Pairs a ConnectionController2 with a StateCache that each holder creates fresh, passing 3 to the
 * cache's constructor.
 */
package app.core;

public final class ScopeHolder {
   public final ConnectionController2 state;
   public final StateCache cache;

   public ScopeHolder(ConnectionController2 state) {
      this.state = state;
      this.cache = new StateCache((byte) 3);
   }
}
