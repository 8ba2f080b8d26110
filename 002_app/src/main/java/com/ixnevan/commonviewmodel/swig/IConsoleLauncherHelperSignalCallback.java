package com.ixnevan.commonviewmodel.swig;

/**
 * Proxy for the native callback interface; the Java callbacks of this kind extend it.
 */
public class IConsoleLauncherHelperSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IConsoleLauncherHelperSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IConsoleLauncherHelperSignalCallbackSWIGJNI.IConsoleLauncherHelperSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConsoleLauncherHelperSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IConsoleLauncherHelperSignalCallbackSWIGJNI.delete_IConsoleLauncherHelperSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void onCallback(String value) {
    IConsoleLauncherHelperSignalCallbackSWIGJNI.IConsoleLauncherHelperSignalCallback_onCallback(swigCPtr, this, value);
  }
}
