/*
 * Thread factory that gives every thread it creates the same fixed name and the maximum scheduling
 * priority.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public final String threadName;

   public NamedThreadFactory(String threadName) {
      this.threadName = threadName;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, this.threadName);
      thread.setPriority(Thread.MAX_PRIORITY);
      return thread;
   }
}
