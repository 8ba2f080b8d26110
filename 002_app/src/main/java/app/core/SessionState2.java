/*
 * Mutable session state record. Both id-taking constructors start state and pendingState at
 * RESUMED and differ only in flag: true for the three-argument form, false for the two-argument
 * one. The empty constructor leaves every field at its default, and no constructor sets the
 * counters.
 */
package app.core;

public final class SessionState2 {
   public int counter1;
   public int counter2;
   public int counter3;
   public int counter4;
   public int sessionId;
   public BaseFragment2 handler;
   public boolean flag;
   public LifecycleState state;
   public LifecycleState pendingState;

   // the third argument is not used
   public SessionState2(int sessionId, BaseFragment2 handler, int flag) {
      this.sessionId = sessionId;
      this.handler = handler;
      this.flag = true;
      this.state = LifecycleState.RESUMED;
      this.pendingState = this.state;
   }

   public SessionState2(int sessionId, BaseFragment2 handler) {
      this.sessionId = sessionId;
      this.handler = handler;
      this.flag = false;
      this.state = LifecycleState.RESUMED;
      this.pendingState = this.state;
   }

   public SessionState2() {
   }
}
