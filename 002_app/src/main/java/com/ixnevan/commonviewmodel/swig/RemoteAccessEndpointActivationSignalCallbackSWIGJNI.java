package com.ixnevan.commonviewmodel.swig;

public class RemoteAccessEndpointActivationSignalCallbackSWIGJNI {
  public final static native long RemoteAccessEndpointActivationSignalCallback_SWIGUpcast(long jarg1);
  public final static native void RemoteAccessEndpointActivationSignalCallback_change_ownership(RemoteAccessEndpointActivationSignalCallback jarg1, long jarg2, boolean jarg3);
  public final static native void RemoteAccessEndpointActivationSignalCallback_director_connect(RemoteAccessEndpointActivationSignalCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void delete_RemoteAccessEndpointActivationSignalCallback(long jarg1);
  public final static native long new_RemoteAccessEndpointActivationSignalCallback();

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

  public static void SwigDirector_RemoteAccessEndpointActivationSignalCallback_PerformCallback(RemoteAccessEndpointActivationSignalCallback self, int responseCode) {
    self.PerformCallback(EndpointActivationResponseCode.swigToEnum(responseCode));
  }
}
