/*
 * Wraps a native width and height pair, and every accessor forwards swigCPtr to SizeSWIGJNI. The
 * no-argument and (w, h) constructors allocate native memory that this wrapper owns. The (long,
 * boolean) constructor adopts an existing pointer with the ownership it is given. delete frees the
 * memory only when owned and is also called from finalize.
 */
package com.ixnevan.nativelivedatalib.swig;

import app.core.ErrorThrower2;

public class Size {
  transient protected boolean swigCMemOwn;

  private transient long swigCPtr;

  public static long getCPtr(Size obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes the native pointer to the caller and detaches this wrapper. Ownership is cleared before
   * delete, so delete only zeroes swigCPtr and does not free. A null obj yields 0, and an unowned
   * one is reported through ErrorThrower2.throwRuntime.
   */
  public static long swigRelease(Size obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Wrappers built with cMemoryOwn false only forget the pointer and leave the native object
      // alive.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SizeSWIGJNI.delete_Size(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public Size(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public Size() {
    this(SizeSWIGJNI.new_Size__SWIG_1(), true);
  }

  public Size(int w, int h) {
    this(SizeSWIGJNI.new_Size__SWIG_0(w, h), true);
  }

  /**
   * A null other is passed as pointer 0 along with the null wrapper.
   */
  public boolean Equal(Size other) {
    return SizeSWIGJNI.Size_Equal(swigCPtr, this, Size.getCPtr(other), other);
  }

  public boolean NotEqual(Size other) {
    return SizeSWIGJNI.Size_NotEqual(swigCPtr, this, Size.getCPtr(other), other);
  }

  public int getHeight() {
    return SizeSWIGJNI.Size_height_get(swigCPtr, this);
  }

  public int getWidth() {
    return SizeSWIGJNI.Size_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    SizeSWIGJNI.Size_height_set(swigCPtr, this, value);
  }

  public void setWidth(int value) {
    SizeSWIGJNI.Size_width_set(swigCPtr, this, value);
  }

}
