/*
 * Holds a raw pointer to a native service case ID object and frees it through the native delete
 * only when this wrapper owns it; the int constructor creates an owned object.
 */
package com.ixnevan.remotecontrollib.swig.partnerlist;

public class PListServiceCaseID {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PListServiceCaseID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PListServiceCaseID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native call, so a later delete() or finalize() cannot
        // free the object again.
        swigCMemOwn = false;
        PListServiceCaseIDSWIGJNI.delete_PListServiceCaseID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public PListServiceCaseID(int u) {
    this(PListServiceCaseIDSWIGJNI.new_PListServiceCaseID__SWIG_2(u), true);
  }

}
