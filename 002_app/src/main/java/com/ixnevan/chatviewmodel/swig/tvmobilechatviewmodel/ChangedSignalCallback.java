package com.ixnevan.chatviewmodel.swig.tvmobilechatviewmodel;

/**
 * Recipient of change signals from observable.
 */
public class ChangedSignalCallback extends SignalCallbackBase {
  /***
   * Pointer to the C++ instance of ChangedSignalCallback.
   */
  private transient long swigCPtr;

  /**
   * The base class gets the upcast pointer while swigCPtr keeps this class's own pointer. Both
   * address one C++ object.
   */
  public ChangedSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(ChangedSignalCallbackSWIGJNI.ChangedSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Retrieves a C++ pointer to the instance of this class.
   * @param obj The JAVA object.
   * @return The C++ pointer as a long type.
   */
  public static long getCPtr(ChangedSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only an owned C++ object and zeroes the pointer, so a second call or a later finalize
   * does nothing. The base delete then finds the shared flag already cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChangedSignalCallbackSWIGJNI.delete_ChangedSignalCallback(swigCPtr);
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
    ChangedSignalCallbackSWIGJNI.ChangedSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ChangedSignalCallbackSWIGJNI.ChangedSignalCallback_change_ownership(this, swigCPtr, true);
  }

  /**
   * @brief OnChanged
   * Signals that an obervable instance has changed
   */
  public void OnChanged() {
    ChangedSignalCallbackSWIGJNI.ChangedSignalCallback_OnChanged(swigCPtr, this);
  }

  public ChangedSignalCallback() {
    this(ChangedSignalCallbackSWIGJNI.new_ChangedSignalCallback(), true);
    // Binds the new C++ object to this Java object so native calls can reach Java overrides.
    ChangedSignalCallbackSWIGJNI.ChangedSignalCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
