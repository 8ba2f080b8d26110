/*
 * A Function1 whose mode picks the handling of its argument: mode 0 forwards an Offset's packed
 * value to onChunk with ChunkDefaults.DEFAULT, every other mode reports a ViewState's effective
 * size to onProgress and then releases the state. Every path returns SentinelMarker.INSTANCE, and
 * an argument of the wrong type throws ClassCastException.
 */
package app.core;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

public final class ModeSwitchFunction implements Function1 {
   public final byte mode;
   public final ProgressListener target;

   public ModeSwitchFunction(@NonNull ProgressListener target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   public final Object invoke(Object argument) {
      byte mode = this.mode;
      SentinelMarker sentinel = SentinelMarker.INSTANCE;
      ProgressListener target = this.target;
      switch(mode) {
         case 0:
            target.onChunk(((Offset)argument).packedValue, ChunkDefaults.DEFAULT);
            return sentinel;
         case 1:
            ViewState viewState = (ViewState)argument;
            target.onProgress(AlignmentMath.getEffectiveSize(viewState, false));
            viewState.release();
            return sentinel;
         default:
            ViewState state = (ViewState)argument;
            target.onProgress(AlignmentMath.getEffectiveSize(state, false));
            state.release();
            return sentinel;
      }
   }
}
