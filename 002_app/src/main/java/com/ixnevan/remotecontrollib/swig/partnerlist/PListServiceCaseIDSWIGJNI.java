/*
 * Declares the native create and delete entry points used by PListServiceCaseID.
 */
package com.ixnevan.remotecontrollib.swig.partnerlist;

public class PListServiceCaseIDSWIGJNI {
  public final static native void delete_PListServiceCaseID(long jarg1);
  public final static native long new_PListServiceCaseID__SWIG_2(int jarg1);
}
