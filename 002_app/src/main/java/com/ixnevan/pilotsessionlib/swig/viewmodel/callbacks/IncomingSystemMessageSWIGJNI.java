/*
 * Native getters, setters, allocation and release for the system message. Each accessor takes the
 * raw address together with its Java wrapper, which keeps the wrapper reachable during the call.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class IncomingSystemMessageSWIGJNI {

  public final static native void IncomingSystemMessage_companyName_set(long jarg1, IncomingSystemMessage jarg1_, String jarg2);
  public final static native String IncomingSystemMessage_companyName_get(long jarg1, IncomingSystemMessage jarg1_);
  public final static native void IncomingSystemMessage_isTranscriptionRunning_set(long jarg1, IncomingSystemMessage jarg1_, boolean jarg2);
  public final static native boolean IncomingSystemMessage_isTranscriptionRunning_get(long jarg1, IncomingSystemMessage jarg1_);
  public final static native long new_IncomingSystemMessage();
  public final static native void delete_IncomingSystemMessage(long jarg1);
}
