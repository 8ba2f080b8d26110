/*
 * Wraps a native width and height pair. The two convenience constructors allocate it natively and
 * take ownership, while the pointer constructor adopts an existing one with the given ownership.
 * Field access and comparison go through SizeSWIGJNI with the stored pointer, and delete frees the
 * native pair only when owned.
 */
package com.ixnevan.commonviewmodel.swig;

public class Size {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Size(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Size obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean Equal(Size other) {
    // The comparison is done natively; a null other is passed as pointer 0.
    return SizeSWIGJNI.Size_Equal(swigCPtr, this, Size.getCPtr(other), other);
  }

  public boolean NotEqual(Size other) {
    return SizeSWIGJNI.Size_NotEqual(swigCPtr, this, Size.getCPtr(other), other);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SizeSWIGJNI.delete_Size(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setWidth(int value) {
    SizeSWIGJNI.Size_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return SizeSWIGJNI.Size_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    SizeSWIGJNI.Size_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return SizeSWIGJNI.Size_height_get(swigCPtr, this);
  }

  public Size(int width, int height) {
    this(SizeSWIGJNI.new_Size__SWIG_0(width, height), true);
  }

  public Size() {
    this(SizeSWIGJNI.new_Size__SWIG_1(), true);
  }

}
