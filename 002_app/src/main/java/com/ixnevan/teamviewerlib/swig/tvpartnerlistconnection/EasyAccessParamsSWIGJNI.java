/*
 * Declares only the native create and delete calls used by EasyAccessParams.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

public class EasyAccessParamsSWIGJNI {
  public final static native long new_EasyAccessParams();
  public final static native void delete_EasyAccessParams(long jarg1);
}
