/*
 * Adapts several callback interfaces onto one CancellableContinuationImpl, resuming it with either
 * a value or a Failure2 wrapping the error. The mode byte, fixed at construction, decides how HTTP
 * responses are unwrapped; failures are wrapped the same way in every mode. Task completion checks
 * the exception first, then cancellation, then the result.
 */
package app.core;

import java.io.IOException;

import androidx.annotation.NonNull;

public final class ContinuationCallback implements HttpCallback, FutureListener, SubscriptionListener {
   public final kotlinx.coroutines.CancellableContinuationImpl continuation;
   public final byte mode;

   public ContinuationCallback(@NonNull kotlinx.coroutines.CancellableContinuationImpl continuation, byte mode) {
      this.mode = mode;
      this.continuation = continuation;
   }

   /**
    * I/O errors resume as a Failure2, the same way call failures do.
    */
   public void onIoFailure(IOException exception) {
      Failure2 failure = new Failure2(exception);
      this.continuation.resumeWith(failure);
   }

   @Override
   public void onFailure(@NonNull ApiCall call, @NonNull Throwable error) {
      byte mode = this.mode;
      kotlinx.coroutines.CancellableContinuationImpl continuation = this.continuation;
      Failure2 failure;
      switch (mode) {
         case 1:
            failure = new Failure2(error);
            continuation.resumeWith(failure);
            return;
         case 2:
            failure = new Failure2(error);
            continuation.resumeWith(failure);
            return;
         default:
            continuation.resumeWith(new Failure2(error));
      }
   }

   /**
    * Mode 1 needs a successful response with a non-null body, mode 2 passes a successful body
    * through even when it is null, and any other mode resumes with the whole response object;
    * unsuccessful responses in modes 1 and 2 resume with an HttpException.
    */
   @Override
   public void onResponse(@NonNull ApiCall call, @NonNull Owner2 response) {
      byte mode = this.mode;
      kotlinx.coroutines.CancellableContinuationImpl continuation = this.continuation;
      switch (mode) {
         case 1:
            if (response.rawResponse.isSuccessful) {
               Object body = response.body;
               if (body == null) {
                  // The error message names the called method from the request's MethodInvocation
                  // tag, as ClassName.methodName; a missing tag makes the getClass check throw
                  // NullPointerException.
                  CallContext ctx = call.request();
                  ctx.getClass();
                  ContentValue key = Reflection.factory.classKey(MethodInvocation.class);
                  MethodInvocation invocation = (MethodInvocation)InputMethodMapper.toJavaClass(key).cast(ctx.tags.get(key));
                  invocation.getClass();
                  NullBodyException ex = new NullBodyException(
                     "Response from "
                        + invocation.targetClass.getName()
                        + "."
                        + invocation.method.getName()
                        + " was null but response body type was declared as non-null"
                  );
                  continuation.resumeWith(new Failure2(ex));
               } else {
                  continuation.resumeWith(body);
               }
            } else {
               HttpException httpError = new HttpException(response);
               continuation.resumeWith(new Failure2(httpError));
            }
            break;
         case 2:
            if (response.rawResponse.isSuccessful) {
               continuation.resumeWith(response.body);
            } else {
               HttpException httpError = new HttpException(response);
               continuation.resumeWith(new Failure2(httpError));
            }
            break;
         default:
            continuation.resumeWith(response);
      }
   }

   @Override
   public void onSubscribe(@NonNull Response response) {
      // Resumes with the response, passing CancellationHandlers.DEFAULT as the cancellation
      // handler.
      this.continuation.resume(response, CancellationHandlers.DEFAULT);
   }

   @Override
   public void onComplete(@NonNull Task task) {
      Exception exception = task.getException();
      if (exception != null) {
         this.continuation.resumeWith(new Failure2(exception));
      } else {
         // The task must be a TaskCompletionSource for this cast; a cancelled task cancels the
         // continuation with no cause instead of resuming it.
         boolean canceled = ((TaskCompletionSource)task).canceled;
         kotlinx.coroutines.CancellableContinuationImpl continuation = this.continuation;
         if (canceled) {
            continuation.cancel(null);
         } else {
            continuation.resumeWith(task.getResult());
         }
      }
   }
}
