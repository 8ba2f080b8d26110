/*
 * Wraps an ApiCall together with a callback executor. Every method forwards to the wrapped
 * delegate except two. enqueue wraps the caller's listener in an EditTextHelper built from this
 * call. clone clones the delegate and wraps the copy with the same executor.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class ExecutorCall implements ApiCall {
   public final Executor callbackExecutor;
   public final ApiCall delegate;

   public ExecutorCall(Executor callbackExecutor, ApiCall delegate) {
      this.callbackExecutor = callbackExecutor;
      this.delegate = delegate;
   }

   @Override
   public final ApiCall clone() {
      ApiCall copy = this.delegate.clone();
      return new ExecutorCall(this.callbackExecutor, copy);
   }

   @Override
   public final void enqueue(FutureListener callback) {
      EditTextHelper wrapper = new EditTextHelper(this, callback);
      this.delegate.enqueue(wrapper);
   }

   @Override
   public final void cancel() {
      this.delegate.cancel();
   }

   @Override
   public final Owner2 execute() throws IOException {
      // Synchronous execution goes straight to the delegate, and callbackExecutor plays no part in
      // it.
      return this.delegate.execute();
   }

   @Override
   public final boolean isExecuted() {
      return this.delegate.isExecuted();
   }

   @Override
   public final HttpRequest request() {
      return this.delegate.request();
   }
}
