/*
 * List view over a native vector of alert wrappers. Every operation forwards to
 * ComputerDetailsViewModelSWIGJNI with this list's pointer. Adds and sets pass each element's
 * native pointer, and gets, removes and sets wrap returned pointers in new IAlertViewModelWrapper
 * objects. Structural changes bump modCount so AbstractList iterators fail fast.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class IAlertViewModelWrapperVector extends AbstractList<Object> implements RandomAccess {
  public transient boolean swigCMemOwn = true;
  public transient long swigCPtr;

  @Override
  public final boolean add(Object o) {
    // The cast throws ClassCastException for any element that is not an IAlertViewModelWrapper.
    IAlertViewModelWrapper object = (IAlertViewModelWrapper)o;
    this.modCount++;
    // A null element is sent as pointer 0 along with the null object.
    ComputerDetailsViewModelSWIGJNI.IAlertViewModelWrapperVector_doAdd__SWIG_0(swigCPtr, this, object == null ? 0 : object.swigCPtr, object);
    return true;
  }

  public IAlertViewModelWrapperVector(long cPtr) {
    this.swigCPtr = cPtr;
  }

  public final synchronized void release() { if (swigCPtr != 0) { if (swigCMemOwn) { swigCMemOwn = false; ComputerDetailsViewModelSWIGJNI.delete_IAlertViewModelWrapperVector(swigCPtr); } swigCPtr = 0; } }

  @Override
  public final void add(int e, Object o) {
    IAlertViewModelWrapper object = (IAlertViewModelWrapper)o;
    this.modCount++;
    ComputerDetailsViewModelSWIGJNI.IAlertViewModelWrapperVector_doAdd__SWIG_1(swigCPtr, this, e, object == null ? 0 : object.swigCPtr, object);
  }

  @Override
  public final void clear() {
    // Empties the native vector directly and leaves modCount unchanged.
    ComputerDetailsViewModelSWIGJNI.IAlertViewModelWrapperVector_clear(swigCPtr, this);
  }

  @Override
  public final void finalize() {
    release();
  }

  @Override
  public final Object get(int e) {
    // A returned pointer of 0 maps to null. Any other value gets a fresh wrapper that starts
    // owning, so its release or finalize deletes that native object.
    long retval = ComputerDetailsViewModelSWIGJNI.IAlertViewModelWrapperVector_doGet(swigCPtr, this, e);
    if (retval == 0)
      return null;
    IAlertViewModelWrapper sret = new IAlertViewModelWrapper(retval);
    return sret;
  }

  @Override
  public final boolean isEmpty() {
    return ComputerDetailsViewModelSWIGJNI.IAlertViewModelWrapperVector_isEmpty(swigCPtr, this);
  }

  @Override
  public final Object remove(int e) {
    this.modCount++;
    long retval = ComputerDetailsViewModelSWIGJNI.IAlertViewModelWrapperVector_doRemove(swigCPtr, this, e);
    if (retval == 0)
      return null;
    IAlertViewModelWrapper sret = new IAlertViewModelWrapper(retval);
    return sret;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    this.modCount++;
    ComputerDetailsViewModelSWIGJNI.IAlertViewModelWrapperVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  @Override
  public final Object set(int e, Object o) {
    IAlertViewModelWrapper object = (IAlertViewModelWrapper)o;
    // Wraps whatever pointer the native set returns, with 0 giving null, in the same owning
    // wrapper as get.
    long retval = ComputerDetailsViewModelSWIGJNI.IAlertViewModelWrapperVector_doSet(swigCPtr, this, e, object == null ? 0 : object.swigCPtr, object);
    if (retval == 0)
      return null;
    IAlertViewModelWrapper sret = new IAlertViewModelWrapper(retval);
    return sret;
  }

  @Override
  public final int size() {
    return ComputerDetailsViewModelSWIGJNI.IAlertViewModelWrapperVector_doSize(swigCPtr, this);
  }

}
