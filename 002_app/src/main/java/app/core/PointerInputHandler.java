/*
 * Pointer input handler. On each invoke it builds a BlockWrapper from the coroutine scope, the
 * first state holder and the channel, and a PointerBlock from the last state holder. It then runs
 * both, with a wrapper around the pointer scope, as one suspending lambda through
 * MiscUtils.runSuspending.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
   public final kotlinx.coroutines.CoroutineScope scope;
   public final StateHolder block1;
   public final ChannelHandler block2;
   public final StateHolder block3;

   public PointerInputHandler(kotlinx.coroutines.CoroutineScope scope, StateHolder block1, ChannelHandler block2, StateHolder block3) {
      this.scope = scope;
      this.block1 = block1;
      this.block2 = block2;
      this.block3 = block3;
   }

   @Override
   public final Object invoke(PointerEventScope pointerScope, ContinuationHandle continuation) {
      ChannelHandler channel = this.block2;
      kotlinx.coroutines.CoroutineScope holder = this.scope;
      StateHolder first = this.block1;
      BlockWrapper watcher = new BlockWrapper(holder, first, channel, null);
      StateHolder last = this.block3;
      PointerBlock activeBlock = new PointerBlock(last, (byte) 6);
      DispatcherBase dispatcher = Dispatcher.INSTANCE;
      PointerScopeWrapper scopeWrapper = new PointerScopeWrapper(pointerScope);
      Object result = MiscUtils.runSuspending(new MultiSuspendLambda(pointerScope, watcher, activeBlock, scopeWrapper, null), continuation);
      SentinelMarker unit = SentinelMarker.INSTANCE;
      Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // any result other than suspension counts as completion
      if (result != suspended) {
         result = unit;
      }
      // Net effect: the method returns COROUTINE_SUSPENDED when the run suspended and the unit
      // marker otherwise, so any real result value from the run is discarded.
      if (result == suspended) {
         return result;
      }
      return unit;
   }
}
