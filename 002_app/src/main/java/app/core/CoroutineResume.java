package app.core;

/**
 * kotlin.coroutines.Continuation for a suspending findSelectableKey call; state and result carry values across the
 * resume.
 */
public final class CoroutineResume extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DeviceKey state;
    public Object result;
    public int flags;
    public final DeviceInfoViewModel owner;

    public CoroutineResume(DeviceInfoViewModel paramDeviceInfoViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl paramContinuation) {
      super(paramContinuation);
      this.owner = paramDeviceInfoViewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object paramObject) {
      this.result = paramObject;
      // Sign bit marks this continuation as resumed for the suspending call
      this.flags |= Integer.MIN_VALUE;
      // Re-enters findSelectableKey with this continuation after flagging it.
      return this.owner.findSelectableKey(null, this);
    }
  }
