package com.ixnevan.commonviewmodel.swig;

public class ErrorCodeSWIGJNI {
  public final static native void delete_ErrorCode(long jarg1);
  public final static native int ErrorCode_GetErrorCategory(long jarg1, ErrorCode jarg1_);
  public final static native int ErrorCode_GetErrorId(long jarg1, ErrorCode jarg1_);
  public final static native String ErrorCode_GetErrorMessage(long jarg1, ErrorCode jarg1_);
}
