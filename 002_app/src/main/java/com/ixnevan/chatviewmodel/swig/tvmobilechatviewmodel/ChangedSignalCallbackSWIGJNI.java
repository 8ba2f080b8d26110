/*
 * Native entry points that the ChangedSignalCallback and SignalCallbackBase wrappers call with raw
 * C++ pointers, plus a static method that native code calls back into Java. The static block runs
 * swig_module_init once, when the class is first loaded.
 */
package com.ixnevan.chatviewmodel.swig.tvmobilechatviewmodel;

public class ChangedSignalCallbackSWIGJNI {
  static {
    swig_module_init();
  }

  public final static native long new_SignalCallbackBase();

  public final static native void delete_SignalCallbackBase(long cPtr);

  public final static native void SignalCallbackBase_disconnect(long cPtr, SignalCallbackBase obj);

  public final static native void ChangedSignalCallback_OnChanged(long cPtr, ChangedSignalCallback self);

  public final static native long ChangedSignalCallback_SWIGUpcast(long cPtr);

  public final static native long new_ChangedSignalCallback();

  public final static native void ChangedSignalCallback_director_connect(ChangedSignalCallback obj, long cPtr,
      boolean cMemoryOwn, boolean isEnabled);

  public final static native void ChangedSignalCallback_change_ownership(ChangedSignalCallback obj, long cPtr,
      boolean cMemoryOwn);

  public final static native void delete_ChangedSignalCallback(long cPtr);

  /**
   * Native code calls this when the C++ side fires OnChanged, so an override of OnChanged in a
   * Java subclass receives the signal.
   */
  public static void SwigDirector_ChangedSignalCallback_OnChanged(ChangedSignalCallback jself) {
    jself.OnChanged();
  }

  private final static native void swig_module_init();
}
