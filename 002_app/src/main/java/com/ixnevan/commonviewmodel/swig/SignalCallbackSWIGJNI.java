package com.ixnevan.commonviewmodel.swig;

public class SignalCallbackSWIGJNI {
  public final static native long StorageManagerTransferDataSignalCallback_SWIGUpcast(long jarg1);
  public final static native void StorageManagerTransferDataSignalCallback_change_ownership(StorageManagerTransferDataSignalCallback jarg1, long jarg2, boolean jarg3);
  public final static native void StorageManagerTransferDataSignalCallback_director_connect(StorageManagerTransferDataSignalCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void delete_StorageManagerTransferDataSignalCallback(long jarg1);
  public final static native long new_StorageManagerTransferDataSignalCallback();

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

  public static void SwigDirector_StorageManagerTransferDataSignalCallback_PerformCallback(StorageManagerTransferDataSignalCallback self, long data) {
    self.PerformCallback(new StorageManagerTransferData(data, false));
  }
}
