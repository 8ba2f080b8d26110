/*
 * Base class for Java code that picks a video codec when native code asks. The no-argument
 * constructor creates the native object and connects it to this instance. Native code then calls
 * DetectCodec_CallbackFromNative, which runs the subclass's DetectCodec and logs any throwable
 * under a fixed tag before rethrowing it. Ownership of the native object lives in swigCMemOwn and
 * can be handed over or reclaimed with swigReleaseOwnership and swigTakeOwnership.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ExceptionLogger;
import app.core.ErrorThrower2;

public abstract class IVideoCodecDetectorNative {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IVideoCodecDetectorNative(long cPtr, boolean bFutureReuse) {
    swigCMemOwn = bFutureReuse;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IVideoCodecDetectorNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(IVideoCodecDetectorNative obj) {
    long ptr = 0;
    if (obj != null) {
      if (obj.swigCMemOwn) {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      } else {
        ErrorThrower2.throwRuntimeException("Cannot release ownership as memory is not owned");
      }
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IVideoCodecDetectorSWIGJNI.delete_IVideoCodecDetectorNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IVideoCodecDetectorNative() {
    this(IVideoCodecDetectorSWIGJNI.new_IVideoCodecDetectorNative(), true);
    // This call needs swigCPtr, so it comes after this(...); both true flags are mem_own and
    // weak_global.
    IVideoCodecDetectorSWIGJNI.IVideoCodecDetectorNative_director_connect(this, swigCPtr, true, true);
  }

  public PairBooleanCodecConfiguration DetectCodec_CallbackFromNative(boolean hardwareAcceleration, String username, int rank, IntVector customConfigBlocklist) {
    try {
      return DetectCodec(hardwareAcceleration, username, rank, customConfigBlocklist);
    }
    catch(Throwable e) {
      ExceptionLogger.d("IVideoCodecDetector", e);
      // Rethrowing means the caller still sees the failure after it has been logged.
      throw e;
    }
  }

  /**
   * The returned pair carries a boolean and a CodecConfiguration back to native code; the
   * blocklist is an IntVector that does not own its native storage.
   */
  public abstract PairBooleanCodecConfiguration DetectCodec(boolean hardwareAcceleration, String username, int rank, IntVector customConfigBlocklist);

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only drop the pointer.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag and the native side are changed together so that exactly one side frees the
    // object.
    IVideoCodecDetectorSWIGJNI.IVideoCodecDetectorNative_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IVideoCodecDetectorSWIGJNI.IVideoCodecDetectorNative_change_ownership(this, swigCPtr, true);
  }

}
