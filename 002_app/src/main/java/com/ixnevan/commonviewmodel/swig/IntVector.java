/*
 * Presents a native vector of ints as a Java List<Integer>, forwarding every read and write
 * through native calls on swigCPtr. The AbstractList overrides box and unbox values and bump
 * modCount on structural changes, so AbstractList's iterators can detect modification, while the
 * private do* helpers make the native calls. An instance either owns its native vector, when built
 * by an allocating constructor, or only views one passed in; delete frees it only when it is
 * owned.
 */
package com.ixnevan.commonviewmodel.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

import app.core.ErrorThrower2;

public class IntVector extends AbstractList<Integer> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private void doAdd(int index, int x) {
    IVideoCodecDetectorSWIGJNI.IntVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  @Override
  public void add(int index, Integer element) {
    modCount++;
    // modCount is bumped first, and unboxing a null element throws NullPointerException before the
    // native call.
    doAdd(index, element.intValue());
  }

  public IntVector(int[] initialElements) {
    this();
    // Storage is sized once for all elements before the loop appends them; an empty array leaves
    // an empty vector.
    doReserve(initialElements.length);

    for (int element : initialElements) {
      doAdd(element);
    }
  }

  /**
   * Wraps an existing native vector; pass true only if this object should free it in delete.
   */
  public IntVector(long cPtr, boolean bFutureReuse) {
    swigCMemOwn = bFutureReuse;
    swigCPtr = cPtr;
  }

  public IntVector() {
    this(IVideoCodecDetectorSWIGJNI.new_IntVector__SWIG_0(), true);
  }

  public IntVector(IntVector other) {
    // Copies the other vector's contents into a new native vector that this wrapper owns, so later
    // changes to either one don't affect the other.
    this(IVideoCodecDetectorSWIGJNI.new_IntVector__SWIG_1(IntVector.getCPtr(other), other), true);
  }

  public IntVector(int initialCapacity, int filledValue) {
    this(IVideoCodecDetectorSWIGJNI.new_IntVector__SWIG_2(initialCapacity, filledValue), true);
  }

  /**
   * Appends in iteration order; a null element throws when it is unboxed.
   */
  public IntVector(Iterable<Integer> initialElements) {
    this();
    for (Integer element : initialElements) {
      doAdd(element.intValue());
    }
  }

  private void doAdd(int x) {
    IVideoCodecDetectorSWIGJNI.IntVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  @Override
  public boolean add(Integer element) {
    modCount++;
    doAdd(element.intValue());
    // Always returns true, because an append always succeeds unless the native call throws.
    return true;
  }

  private int doRemove(int index) {
    return IVideoCodecDetectorSWIGJNI.IntVector_doRemove(swigCPtr, this, index);
  }

  @Override
  public Integer remove(int index) {
    modCount++;
    // The removed int comes back from native code and is boxed as the result.
    return doRemove(index);
  }

  private int doGet(int index) {
    return IVideoCodecDetectorSWIGJNI.IntVector_doGet(swigCPtr, this, index);
  }

  @Override
  public Integer get(int index) {
    return doGet(index);
  }

  private int doSet(int index, int val) {
    return IVideoCodecDetectorSWIGJNI.IntVector_doSet(swigCPtr, this, index, val);
  }

  @Override
  public Integer set(int index, Integer element) {
    // The int returned by the native set call is boxed as the result; a null element throws on
    // unboxing.
    return doSet(index, element.intValue());
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    IVideoCodecDetectorSWIGJNI.IntVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    // AbstractList's subList clearing routes through this override, so the range is removed in one
    // native call instead of one call per element.
    doRemoveRange(fromIndex, toIndex);
  }

  private int doSize() {
    return IVideoCodecDetectorSWIGJNI.IntVector_doSize(swigCPtr, this);
  }

  @Override
  public int size() {
    return doSize();
  }

  @Override
  public boolean isEmpty() {
    // Asks native code directly instead of comparing size() with zero.
    return IVideoCodecDetectorSWIGJNI.IntVector_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    IVideoCodecDetectorSWIGJNI.IntVector_clear(swigCPtr, this);
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public static long getCPtr(IntVector obj) {
    // Returns 0 for a null wrapper.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership: the pointer is returned and the wrapper is emptied without freeing the
   * vector. An unowned vector throws instead, and null gives 0.
   */
  public static long swigRelease(IntVector obj) {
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
    // finalize and an explicit delete may both run; zeroing swigCPtr in the synchronized delete
    // makes the second call a no-op.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IVideoCodecDetectorSWIGJNI.delete_IntVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private int doCapacity() {
    // Capacity can exceed size() after reserve, so it is read from native code separately.
    return IVideoCodecDetectorSWIGJNI.IntVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    IVideoCodecDetectorSWIGJNI.IntVector_doReserve(swigCPtr, this, n);
  }

}
