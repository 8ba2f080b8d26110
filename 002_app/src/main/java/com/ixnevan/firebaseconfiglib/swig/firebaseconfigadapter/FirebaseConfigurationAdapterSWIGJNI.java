/*
 * Declares the JNI entry points used by both wrapper classes. Each native method takes the raw
 * native pointer, and most also take the Java object that owns it. The static initializer runs
 * swig_module_init once when the class loads, before any of these natives can be called.
 * SwigDirector_FirebaseConfigReadyCallBack_OnFirebaseConfigReady is a plain Java method that the
 * native side can invoke to reach the Java callback.
 */
package com.ixnevan.firebaseconfiglib.swig.firebaseconfigadapter;

public class FirebaseConfigurationAdapterSWIGJNI {
  public final static native void delete_FirebaseConfigurationAdapter(long jarg1);
  public final static native long FirebaseConfigurationAdapter_Create(int jarg1);
  public final static native void FirebaseConfigurationAdapter_RegisterForFirebase(long jarg1, FirebaseConfigurationAdapter jarg1_);
  public final static native void FirebaseConfigurationAdapter_AddFirebaseConfigReadyCallback(long jarg1, FirebaseConfigurationAdapter jarg1_, long jarg2, FirebaseConfigReadyCallBack jarg2_);
  public final static native void FirebaseConfigurationAdapter_RemoveFirebaseConfigReadyCallback(long jarg1, FirebaseConfigurationAdapter jarg1_, long jarg2, FirebaseConfigReadyCallBack jarg2_);
  public final static native long FirebaseConfigurationAdapter_GetSignedMessageRepresentation(long jarg1, FirebaseConfigurationAdapter jarg1_, int jarg2);
  public final static native void FirebaseConfigReadyCallBack_OnFirebaseConfigReady(long jarg1, FirebaseConfigReadyCallBack jarg1_);
  public final static native long new_FirebaseConfigReadyCallBack();
  public final static native void delete_FirebaseConfigReadyCallBack(long jarg1);
  public final static native void FirebaseConfigReadyCallBack_director_connect(FirebaseConfigReadyCallBack obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void FirebaseConfigReadyCallBack_change_ownership(FirebaseConfigReadyCallBack obj, long cptr, boolean take_or_release);
  /**
   * Calls through the Java object, so an override of OnFirebaseConfigReady in a subclass is the
   * one that runs.
   */
  public static void SwigDirector_FirebaseConfigReadyCallBack_OnFirebaseConfigReady(FirebaseConfigReadyCallBack callback)
  {
    callback.OnFirebaseConfigReady();
  }
  static {
    swig_module_init();
  }

  private static final native void swig_module_init();
}
