/*
 * Wraps a native pair of a boolean and a CodecConfiguration held by raw pointer, with swigCMemOwn
 * recording whether this wrapper must free it. The no-argument, copy and value constructors
 * allocate natively and take ownership, while getters and setters forward swigCPtr and this to
 * native calls.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ErrorThrower2;

/**
 * Class which represents a std::pair<bool, CodecConfiguration>.
 */
public class PairBooleanCodecConfiguration {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  /**
   * Hands the pointer to the caller and detaches this wrapper. Null yields 0, and a wrapper that
   * does not own its memory is rejected through ErrorThrower2.
   */
  public static long swigRelease(PairBooleanCodecConfiguration obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
      } else {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
    }
    return ptr;
  }

  public PairBooleanCodecConfiguration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PairBooleanCodecConfiguration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the pointer makes repeat calls do nothing, such as finalize after an explicit
    // delete. Memory is freed only while owned.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IVideoCodecDetectorSWIGJNI.delete_PairBooleanCodecConfiguration(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PairBooleanCodecConfiguration() {
    this(IVideoCodecDetectorSWIGJNI.new_PairBooleanCodecConfiguration__SWIG_0(), true);
  }

  public PairBooleanCodecConfiguration(PairBooleanCodecConfiguration other) {
    this(IVideoCodecDetectorSWIGJNI.new_PairBooleanCodecConfiguration__SWIG_2(getCPtr(other), other), true);
  }

  public PairBooleanCodecConfiguration(boolean first, CodecConfiguration second) {
    this(IVideoCodecDetectorSWIGJNI.new_PairBooleanCodecConfiguration__SWIG_1(first, CodecConfiguration.getCPtr(second), second), true);
  }

  public boolean getFirst() {
    return IVideoCodecDetectorSWIGJNI.PairBooleanCodecConfiguration_first_get(swigCPtr, this);
  }

  public CodecConfiguration getSecond() {
    long cPtr = IVideoCodecDetectorSWIGJNI.PairBooleanCodecConfiguration_second_get(swigCPtr, this);
    // A zero pointer maps to null. Otherwise the wrapper is non-owning, so deleting it never frees
    // that memory.
    return (cPtr == 0) ? null : new CodecConfiguration(cPtr, false);
  }

  public void setFirst(boolean first) {
    IVideoCodecDetectorSWIGJNI.PairBooleanCodecConfiguration_first_set(swigCPtr, this, first);
  }

  public void setSecond(CodecConfiguration second) {
    IVideoCodecDetectorSWIGJNI.PairBooleanCodecConfiguration_second_set(swigCPtr, this, CodecConfiguration.getCPtr(second), second);
  }

}
