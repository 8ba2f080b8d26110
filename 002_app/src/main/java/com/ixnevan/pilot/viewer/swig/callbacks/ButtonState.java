/*
 * Proxy for a native button state with enabled and visible flags. Each getter and setter reads or
 * writes the native struct through its pointer, and delete frees it only when this proxy owns it.
 */
package com.ixnevan.pilot.viewer.swig.callbacks;

public class ButtonState {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ButtonState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ButtonState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clearing ownership first and zeroing the pointer make repeated calls, such as finalize after
   * an explicit delete, free the struct only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IToolbarClientButtonStateSignalCallbackSWIGJNI.delete_ButtonState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getEnabled() {
    return IToolbarClientButtonStateSignalCallbackSWIGJNI.ButtonState_enabled_get(swigCPtr, this);
  }

  public boolean getVisible() {
    return IToolbarClientButtonStateSignalCallbackSWIGJNI.ButtonState_visible_get(swigCPtr, this);
  }

  public void setEnabled(boolean value) {
    IToolbarClientButtonStateSignalCallbackSWIGJNI.ButtonState_enabled_set(swigCPtr, this, value);
  }

  public void setVisible(boolean value) {
    IToolbarClientButtonStateSignalCallbackSWIGJNI.ButtonState_visible_set(swigCPtr, this, value);
  }

  public ButtonState() {
    // Allocates a new native struct owned by this proxy.
    this(IToolbarClientButtonStateSignalCallbackSWIGJNI.new_ButtonState(), true);
  }

}
