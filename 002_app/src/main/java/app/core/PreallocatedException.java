/*
 * Supplies one shared exception whose stack trace is cleared in the static initializer, so
 * getInstance can hand out the same object on every call. When TestAwareException.IN_TEST_RUN is
 * true, it builds a new instance per call instead.
 */
package app.core;

public final class PreallocatedException extends TestAwareException {
   public static final PreallocatedException INSTANCE;

   // Hands out the shared stack-less instance unless IN_TEST_RUN is set
   public static PreallocatedException getInstance() {
      return TestAwareException.IN_TEST_RUN ? new PreallocatedException() : INSTANCE;
   }

   public PreallocatedException() {
   }

   public PreallocatedException(Throwable cause) {
      super(cause);
   }

   static {
      PreallocatedException instance = new PreallocatedException();
      instance.setStackTrace(TestAwareException.EMPTY_STACK_TRACE);
      INSTANCE = instance;
   }
}
