/*
 * Declares the JNI entry points that the SWIG wrappers use to reach a native configuration adapter
 * and its ready-callback type. Each long argument or result is a native pointer, passed alongside
 * the Java wrapper object it belongs to. The static initializer sets up the module when the class
 * loads. Native code calls back into Java through the one non-native static method.
 */
package com.ixnevan.firebaseconfiglib.swig.firebaseconfigadapter;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class FirebasseConfigurationAdapterSWIGJNI {

  static {
    // Runs once when the class loads, before any native method here can be used, so module setup
    // comes before every call.
    swig_module_init();
  }

  public final static native long new_FirebaseConfigReadyCallBack();
  public final static native void FirebaseConfigReadyCallBack_change_ownership(FirebaseConfigReadyCallBack obj, long cPtr, boolean take_or_release);
  public final static native void FirebaseConfigReadyCallBack_director_connect(FirebaseConfigReadyCallBack obj, long cPtr, boolean mem_own, boolean weak_global);
  public final static native void FirebaseConfigReadyCallBack_OnFirebaseConfigReady(long cPtr, FirebaseConfigReadyCallBack obj);
  public final static native void delete_FirebaseConfigReadyCallBack(long callbackPtr);
  public final static native void FirebaseConfigurationAdapter_RegisterForFirebase(long adapterPtr, FirebaseConfigurationAdapter adapter);
  public final static native long FirebaseConfigurationAdapter_GetSignedMessageRepresentation(long adapterPtr, FirebaseConfigurationAdapter adapter, int messageType);
  public final static native void FirebaseConfigurationAdapter_AddFirebaseConfigReadyCallback(long adapterPtr, FirebaseConfigurationAdapter adapter, long callbackPtr, FirebaseConfigReadyCallBack callback);
  public final static native void FirebaseConfigurationAdapter_RemoveFirebaseConfigReadyCallback(long adapterPtr, FirebaseConfigurationAdapter adapter, long callbackPtr, FirebaseConfigReadyCallBack callback);
  /**
   * Returns a native pointer to a newly created adapter for the given int config type;
   * delete_FirebaseConfigurationAdapter takes the same kind of pointer.
   */
  public final static native long FirebaseConfigurationAdapter_Create(int configType);
  public final static native void delete_FirebaseConfigurationAdapter(long adapterPtr);

  // Called from native code to dispatch the callback to the Java implementation.
  public static void SwigDirector_FirebaseConfigReadyCallBack_OnFirebaseConfigReady(FirebaseConfigReadyCallBack self)
      throws IOException, GeneralSecurityException {
    // Checked IOException and GeneralSecurityException from the Java callback propagate out of
    // this method to the native caller.
    self.OnFirebaseConfigReady();
  }

  public final static native void swig_module_init();
}
