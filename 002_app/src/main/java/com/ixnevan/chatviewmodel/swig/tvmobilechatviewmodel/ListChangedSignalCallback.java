package com.ixnevan.chatviewmodel.swig.tvmobilechatviewmodel;

/**
 * @brief The ListChangedSignalCallback class
 * Recipient of changes in an observable list.
 *
 */
public class ListChangedSignalCallback extends SignalCallbackBase {
  /**
   * Pointer to the C++ instance of ListChangedSignalCallback.
   */
  private transient long swigCPtr;

  /**
   * The base class gets the upcast pointer while swigCPtr keeps this class's own pointer to the
   * same C++ object.
   */
  public ListChangedSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(ListChangedSignalCallbackSWIGJNI.ListChangedSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Retrieves a C++ pointer to the instance of this class.
   * @param obj The JAVA object.
   * @return The C++ pointer as a long type.
   */
  public static long getCPtr(ListChangedSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only an owned C++ object and zeroes the pointer, so repeated calls and finalize are
   * harmless. The base delete then frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ListChangedSignalCallbackSWIGJNI.delete_ListChangedSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete drop the pointer without freeing the C++ object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    ListChangedSignalCallbackSWIGJNI.ListChangedSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ListChangedSignalCallbackSWIGJNI.ListChangedSignalCallback_change_ownership(this, swigCPtr, true);
  }

  /**
   * @brief OnListChanged
   * Signals that an observable list has changed
   */
  public void OnListChanged(ListChangedArgs args) {
    // A null args sends pointer 0 to native code.
    ListChangedSignalCallbackSWIGJNI.ListChangedSignalCallback_OnListChanged(swigCPtr, this, ListChangedArgs.getCPtr(args), args);
  }

  public ListChangedSignalCallback() {
    this(ListChangedSignalCallbackSWIGJNI.new_ListChangedSignalCallback(), true);
    // Binds the new C++ object to this Java object so native calls can reach Java overrides.
    ListChangedSignalCallbackSWIGJNI.ListChangedSignalCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
