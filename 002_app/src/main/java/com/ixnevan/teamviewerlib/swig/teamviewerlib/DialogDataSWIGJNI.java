/*
 * Native functions behind DialogData: a constructor, a destructor, and a get/set pair for each of
 * seven fields. The fields are header, content, id, idType and three button labels. Each accessor
 * takes the raw pointer followed by the wrapper. The pointer selects the native struct, and the
 * wrapper argument keeps that Java object reachable during the call.
 */
package com.ixnevan.teamviewerlib.swig.teamviewerlib;

public class DialogDataSWIGJNI {
  /**
   * Returns the address of a newly allocated struct. DialogData's no-arg constructor wraps it with
   * ownership.
   */
  public final static native long new_DialogData();
  public final static native void delete_DialogData(long jarg1);
  public final static native void DialogData_header_set(long jarg1, DialogData jarg1_, String jarg2);
  public final static native String DialogData_header_get(long jarg1, DialogData jarg1_);
  public final static native void DialogData_content_set(long jarg1, DialogData jarg1_, String jarg2);
  public final static native String DialogData_content_get(long jarg1, DialogData jarg1_);
  /**
   * id and idType are plain ints on both sides, and no range is checked on the Java side.
   */
  public final static native void DialogData_id_set(long jarg1, DialogData jarg1_, int jarg2);
  public final static native int DialogData_id_get(long jarg1, DialogData jarg1_);
  public final static native void DialogData_idType_set(long jarg1, DialogData jarg1_, int jarg2);
  public final static native int DialogData_idType_get(long jarg1, DialogData jarg1_);
  public final static native void DialogData_defaultButton_set(long jarg1, DialogData jarg1_, String jarg2);
  public final static native String DialogData_defaultButton_get(long jarg1, DialogData jarg1_);
  public final static native void DialogData_alternateButton_set(long jarg1, DialogData jarg1_, String jarg2);
  public final static native String DialogData_alternateButton_get(long jarg1, DialogData jarg1_);
  public final static native void DialogData_otherButton_set(long jarg1, DialogData jarg1_, String jarg2);
  public final static native String DialogData_otherButton_get(long jarg1, DialogData jarg1_);
}
