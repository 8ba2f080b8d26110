/*
 * Wraps a native text message and adds its content on top of the local message base. It keeps its
 * own derived address and gives an upcast address to the base. Calls forward that address and the
 * wrapper to the matching static native function, and delete() releases the derived handle before
 * the base.
 */
package com.ixnevan.chatviewmodel.swig;

public class IOwnTextMessageUIModel extends ILocalMessageUIModelBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public IOwnTextMessageUIModel(long cPtr, boolean cMemoryOwn) {
    // The base always owns the upcast handle. cMemoryOwn applies only to the derived address
    // stored below.
    super(IOwnTextMessageUIModelSWIGJNI.IOwnTextMessageUIModel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IOwnTextMessageUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String GetMessageContent() {
    return IOwnTextMessageUIModelSWIGJNI.IOwnTextMessageUIModel_GetMessageContent(swigCPtr, this);
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  /**
   * Frees the derived object at most once if it is owned, zeroes the pointer either way, and then
   * always delegates to the base.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        IOwnTextMessageUIModelSWIGJNI.delete_IOwnTextMessageUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

}
