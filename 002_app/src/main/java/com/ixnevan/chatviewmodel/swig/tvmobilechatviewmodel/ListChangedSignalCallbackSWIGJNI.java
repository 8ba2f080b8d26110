/*
 * Native entry points for ListChangedSignalCallback and its base, plus the Java method that native
 * code calls when a list changes. The static block runs swig_module_init when the class loads.
 */
package com.ixnevan.chatviewmodel.swig.tvmobilechatviewmodel;

public class ListChangedSignalCallbackSWIGJNI {
  static {
    swig_module_init();
  }

  public final static native long new_SignalCallbackBase();

  public final static native void delete_SignalCallbackBase(long cPtr);

  public final static native void SignalCallbackBase_disconnect(long cPtr, SignalCallbackBase obj);

  /**
   * Passes the callback pointer and the args pointer; ListChangedArgs.getCPtr turns null args into
   * 0.
   */
  public final static native void ListChangedSignalCallback_OnListChanged(long cPtr, ListChangedSignalCallback self, long jarg2, ListChangedArgs arg2);

  public final static native long ListChangedSignalCallback_SWIGUpcast(long cPtr);

  public final static native long new_ListChangedSignalCallback();

  public final static native void ListChangedSignalCallback_director_connect(ListChangedSignalCallback obj, long cPtr,
      boolean cMemoryOwn, boolean isEnabled);

  public final static native void ListChangedSignalCallback_change_ownership(ListChangedSignalCallback obj, long cPtr,
      boolean cMemoryOwn);

  public final static native void delete_ListChangedSignalCallback(long cPtr);

  /**
   * Wraps the incoming args pointer with ownership false, so calling delete on that wrapper only
   * zeroes the pointer and never frees the native args.
   */
  public static void SwigDirector_ListChangedSignalCallback_OnListChanged(ListChangedSignalCallback jself, long jarg1) {
    jself.OnListChanged(new ListChangedArgs(jarg1, false));
  }

  private final static native void swig_module_init();
}
