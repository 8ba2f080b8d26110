/*
 * Native deleter, a start call returning a raw pointer, and an enable call passing session
 * properties and a session type, each as pointer plus Java object.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes.ModularSessionType;

public abstract class INativeSessionHandlerSWIGJNI {
  public final static native void delete_INativeSessionHandler(long jarg1);
  public final static native long INativeSessionHandler_StartSession(long jarg1, INativeSessionHandler jarg1_, long jarg2);
  public final static native void INativeSessionHandler_EnableSession(long jarg1, INativeSessionHandler jarg1_, int jarg2, long jarg3, SessionPropertiesWrapper jarg3_, long jarg4, ModularSessionType jarg4_, int jarg5);
}
