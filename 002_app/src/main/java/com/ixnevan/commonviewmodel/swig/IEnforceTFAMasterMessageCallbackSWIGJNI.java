package com.ixnevan.commonviewmodel.swig;

public class IEnforceTFAMasterMessageCallbackSWIGJNI {
  public final static native long IEnforceTFAMasterMessageCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IEnforceTFAMasterMessageCallback(long jarg1);
}
