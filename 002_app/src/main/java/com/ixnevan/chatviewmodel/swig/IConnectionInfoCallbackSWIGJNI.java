package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public class IConnectionInfoCallbackSWIGJNI {
  static {
    // Runs once at class load, before any native method here can be called.
    swig_module_init();
  }

  public final static native long new_IConnectionInfoCallback();

  /**
   * Frees the native object at jarg1. Call it at most once per address.
   */
  public final static native void delete_IConnectionInfoCallback(long jarg1);
  public final static native void IConnectionInfoCallback_director_connect(IConnectionInfoCallback obj, long cptr, boolean mem_own, boolean weak_global);
  private final static native void swig_module_init();

  /**
   * Called from native code with the handle of the partner's ID; the Java wrapper does not own it.
   */
  public static void SwigDirector_IConnectionInfoCallback_OnConnectionInfo(IConnectionInfoCallback jself, long partnerId) {
    jself.OnConnectionInfo(new DyngateID(partnerId, false));
  }

}
