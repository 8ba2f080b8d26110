package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

public class FirebasseConfigurationAdapterSWIGJNI {
  public final static native void FirebaseConfigurationAdapter_AddFirebaseConfigReadyCallback(long jarg1, FirebaseConfigurationAdapter jarg2, long jarg3, FirebaseConfigReadyCallBack jarg4);
  public final static native long FirebaseConfigurationAdapter_Create(int jarg1);
  public final static native long FirebaseConfigurationAdapter_GetSignedMessageRepresentation(long jarg1, FirebaseConfigurationAdapter jarg2, int jarg3);
  public final static native void FirebaseConfigurationAdapter_RegisterForFirebase(long jarg1, FirebaseConfigurationAdapter jarg2);
  public final static native void FirebaseConfigurationAdapter_RemoveFirebaseConfigReadyCallback(long jarg1, FirebaseConfigurationAdapter jarg2, long jarg3, FirebaseConfigReadyCallBack jarg4);
  public final static native void delete_FirebaseConfigurationAdapter(long jarg1);
}
