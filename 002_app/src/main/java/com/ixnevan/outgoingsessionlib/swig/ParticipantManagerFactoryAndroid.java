/*
 * Gives Java access to the native factory that creates and shuts down the common participant
 * manager. The static Create and Shutdown calls need no factory instance. Instances follow the
 * same ownership scheme as Participant: delete or finalize frees the object only while swigCMemOwn
 * is set, and swigRelease passes the handle on.
 */
package com.ixnevan.outgoingsessionlib.swig;

import app.core.ErrorThrower2;

public class ParticipantManagerFactoryAndroid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ParticipantManagerFactoryAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ParticipantManagerFactoryAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ParticipantManagerFactoryAndroid obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwError("Cannot release ownership as memory is not owned");
      } else {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized, and the ownership flag is cleared before the native free, so the object is freed
   * at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ParticipantManagerFactoryAndroidSWIGJNI.delete_ParticipantManagerFactoryAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static ICommonParticipantManager Create(int audioDeviceOpen, int audioDeviceClose, boolean aDirectDataRequestEnabled) {
    long cPtr = ParticipantManagerFactoryAndroidSWIGJNI.ParticipantManagerFactoryAndroid_Create(audioDeviceOpen, audioDeviceClose, aDirectDataRequestEnabled);
    // A native result of 0 becomes null; any other handle is wrapped and owned by the returned
    // manager.
    return (cPtr == 0) ? null : new ICommonParticipantManager(cPtr, true);
  }

  public static void Shutdown() {
    ParticipantManagerFactoryAndroidSWIGJNI.ParticipantManagerFactoryAndroid_Shutdown();
  }

}
