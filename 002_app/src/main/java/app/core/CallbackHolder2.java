/*
 * Holds an optional callback and, on notifyCallback, passes this holder itself to it; with no
 * callback set, notification does nothing, and subclasses supply onEvent.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class CallbackHolder2 {
   public SwitchLambda callback;

   public Function1 getCallback() {
      return this.callback;
   }

   public abstract void onEvent(Draw draw);

   public final void notifyCallback() {
      Function1 callback = this.getCallback();
      if (callback != null) {
         callback.invoke(this);
      }

   }

   public void setCallback(SwitchLambda callback) {
      this.callback = callback;
   }
}
