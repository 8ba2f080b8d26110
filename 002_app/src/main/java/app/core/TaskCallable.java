/*
 * Callable whose variant chooses how TaskExecutor.execute is called with the captured name,
 * context and step. Variant 0 wraps the SessionPayload in a one-element unmodifiable list and lets
 * any failure propagate out of call. Every other variant passes method as an ArrayList and turns
 * any Throwable into a TypefaceHolder with code -3.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
   public final byte variant;
   public final String name;
   public final Context context;
   public final Object method;
   public final int step;

   public TaskCallable(String name, Context context, Object method, int step, byte variant) {
      this.variant = variant;
      this.name = name;
      this.context = context;
      this.method = method;
      this.step = step;
   }

   @Override
   public final Object call() {
      byte variant = this.variant;
      int step = this.step;
      Object method = this.method;
      Context context = this.context;
      String name = this.name;
      switch (variant) {
         case 0: {
            Object[] payloads = {(SessionPayload) method};
            ArrayList list = new ArrayList<>(1);
            Object payload = payloads[0];
            // A null payload throws NullPointerException here, before TaskExecutor runs.
            Objects.requireNonNull(payload);
            list.add(payload);
            return TaskExecutor.execute(name, context, Collections.unmodifiableList(list), step);
         }
         default: {
            TypefaceHolder holder;
            try {
               holder = TaskExecutor.execute(name, context, (ArrayList) method, step);
            } catch (Throwable error) {
               // Catching Throwable means errors as well as exceptions end up as this holder
               // result instead of reaching the caller of call.
               holder = new TypefaceHolder(-3);
            }
            return holder;
         }
      }
   }
}
