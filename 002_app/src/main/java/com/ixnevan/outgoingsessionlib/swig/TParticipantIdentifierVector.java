/*
 * Presents a native vector of ParticipantIdentifier as a java.util.List. Public list methods
 * delegate to private do* helpers, each calling a native function with the stored address and this
 * object, so size, capacity and contents live only on the native side. swigCMemOwn decides whether
 * delete frees the native vector; delete runs by hand, from swigRelease or from the finalizer, and
 * zeroes the address so freeing happens at most once. Structural changes bump modCount so
 * AbstractList iterators can detect modification during iteration.
 */
package com.ixnevan.outgoingsessionlib.swig;

import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;

import java.util.AbstractList;
import java.util.RandomAccess;

import app.core.ErrorThrower2;

public class TParticipantIdentifierVector extends AbstractList<ParticipantIdentifier> implements RandomAccess {
  /**
   * True while this object must free the native vector; cleared by swigRelease and delete.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public TParticipantIdentifierVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public TParticipantIdentifierVector() {
    this(ParticipantManagerSWIGJNI.new_TParticipantIdentifierVector__SWIG_0(), true);
  }

  public TParticipantIdentifierVector(TParticipantIdentifierVector other) {
    // Copies the other vector natively; a null other passes address 0 to the native copy.
    this(ParticipantManagerSWIGJNI.new_TParticipantIdentifierVector__SWIG_1(TParticipantIdentifierVector.getCPtr(other), other), true);
  }

  public static long getCPtr(TParticipantIdentifierVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership to the caller: the address is saved, swigCMemOwn is cleared, and delete
   * then only zeroes this handle, so the native vector survives. An unowned vector is reported
   * through ErrorThrower2.throwError; null returns 0.
   */
  public static long swigRelease(TParticipantIdentifierVector obj) {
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

  /**
   * Synchronized so manual calls and the finalizer cannot both free the vector; afterwards the
   * address is 0 and later native calls receive 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ParticipantManagerSWIGJNI.delete_TParticipantIdentifierVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ParticipantIdentifier get(int index) {
    return doGet(index);
  }

  public ParticipantIdentifier set(int index, ParticipantIdentifier e) {
    return doSet(index, e);
  }

  /**
   * Returns true as the List contract requires for a successful append.
   */
  public boolean add(ParticipantIdentifier e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ParticipantIdentifier e) {
    modCount++;
    doAdd(index, e);
  }

  public ParticipantIdentifier remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  /**
   * Appends each element to a fresh owned vector one at a time; no reserve is done since an
   * Iterable gives no size up front.
   */
  public TParticipantIdentifierVector(Iterable<ParticipantIdentifier> iterable) {
    this();
    for (ParticipantIdentifier e : iterable)
      doAdd(e);
  }

  public TParticipantIdentifierVector(ParticipantIdentifier[] initialElements) {
    this();
    // Reserves the array length first so all elements are added after one reservation; a null
    // array throws NullPointerException here.
    doReserve(initialElements.length);

    for (ParticipantIdentifier e : initialElements) {
      doAdd(e);
    }
  }

  public TParticipantIdentifierVector(int initialCapacity, ParticipantIdentifier initialElement) {
    // Creates an owned native vector from a count and an element, the element passed as both its
    // address and its Java object.
    this(ParticipantManagerSWIGJNI.new_TParticipantIdentifierVector__SWIG_2(initialCapacity, ParticipantIdentifier.getCPtr(initialElement), initialElement), true);
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public boolean isEmpty() {
    return ParticipantManagerSWIGJNI.TParticipantIdentifierVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ParticipantManagerSWIGJNI.TParticipantIdentifierVector_clear(swigCPtr, this);
  }

  private ParticipantIdentifier doGet(int index) {
    // Wrapped with ownership false, so the returned ParticipantIdentifier never frees the native
    // object it points to; the vector stays responsible for it.
    return new ParticipantIdentifier(ParticipantManagerSWIGJNI.TParticipantIdentifierVector_doGet(swigCPtr, this, index), false);
  }

  private ParticipantIdentifier doSet(int index, ParticipantIdentifier e) {
    // Unlike doGet, the result is wrapped with ownership true, so the returned object for the
    // replaced element frees its native copy when deleted or finalized.
    return new ParticipantIdentifier(ParticipantManagerSWIGJNI.TParticipantIdentifierVector_doSet(swigCPtr, this, index, ParticipantIdentifier.getCPtr(e), e), true);
  }

  private void doAdd(ParticipantIdentifier e) {
    ParticipantManagerSWIGJNI.TParticipantIdentifierVector_doAdd__SWIG_0(swigCPtr, this, ParticipantIdentifier.getCPtr(e), e);
  }

  private void doAdd(int index, ParticipantIdentifier e) {
    ParticipantManagerSWIGJNI.TParticipantIdentifierVector_doAdd__SWIG_1(swigCPtr, this, index, ParticipantIdentifier.getCPtr(e), e);
  }

  private ParticipantIdentifier doRemove(int index) {
    // Also wrapped with ownership true: the caller's object owns the removed element's native
    // memory.
    return new ParticipantIdentifier(ParticipantManagerSWIGJNI.TParticipantIdentifierVector_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ParticipantManagerSWIGJNI.TParticipantIdentifierVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doCapacity() {
    return ParticipantManagerSWIGJNI.TParticipantIdentifierVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    ParticipantManagerSWIGJNI.TParticipantIdentifierVector_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return ParticipantManagerSWIGJNI.TParticipantIdentifierVector_doSize(swigCPtr, this);
  }

  @Override
  public void finalize() {
    delete();
  }

}
