package com.ixnevan.chatviewmodel.swig.tvmobilechatviewmodel;

/**
 * Base class of signal callbacks to make disconnecting possible.
 */
public class SignalCallbackBase {
  /**
   * Whether this object owns the C++ instance.
   */
  protected transient boolean swigCMemOwn;

  /**
   * The pointer to the C++ instance of SignalCallbackBase.
   */
  private transient long swigCPtr;

  /**
   * Subclasses pass their upcast pointer here. They share swigCMemOwn with this class.
   */
  public SignalCallbackBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Retrieves a C++ pointer to the instance of this class.
   * @param obj The JAVA object.
   * @return The C++ pointer as a long type.
   */
  public static long getCPtr(SignalCallbackBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A subclass delete clears the shared ownership flag before calling this, so for subclass
   * objects this only zeroes the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NewMessageSignalCallbackSWIGJNI.delete_SignalCallbackBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Disconnects this callback and makes it ineffective.
   */
  public void disconnect() {
    NewMessageSignalCallbackSWIGJNI.SignalCallbackBase_disconnect(swigCPtr, this);
  }

  public SignalCallbackBase() {
    this(NewMessageSignalCallbackSWIGJNI.new_SignalCallbackBase(), true);
  }

}
