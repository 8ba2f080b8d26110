/*
 * Presents a native vector of NotificationType codes as a java.util.List. Every operation forwards
 * to PushNotificationRegistrationSWIGJNI with swigCPtr, turning constants into codes with
 * swigValue() and results back with swigToEnum. swigCMemOwn decides whether delete(), called
 * directly or from finalize, frees the native vector. After delete() swigCPtr is 0.
 */
package com.ixnevan.fcm.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

import app.core.ErrorThrower2;

public class NotificationTypes extends AbstractList<NotificationType> implements RandomAccess {
  /**
   * Address of the native vector; 0 once deleted.
   */
  private transient long swigCPtr;
  /**
   * True when this object must free the native vector itself.
   */
  protected transient boolean swigCMemOwn;

  @Override
  public NotificationType set(int index, NotificationType element) {
    return doSet(index, element);
  }

  @Override
  public void add(int index, NotificationType element) {
    // Structural changes bump modCount so that AbstractList's iterators fail fast when the list
    // changes during iteration; set leaves it alone because the size does not change.
    modCount++;
    doAdd(index, element);
  }

  @Override
  public NotificationType remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public NotificationType get(int index) {
    return doGet(index);
  }

  @Override
  public int size() {
    return doSize();
  }

  /**
   * Reserves room for the whole array first and then appends in order. A null element throws
   * NullPointerException when its swigValue() is read.
   */
  public NotificationTypes(NotificationType[] initial) {
    this();
    doReserve(initial.length);
    for (NotificationType element : initial) {
      doAdd(element);
    }
  }

  @SuppressWarnings("unused")
  public NotificationTypes(Iterable<NotificationType> initial) {
    this();
    for (NotificationType element : initial) {
      doAdd(element);
    }
  }

  @SuppressWarnings("unused")
  public void reserve(int n) {
    doReserve(n);
  }

  @SuppressWarnings("unused")
  public int capacity() {
    return doCapacity();
  }

  @Override
  public boolean add(NotificationType value) {
    modCount++;
    doAdd(value);
    return true;
  }

  @Override
  public boolean isEmpty() {
    return PushNotificationRegistrationSWIGJNI.NotificationTypes_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    PushNotificationRegistrationSWIGJNI.NotificationTypes_clear(swigCPtr, this);
  }

  /**
   * Wraps an existing native pointer; cMemoryOwn says whether delete() should free it.
   */
  public NotificationTypes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NotificationTypes obj) {
    // A null list maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native vector to the caller. The ownership flag is cleared before delete(), so
   * delete() only zeroes swigCPtr and does not free the memory. An unowned list reports an error
   * through ErrorThrower2, and null yields 0.
   */
  public static long swigRelease(NotificationTypes obj) {
    long ptr = 0;
    if (obj != null) {
      if (obj.swigCMemOwn) {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      } else {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
      }
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: a second call finds swigCPtr at 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PushNotificationRegistrationSWIGJNI.delete_NotificationTypes(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NotificationTypes() {
    // Creates a new empty native vector owned by this object.
    this(PushNotificationRegistrationSWIGJNI.new_NotificationTypes__SWIG_0(), true);
  }

  public NotificationTypes(NotificationTypes other) {
    this(PushNotificationRegistrationSWIGJNI.new_NotificationTypes__SWIG_1(NotificationTypes.getCPtr(other), other), true);
  }

  @SuppressWarnings("unused")
  public NotificationTypes(int count, NotificationType value) {
    // Creates a native vector holding count copies of value's code.
    this(PushNotificationRegistrationSWIGJNI.new_NotificationTypes__SWIG_2(count, value.swigValue()), true);
  }

  private NotificationType doSet(int index, NotificationType value) {
    // The code returned by the native call passes through swigToEnum, so a code with no constant
    // raises an error there.
    return NotificationType.swigToEnum(PushNotificationRegistrationSWIGJNI.NotificationTypes_doSet(swigCPtr, this, index, value.swigValue()));
  }

  private int doSize() {
    return PushNotificationRegistrationSWIGJNI.NotificationTypes_doSize(swigCPtr, this);
  }

  private void doAdd(NotificationType value) {
    PushNotificationRegistrationSWIGJNI.NotificationTypes_doAdd__SWIG_0(swigCPtr, this, value.swigValue());
  }

  private void doAdd(int index, NotificationType value) {
    PushNotificationRegistrationSWIGJNI.NotificationTypes_doAdd__SWIG_1(swigCPtr, this, index, value.swigValue());
  }

  private NotificationType doRemove(int index) {
    return NotificationType.swigToEnum(PushNotificationRegistrationSWIGJNI.NotificationTypes_doRemove(swigCPtr, this, index));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    PushNotificationRegistrationSWIGJNI.NotificationTypes_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private NotificationType doGet(int index) {
    return NotificationType.swigToEnum(PushNotificationRegistrationSWIGJNI.NotificationTypes_doGet(swigCPtr, this, index));
  }

  private int doCapacity() {
    return PushNotificationRegistrationSWIGJNI.NotificationTypes_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    PushNotificationRegistrationSWIGJNI.NotificationTypes_doReserve(swigCPtr, this, n);
  }

}
