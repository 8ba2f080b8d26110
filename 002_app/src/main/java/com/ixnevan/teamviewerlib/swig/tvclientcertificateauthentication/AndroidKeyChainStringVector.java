/*
 * Presents a native vector of strings as a Java random-access List. Each public List method
 * forwards to a private do* helper that makes one JNI call with the vector's pointer. The strings
 * are held on the native side and come back as plain Java strings from get, set and remove, not as
 * wrappers. Constructors build an owning native vector, either empty or filled from an array, an
 * iterable, a count and a value, or another vector.
 */
package com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication;

import java.util.AbstractList;
import java.util.RandomAccess;

import app.core.ErrorThrower2;

public class AndroidKeyChainStringVector extends AbstractList<String> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public AndroidKeyChainStringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public AndroidKeyChainStringVector() {
    this(IAndroidKeyChainCallbackSWIGJNI.new_AndroidKeyChainStringVector__SWIG_0(), true);
  }

  public AndroidKeyChainStringVector(AndroidKeyChainStringVector other) {
    this(IAndroidKeyChainCallbackSWIGJNI.new_AndroidKeyChainStringVector__SWIG_1(AndroidKeyChainStringVector.getCPtr(other), other), true);
  }

  public AndroidKeyChainStringVector(int count, String value) {
    this(IAndroidKeyChainCallbackSWIGJNI.new_AndroidKeyChainStringVector__SWIG_2(count, value), true);
  }

  public static long getCPtr(AndroidKeyChainStringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(AndroidKeyChainStringVector obj) {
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
        IAndroidKeyChainCallbackSWIGJNI.delete_AndroidKeyChainStringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  private int doSize() {
    return IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainStringVector_doSize(swigCPtr, this);
  }

  private String doGet(int index) {
    return IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainStringVector_doGet(swigCPtr, this, index);
  }

  private String doSet(int index, String val) {
    return IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainStringVector_doSet(swigCPtr, this, index, val);
  }

  private void doAdd(String val) {
    IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainStringVector_doAdd__SWIG_0(swigCPtr, this, val);
  }

  private void doAdd(int index, String val) {
    IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainStringVector_doAdd__SWIG_1(swigCPtr, this, index, val);
  }

  private String doRemove(int index) {
    return IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainStringVector_doRemove(swigCPtr, this, index);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainStringVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doCapacity() {
    return IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainStringVector_doCapacity(swigCPtr, this);
  }

  private void doReserve(int capacity) {
    IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainStringVector_doReserve(swigCPtr, this, capacity);
  }

  /**
   * Reserves space for the array length, then appends in order. For {"a","b"} that is reserve(2)
   * followed by two appends. A null array throws NullPointerException.
   */
  public AndroidKeyChainStringVector(String[] initialElements) {
    this();
    doReserve(initialElements.length);

    for (String element : initialElements) {
      doAdd(element);
    }
  }

  /**
   * The size isn't known ahead, so nothing is reserved, and each element is appended in iteration
   * order.
   */
  public AndroidKeyChainStringVector(Iterable<String> initialElements) {
    this();
    for (String element : initialElements) {
      doAdd(element);
    }
  }

  public String get(int index) {
    return doGet(index);
  }

  /**
   * Replacing a value is not structural, so modCount stays as it is and open iterators stay valid.
   * The old value comes back from native code.
   */
  public String set(int index, String element) {
    return doSet(index, element);
  }

  /**
   * Structural changes bump modCount before the native call, so AbstractList iterators and
   * sublists can detect them and fail fast.
   */
  public boolean add(String element) {
    modCount++;
    doAdd(element);
    return true;
  }

  public void add(int index, String element) {
    modCount++;
    doAdd(index, element);
  }

  public String remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList's subList clear reaches this, so removing a range takes a single native call. The
   * List contract makes fromIndex inclusive and toIndex exclusive.
   */
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  /**
   * capacity and reserve are outside the List interface and reach the native vector directly.
   */
  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  /**
   * Asks native code directly instead of comparing size() with zero.
   */
  public boolean isEmpty() {
    return IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainStringVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainStringVector_clear(swigCPtr, this);
  }

}
