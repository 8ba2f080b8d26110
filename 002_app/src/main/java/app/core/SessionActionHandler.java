/*
 * Handles a tap on a support session by forwarding it to one of two callbacks: action type 0 goes
 * to onSessionClick and any other type goes to onEditSessionClick. When notifyEnabled is set, it
 * first launches a SuspendTaskRunner on the given scope with the session context and code, using a
 * different task code in each branch. The result is always the shared SentinelMarker.
 */
package app.core;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;

import kotlin.jvm.functions.Function1;

public final class SessionActionHandler implements Function1
{
   public final byte actionType;
   public final boolean notifyEnabled;
   public final CoroutineScope3 coroutineScope;
   public final SupportSessionCallbacks callbacks;
   public final SessionContext target;
   public final int sessionCode;

   public SessionActionHandler (boolean z, CoroutineScope3 coroutineScope3, SupportSessionCallbacks supportSessionCallbacks, SessionContext sessionContext, int i, byte b)
   {
      this.actionType = b;
      this.notifyEnabled = z;
      this.coroutineScope = coroutineScope3;
      this.callbacks = supportSessionCallbacks;
      this.target = sessionContext;
      this.sessionCode = i;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke (Object obj)
   {
      int i = this.actionType;
      byte b = 3;
      SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
      SupportSessionCallbacks supportSessionCallbacks = this.callbacks;
      int i2 = this.sessionCode;
      SessionContext sessionContext = this.target;
      CoroutineScope3 coroutineScope3 = this.coroutineScope;
      boolean z = this.notifyEnabled;
      switch (i)
      {
         case 0:
         {
            SupportSession supportSession = (SupportSession) obj;
            // Calling getClass rejects a null session with NullPointerException before anything is
            // launched or invoked.
            supportSession.getClass ();
            if (z)
            {
               // The launch is started before the callback runs. The callback is invoked in the
               // same call whether or not notifyEnabled is set.
               CoroutineLauncher.launch (coroutineScope3, null, null, new SuspendTaskRunner (sessionContext, i2, null, b), 3);
            }
            supportSessionCallbacks.onSessionClick.invoke (supportSession);
            return sentinelMarker;
         }
         default:
         {
            SupportSession supportSession = (SupportSession) obj;
            supportSession.getClass ();
            if (z)
            {
               CoroutineLauncher.launch (coroutineScope3, null, null, new SuspendTaskRunner (sessionContext, i2, null, (byte) 4), 3);
            }
            supportSessionCallbacks.onEditSessionClick.invoke (supportSession);
            return sentinelMarker;
         }
      }
   }
}
