/*
 * Wraps a native object for stream feature queries, tracking its address and whether Java owns it.
 * The no-argument constructor creates a native instance it owns, and delete, swigRelease or the
 * finalizer free it at most once. The static feature lookup passes the enum's integer value
 * straight to native code.
 */
package com.ixnevan.outgoingsessionlib.swig;

import app.core.ErrorThrower2;

public class StreamFeatures_Getters {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public StreamFeatures_Getters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public StreamFeatures_Getters() {
    this(StreamFeatures_GettersSWIGJNI.new_StreamFeatures_Getters(), true);
  }

  /**
   * Returns the native feature value for the stream type; a null streamType throws
   * NullPointerException before native code is reached.
   */
  public static long GetOwnSupportedStreamFeatures(StreamType streamType) {
    return StreamFeatures_GettersSWIGJNI.StreamFeatures_Getters_GetOwnSupportedStreamFeatures(streamType.swigValue());
  }

  public static long getCPtr(StreamFeatures_Getters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(StreamFeatures_Getters obj) {
    long ptr = 0;
    if (obj != null) {
      if (obj.swigCMemOwn) {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      } else {
        ErrorThrower2.throwError("Cannot release ownership as memory is not owned");
      }
    }
    return ptr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        StreamFeatures_GettersSWIGJNI.delete_StreamFeatures_Getters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }
}
