/*
 * Declares the static native entry points behind the factory; jarg1 is the raw handle that delete
 * frees.
 */
package com.ixnevan.outgoingsessionlib.swig;

public class ParticipantManagerFactoryAndroidSWIGJNI {

  public final static native long ParticipantManagerFactoryAndroid_Create(int audioDeviceOpen, int audioDeviceClose, boolean aDirectDataRequestEnabled);
  public final static native void ParticipantManagerFactoryAndroid_Shutdown();
  public final static native void delete_ParticipantManagerFactoryAndroid(long jarg1);
}
