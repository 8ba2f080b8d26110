/*
 * JNI declarations for ClassicalFileTransferViewModelNative: one instance action taking pointer
 * and wrapper, and a pointer-only delete.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public class IClassicalFileTransferViewModelSWIGJNI 
{
  public final static native void ClassicalFileTransferViewModelNative_MarkAllFilesRead(long jarg1, ClassicalFileTransferViewModelNative jarg1_);
  public final static native void delete_ClassicalFileTransferViewModelNative(long jarg1);
}
