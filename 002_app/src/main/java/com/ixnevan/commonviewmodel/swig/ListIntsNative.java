/*
 * Exposes a native list of ints as a java.util.List<Integer>, reached through a long handle. Each
 * List operation forwards to a static native call on IVideoCodecDetectorSWIGJNI, passing the
 * handle and this wrapper. The overrides of add and remove increment modCount before delegating,
 * so AbstractList iterators can fail fast. The ownership flag decides whether delete frees the
 * native list, and swigRelease hands that ownership to the caller.
 */
package com.ixnevan.commonviewmodel.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

import app.core.ErrorThrower2;

public class ListIntsNative extends AbstractList<Integer> implements RandomAccess {
  /**
   * Native handle; delete sets it to 0, and a wrapper with handle 0 has no native list behind it.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native list in delete.
   */
  protected transient boolean swigCMemOwn;

  public ListIntsNative(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListIntsNative obj) {
    // A null wrapper maps to handle 0, so callers can pass null without a check.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the handle and detaches it from this wrapper, leaving the native list for the caller
   * to free. If this wrapper does not own the list, it reports through ErrorThrower2 and returns
   * 0.
   */
  public static long swigRelease(ListIntsNative obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
        return ptr;
      }
      ptr = obj.swigCPtr;
      // Clearing the flag first makes the following delete only zero the handle instead of freeing
      // the native list.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

// helper constructor C array
public ListIntsNative(final int[] c_array) {
	// Starts from an empty owned list, reserves length slots, then appends the elements in array
	// order; a null array throws NullPointerException.
	this();
	doReserve( c_array.length );
	for(int v : c_array) {
		doAdd(v);
	}
}

// C++ convert copy constructor
public ListIntsNative( final Iterable<Integer> e ) {
	this();
	// Each element is unboxed, so a null element throws NullPointerException partway through
	// filling.
	for(int v : e) {
		doAdd(v);
	}
}

@SuppressWarnings("deprecation")
public void finalize() {
    delete();
}

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    // Calling this twice is harmless, because the second call sees handle 0.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so the list is never freed a second time.
        swigCMemOwn = false;
        IVideoCodecDetectorSWIGJNI.delete_ListIntsNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListIntsNative() {
    this(IVideoCodecDetectorSWIGJNI.new_ListIntsNative__SWIG_0(), true);
  }

  public ListIntsNative(ListIntsNative other) {
    // Makes an owned native copy; the native call gets both the handle of other and other itself.
    this(IVideoCodecDetectorSWIGJNI.new_ListIntsNative__SWIG_1(ListIntsNative.getCPtr(other), other), true);
  }

  public ListIntsNative(int count, int value) {
    // Owned list of count elements, each equal to value.
    this(IVideoCodecDetectorSWIGJNI.new_ListIntsNative__SWIG_2(count, value), true);
  }

  private int doSize() {
    return IVideoCodecDetectorSWIGJNI.ListIntsNative_doSize(swigCPtr, this);
  }

  public int capacity() {
    return IVideoCodecDetectorSWIGJNI.ListIntsNative_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    IVideoCodecDetectorSWIGJNI.ListIntsNative_doReserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return IVideoCodecDetectorSWIGJNI.ListIntsNative_isEmpty(swigCPtr, this);
  }

  public void clear() {
    IVideoCodecDetectorSWIGJNI.ListIntsNative_clear(swigCPtr, this);
  }

  private void doAdd(int x) {
    IVideoCodecDetectorSWIGJNI.ListIntsNative_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, int x) {
    IVideoCodecDetectorSWIGJNI.ListIntsNative_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private int doRemove(int index) {
    return IVideoCodecDetectorSWIGJNI.ListIntsNative_doRemove(swigCPtr, this, index);
  }

  private int doGet(int index) {
    return IVideoCodecDetectorSWIGJNI.ListIntsNative_doGet(swigCPtr, this, index);
  }

  private int doSet(int index, int val) {
    return IVideoCodecDetectorSWIGJNI.ListIntsNative_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    IVideoCodecDetectorSWIGJNI.ListIntsNative_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  @Override
  public void add(int index, Integer value) {
    // Unboxing happens after modCount changes, so a null value throws with modCount already
    // raised.
    modCount++;
    doAdd(index, value.intValue());
  }

  @Override
  public boolean add(Integer value) {
    modCount++;
    doAdd(value.intValue());
    return true;
  }

  @Override
  public Integer get(int index) {
    return doGet(index);
  }

  @Override
  public Integer remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(int n) {
    doReserve(n);
  }

  @Override
  public Integer set(int index, Integer value) {
    // set replaces an element without changing the size, so it leaves modCount alone.
    return doSet(index, value);
  }

  @Override
  public int size() {
    return doSize();
  }

}
