/*
 * Wraps a native video stream state object. getState reads the current state as an int through JNI
 * and maps it to the State enum. delete and finalize free native memory only when this wrapper
 * owns it.
 */
package com.ixnevan.remotecontrollib.swig;

public class VideoStreamState
{
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;

  public VideoStreamState(long paramLong, boolean paramBoolean)
  {
    this.swigCMemOwn = paramBoolean;
    this.swigCPtr = paramLong;
  }

  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        // Ownership is cleared and the pointer zeroed, so repeated delete calls free at most once.
        this.swigCMemOwn = false;
        IVideoStreamStateCallbackSWIGJNI.delete_VideoStreamState(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public State getState()
  {
    return State.fromValue(IVideoStreamStateCallbackSWIGJNI.VideoStreamState_currentState_get(this.swigCPtr, this));
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public enum State
  {
    Running,
    Paused;

    public final int value;

    State()
    {
      // An enum constructor cannot read the enum's own static fields, so the nested Counter holds
      // the count; Running gets 0 and Paused gets 1.
      this.value = Counter.next();
    }

    public static State fromValue(int paramInt)
    {
      State[] arrayOfState = (State[])State.class.getEnumConstants();
      // Fast path when the value matches the index, for example 1 returns Paused.
      if (paramInt < arrayOfState.length && paramInt >= 0 && arrayOfState[paramInt].value == paramInt)
        return arrayOfState[paramInt];
      for (State localState : arrayOfState)
      {
        if (localState.value == paramInt)
          return localState;
      }
      // Values with no constant, such as 2 or -1, throw.
      throw new IllegalArgumentException("No enum " + String.valueOf(State.class) + " with value " + paramInt);
    }

    // Hands out consecutive values to the enum constants in declaration order.
    private static class Counter
    {
      public static int count;

      public static int next()
      {
        return count++;
      }
    }
  }
}
