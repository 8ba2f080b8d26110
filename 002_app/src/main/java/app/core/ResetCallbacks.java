/*
 * On dispose, reads three callbacks from their MutableState holders and calls each once, in
 * primary, secondary, tertiary order. Mode 0 passes false to all three, while any other mode
 * passes false to the first two and null to the third. Because the values are read at dispose
 * time, the callback currently stored in each state is the one called.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ResetCallbacks implements DisposeHandler
{
   public final byte mode;
   public final MutableState primaryCallback;
   public final MutableState secondaryCallback;
   public final MutableState tertiaryCallback;

   public ResetCallbacks (MutableState mutableState, MutableState mutableState2, MutableState mutableState3, byte b)
   {
      this.mode = b;
      this.primaryCallback = mutableState;
      this.secondaryCallback = mutableState2;
      this.tertiaryCallback = mutableState3;
   }

   @Override // app.core.DisposeHandler
   public final void dispose ()
   {
      byte b = this.mode;
      MutableState valueSource2 = this.tertiaryCallback;
      MutableState valueSource22 = this.secondaryCallback;
      MutableState valueSource23 = this.primaryCallback;
      switch (b)
      {
         case 0:
            Boolean boolValueOf = Boolean.FALSE;
            ((Function1) valueSource23.getValue ()).invoke (boolValueOf);
            ((Function1) valueSource22.getValue ()).invoke (boolValueOf);
            ((Function1) valueSource2.getValue ()).invoke (boolValueOf);
            break;
         default:
            Boolean boolValueOf2 = Boolean.FALSE;
            ((Function1) valueSource23.getValue ()).invoke (boolValueOf2);
            ((Function1) valueSource22.getValue ()).invoke (boolValueOf2);
            ((Function1) valueSource2.getValue ()).invoke (null);
            break;
      }
   }
}
