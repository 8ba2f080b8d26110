/*
 * Java handle on a native vector of long positions, used for the begin and end positions of
 * ListChangedArgs. Each method forwards the stored pointer to ListChangedArgsSWIGJNI. The
 * ownership flag decides whether delete frees the native vector.
 */
package com.ixnevan.chatviewmodel.swig.tvmobilechatviewmodel;

public class PositionVectorType {
  /**
   * True for objects built by the public constructors, false for those returned by ListChangedArgs
   * getters.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public PositionVectorType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PositionVectorType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Safe to call twice, for example by an explicit call and then finalize: the pointer is zeroed
   * the first time. Later calls on this object pass pointer 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ListChangedArgsSWIGJNI.delete_PositionVectorType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PositionVectorType() {
    this(ListChangedArgsSWIGJNI.new_PositionVectorType__SWIG_0(), true);
  }

  public PositionVectorType(long n) {
    this(ListChangedArgsSWIGJNI.new_PositionVectorType__SWIG_1(n), true);
  }

  public long size() {
    return ListChangedArgsSWIGJNI.PositionVectorType_size(swigCPtr, this);
  }

  public long capacity() {
    return ListChangedArgsSWIGJNI.PositionVectorType_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ListChangedArgsSWIGJNI.PositionVectorType_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return ListChangedArgsSWIGJNI.PositionVectorType_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ListChangedArgsSWIGJNI.PositionVectorType_clear(swigCPtr, this);
  }

  public void add(long x) {
    ListChangedArgsSWIGJNI.PositionVectorType_add(swigCPtr, this, x);
  }

  /**
   * Takes an int index, although size returns a long.
   */
  public long get(int i) {
    return ListChangedArgsSWIGJNI.PositionVectorType_get(swigCPtr, this, i);
  }

  public void set(int i, long val) {
    ListChangedArgsSWIGJNI.PositionVectorType_set(swigCPtr, this, i, val);
  }

}
