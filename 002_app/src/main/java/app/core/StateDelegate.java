/*
 * Acts as both a Compose MutableState and a coroutine scope. Every state read, write and
 * destructuring call is forwarded to delegate, and the scope's context is the one passed in.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class StateDelegate implements MutableState, kotlinx.coroutines.CoroutineScope {
   public final MutableState delegate;
   public final kotlin.coroutines.CoroutineContext coroutineContext;

   public StateDelegate(MutableState delegate, kotlin.coroutines.CoroutineContext coroutineContext) {
      this.delegate = delegate;
      this.coroutineContext = coroutineContext;
   }

   /**
    * Forwards to the delegate's setter function, so destructuring yields the same value and setter
    * as the wrapped state.
    */
   @Override
   public final Function1 component2() {
      return this.delegate.component2();
   }

   @Override
   public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
      return this.coroutineContext;
   }

   @Override
   public final Object getValue() {
      return this.delegate.getValue();
   }

   @Override
   public final Object component1() {
      return this.delegate.component1();
   }

   @Override
   public final void setValue(Object value) {
      this.delegate.setValue(value);
   }
}
