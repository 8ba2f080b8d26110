/*
 * Wrapper over a native toolbar button state exposing enabled and visible flags, read through
 * IToolbarClientButtonStateSignalCallbackSWIGJNI with the stored pointer.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public class ButtonState  {
  public transient long nativePtr;
  public transient boolean owned;

  /**
   * The director callback builds instances with ownership set, so each delivered state is freed
   * once its wrapper is released.
   */
  public ButtonState(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  public synchronized void releaseNative() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        IToolbarClientButtonStateSignalCallbackSWIGJNI.delete_ButtonState(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public void finalize() {
    releaseNative();
  }

  /**
   * Allocates a new native state and owns it, so releaseNative or finalization deletes it.
   */
  public ButtonState() {
    this(IToolbarClientButtonStateSignalCallbackSWIGJNI.new_ButtonState(), true);
  }

  public boolean isEnabled() {
    return IToolbarClientButtonStateSignalCallbackSWIGJNI.ButtonState_enabled_get(nativePtr, this);
  }

  public boolean isVisible() {
    return IToolbarClientButtonStateSignalCallbackSWIGJNI.ButtonState_visible_get(nativePtr, this);
  }

}
