/*
 * Chooses a call adapter for return types whose raw class is CompletableFuture and returns null
 * for any other raw type. The future's type argument is unwrapped once; if that argument is itself
 * an Owner2, it is unwrapped again and the adapter is built with mode 1, otherwise with mode 0.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public abstract class CompletableFutureAdapterFactory {
   public CallResultAdapter get(Type type, Annotation[] annotations) {
      if (ArrayUtils.getRawClass(type) != CompletableFuture.class) {
         return null;
      } else if (type instanceof ParameterizedType) {
         // For CompletableFuture<Owner2<Foo>> this yields Owner2<Foo>, and the next unwrap yields
         // Foo with mode 1; for CompletableFuture<Foo> the adapter gets Foo with mode 0.
         type = ArrayUtils.getTypeArgument(0, (ParameterizedType)type);
         if (ArrayUtils.getRawClass(type) != Owner2.class) {
            return new FutureCallAdapter(type, (byte)0);
         } else if (type instanceof ParameterizedType) {
            type = ArrayUtils.getTypeArgument(0, (ParameterizedType)type);
            return new FutureCallAdapter(type, (byte)1);
         } else {
            IllegalStateReporter.throwIllegalState("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
            return null;
         }
      } else {
         IllegalStateReporter.throwIllegalState("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
         return null;
      }
   }
}
