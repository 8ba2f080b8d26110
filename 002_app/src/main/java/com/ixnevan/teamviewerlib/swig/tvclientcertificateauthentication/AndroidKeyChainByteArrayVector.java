/*
 * Presents a native vector of byte-array objects as a Java random-access List. Each public List
 * method forwards to a private do* helper, and each helper makes one JNI call with the vector's
 * pointer, so elements, size and changes all live on the native side. Wrappers returned by get do
 * not own their element. Wrappers returned by set and remove own the value handed back. The vector
 * itself is freed by delete or finalize only when owned.
 */
package com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication;

import java.util.AbstractList;
import java.util.RandomAccess;

import app.core.ErrorThrower2;

public class AndroidKeyChainByteArrayVector extends AbstractList<AndroidKeyChainByteArray> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public AndroidKeyChainByteArrayVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public AndroidKeyChainByteArrayVector() {
    this(IAndroidKeyChainCallbackSWIGJNI.new_AndroidKeyChainByteArrayVector__SWIG_0(), true);
  }

  public AndroidKeyChainByteArrayVector(AndroidKeyChainByteArrayVector other) {
    this(IAndroidKeyChainCallbackSWIGJNI.new_AndroidKeyChainByteArrayVector__SWIG_1(AndroidKeyChainByteArrayVector.getCPtr(other), other), true);
  }

  /**
   * The element goes across as its native pointer, so a null value is passed as 0.
   */
  public AndroidKeyChainByteArrayVector(int count, AndroidKeyChainByteArray value) {
    this(IAndroidKeyChainCallbackSWIGJNI.new_AndroidKeyChainByteArrayVector__SWIG_2(count, AndroidKeyChainByteArray.getCPtr(value), value), true);
  }

  public static long getCPtr(AndroidKeyChainByteArrayVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(AndroidKeyChainByteArrayVector obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.report("Cannot release ownership as memory is not owned");
        return 0;
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAndroidKeyChainCallbackSWIGJNI.delete_AndroidKeyChainByteArrayVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  private int doSize() {
    return IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainByteArrayVector_doSize(swigCPtr, this);
  }

  private AndroidKeyChainByteArray doGet(int index) {
    // The wrapper is marked non-owning, so deleting or finalizing it never frees the element,
    // which stays held by the vector.
    return new AndroidKeyChainByteArray(IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainByteArrayVector_doGet(swigCPtr, this, index), false);
  }

  private AndroidKeyChainByteArray doSet(int index, AndroidKeyChainByteArray val) {
    // The returned wrapper owns the pointer native code gives back, so that value is freed when
    // the wrapper is deleted or finalized.
    return new AndroidKeyChainByteArray(IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainByteArrayVector_doSet(swigCPtr, this, index, AndroidKeyChainByteArray.getCPtr(val), val), true);
  }

  private void doAdd(AndroidKeyChainByteArray val) {
    IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainByteArrayVector_doAdd__SWIG_0(swigCPtr, this, AndroidKeyChainByteArray.getCPtr(val), val);
  }

  private void doAdd(int index, AndroidKeyChainByteArray val) {
    IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainByteArrayVector_doAdd__SWIG_1(swigCPtr, this, index, AndroidKeyChainByteArray.getCPtr(val), val);
  }

  private AndroidKeyChainByteArray doRemove(int index) {
    // As with set, the removed value comes back in an owning wrapper.
    return new AndroidKeyChainByteArray(IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainByteArrayVector_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainByteArrayVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doCapacity() {
    return IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainByteArrayVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int capacity) {
    IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainByteArrayVector_doReserve(swigCPtr, this, capacity);
  }

  /**
   * Reserves room for the whole array first, then appends in order. For three elements that is
   * reserve(3) followed by three appends. A null array throws NullPointerException at
   * initialElements.length.
   */
  public AndroidKeyChainByteArrayVector(AndroidKeyChainByteArray[] initialElements) {
    this();
    doReserve(initialElements.length);

    for (AndroidKeyChainByteArray element : initialElements) {
      doAdd(element);
    }
  }

  /**
   * The size isn't known up front, so nothing is reserved, and elements are appended in iteration
   * order.
   */
  public AndroidKeyChainByteArrayVector(Iterable<AndroidKeyChainByteArray> initialElements) {
    this();
    for (AndroidKeyChainByteArray element : initialElements) {
      doAdd(element);
    }
  }

  public AndroidKeyChainByteArray get(int index) {
    return doGet(index);
  }

  public AndroidKeyChainByteArray set(int index, AndroidKeyChainByteArray element) {
    return doSet(index, element);
  }

  /**
   * Structural changes bump modCount first, so AbstractList iterators detect them and fail fast.
   * set leaves modCount alone.
   */
  public boolean add(AndroidKeyChainByteArray element) {
    modCount++;
    doAdd(element);
    return true;
  }

  public void add(int index, AndroidKeyChainByteArray element) {
    modCount++;
    doAdd(index, element);
  }

  public AndroidKeyChainByteArray remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList's subList clear reaches this, so a range is dropped in one native call. By the
   * List contract fromIndex is inclusive and toIndex exclusive.
   */
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public boolean isEmpty() {
    return IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainByteArrayVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainByteArrayVector_clear(swigCPtr, this);
  }

}
