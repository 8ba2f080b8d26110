package com.ixnevan.commonviewmodel.swig;

public class EnforceTFAMasterMessageDataSWIGJNI {
  public final static native void delete_EnforceTFAMasterMessageData(long jarg1);
}
