/*
 * A CompletableFuture whose cancel first cancels the wrapped task when interruption is allowed,
 * then cancels the future itself.
 */
package app.core;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {
   public final CancellableTask task;

   public CancellableFuture(CancellableTask task) {
      this.task = task;
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      if (mayInterruptIfRunning) {
         this.task.cancel();
      }

      return super.cancel(mayInterruptIfRunning);
   }
}
