/*
 * Declares the native entry points that create, query and free the wrapped object by raw pointer.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class RaapiAuthDataHelperSWIGJNI
{
  public static final native long RaapiAuthDataHelper_Create();
  
  public static final native boolean RaapiAuthDataHelper_IsAttendedAccess(long cPtr, RaapiAuthDataHelper self);
  
  public static final native void delete_RaapiAuthDataHelper(long cPtr);
}
