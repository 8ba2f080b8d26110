/*
 * Continuation that resumes MobileWakeHandler.wakeDevice after a suspension, holding its label and
 * the result passed in on resume.
 */
package app.core;

public final class SuspendingInvocation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
   public final MobileWakeHandler coroutineOwner;
   public Object result;
   public int label;
   public long startTime;
   public long endTime;

   public SuspendingInvocation (MobileWakeHandler mobileWakeHandler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2)
   {
      super (continuation2);
      this.coroutineOwner = mobileWakeHandler;
   }

   @Override // app.core.Continuation2
   public final Object invokeSuspend (Object obj)
   {
      this.result = obj;
      // Setting the sign bit of label follows the Kotlin coroutine convention for telling
      // wakeDevice that it is being resumed with this continuation rather than called afresh.
      this.label |= Integer.MIN_VALUE;
      Object objWakeDevice = this.coroutineOwner.wakeDevice (null, this);
      // COROUTINE_SUSPENDED is passed up unchanged, and any other value is wrapped in a Result.
      if (objWakeDevice == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED)
         return objWakeDevice;
      return new Result (objWakeDevice);
   }
}
