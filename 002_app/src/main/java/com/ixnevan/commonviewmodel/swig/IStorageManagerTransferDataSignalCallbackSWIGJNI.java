package com.ixnevan.commonviewmodel.swig;

public class IStorageManagerTransferDataSignalCallbackSWIGJNI {
  public final static native long IStorageManagerTransferDataSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IStorageManagerTransferDataSignalCallback(long jarg1);
}
