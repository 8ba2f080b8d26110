/*
 * Completes a CancellableFuture from the success and failure callbacks of an ApiCall, with mode
 * choosing what a success yields.
 */
package app.core;

import java.util.concurrent.CompletableFuture;

public final class CompletableFutureCallback implements FutureListener {
   public final byte mode;
   public final CancellableFuture future;

   public CompletableFutureCallback(CancellableFuture future, byte mode) {
      this.mode = mode;
      this.future = future;
   }

   @Override
   public final void onFailure(ApiCall call, Throwable error) {
      byte mode = this.mode;
      CompletableFuture future = this.future;
      switch(mode) {
      case 0:
         future.completeExceptionally(error);
         return;
      default:
         future.completeExceptionally(error);
         return;
      }
   }

   @Override
   public final void onSuccess(ApiCall call, Owner2 response) {
      byte mode = this.mode;
      CompletableFuture future = this.future;
      switch(mode) {
      case 0:
         if (response.raw.successful) {
            future.complete(response.body);
         } else {
            future.completeExceptionally(new HttpException(response));
         }
         return;
      default:
         future.complete(response);
         return;
      }
   }
}
