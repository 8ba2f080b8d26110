/*
 * Base handle for native comparable objects. It starts owning the pointer it is given, and release
 * deletes through IComparableSWIGJNI once, then zeroes the pointer. Subclasses that keep their own
 * pointer, such as GroupListElementViewModel, call release from their finalize.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public abstract class IComparable {
  public transient boolean swigCMemOwn = true;
  public transient long swigCPtr;

  public IComparable(long cPtr) {
    this.swigCPtr = cPtr;
  }

  public synchronized void release() { if (swigCPtr != 0) { if (swigCMemOwn) { swigCMemOwn = false; IComparableSWIGJNI.delete_IComparable(swigCPtr); } swigCPtr = 0; } }

}
