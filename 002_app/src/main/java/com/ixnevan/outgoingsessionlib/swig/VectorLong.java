/*
 * Exposes a native vector of 64-bit integers as a List<Long>, with the same ownership rules as the
 * other wrappers: swigCMemOwn decides whether delete frees the native vector, and delete zeroes
 * the address so it frees once. Values cross the native boundary as primitive long, so public
 * methods box and unbox where they meet the do* helpers.
 */
package com.ixnevan.outgoingsessionlib.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

import app.core.ErrorThrower2;

public class VectorLong extends AbstractList<Long> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public VectorLong(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public VectorLong() {
    this(ParticipantManagerSWIGJNI.new_VectorLong__SWIG_0(), true);
  }

  public VectorLong(VectorLong other) {
    this(ParticipantManagerSWIGJNI.new_VectorLong__SWIG_1(VectorLong.getCPtr(other), other), true);
  }

  public static long getCPtr(VectorLong obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller by clearing swigCMemOwn before delete, which then just zeroes
   * the address; unowned vectors go to ErrorThrower2.throwError.
   */
  public static long swigRelease(VectorLong obj) {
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
        ParticipantManagerSWIGJNI.delete_VectorLong(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Long get(int index) {
    return doGet(index);
  }

  /**
   * Unboxes e for the native call, so a null Long throws NullPointerException; the previous value
   * comes back boxed.
   */
  public Long set(int index, Long e) {
    return doSet(index, e);
  }

  public boolean add(Long e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Long e) {
    modCount++;
    doAdd(index, e);
  }

  public Long remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Bumps modCount once for the whole range before the native removal.
   */
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  /**
   * Each Long is unboxed in doAdd, so a null element throws NullPointerException after the earlier
   * elements were already appended.
   */
  public VectorLong(Iterable<Long> iterable) {
    this();
    for (Long e : iterable)
      doAdd(e);
  }

  public VectorLong(long[] initialElements) {
    this();
    // Reserves room for every array element before appending them one by one; for example 1000
    // values need one reservation.
    doReserve(initialElements.length);

    for (long e : initialElements) {
      doAdd(e);
    }
  }

  public VectorLong(int capacity, long initialElement) {
    // Creates an owned native vector from a count and a single value.
    this(ParticipantManagerSWIGJNI.new_VectorLong__SWIG_2(capacity, initialElement), true);
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public boolean isEmpty() {
    return ParticipantManagerSWIGJNI.VectorLong_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ParticipantManagerSWIGJNI.VectorLong_clear(swigCPtr, this);
  }

  /**
   * Elements are plain numbers returned by value, so no element ownership needs tracking, unlike
   * the object vector.
   */
  private long doGet(int index) {
    return ParticipantManagerSWIGJNI.VectorLong_doGet(swigCPtr, this, index);
  }

  private long doSet(int index, long e) {
    return ParticipantManagerSWIGJNI.VectorLong_doSet(swigCPtr, this, index, e);
  }

  private void doAdd(long e) {
    ParticipantManagerSWIGJNI.VectorLong_doAdd__SWIG_0(swigCPtr, this, e);
  }

  private void doAdd(int index, long e) {
    ParticipantManagerSWIGJNI.VectorLong_doAdd__SWIG_1(swigCPtr, this, index, e);
  }

  private long doRemove(int index) {
    return ParticipantManagerSWIGJNI.VectorLong_doRemove(swigCPtr, this, index);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ParticipantManagerSWIGJNI.VectorLong_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doCapacity() {
    return ParticipantManagerSWIGJNI.VectorLong_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    ParticipantManagerSWIGJNI.VectorLong_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return ParticipantManagerSWIGJNI.VectorLong_doSize(swigCPtr, this);
  }

  @Override
  public void finalize() {
    delete();
  }

}
