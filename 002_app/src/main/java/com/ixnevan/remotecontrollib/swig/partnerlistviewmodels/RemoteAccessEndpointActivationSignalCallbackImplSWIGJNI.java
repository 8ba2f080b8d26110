/*
 * Native entry points for the director class, plus the Java method that native code calls back
 * into. The static block runs swig_module_init when the class loads. The SwigDirector
 * PerformCallback method turns the raw int error code into an EndpointActivationResponseCode
 * before invoking the Java object.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import app.core.MessageFormatter;
import app.core.ErrorThrower2;

public class RemoteAccessEndpointActivationSignalCallbackImplSWIGJNI {
  static { swig_module_init(); }

  public static final native long new_RemoteAccessEndpointActivationSignalCallbackImpl();
  public static final native void delete_RemoteAccessEndpointActivationSignalCallbackImpl(long arg0);
  public static final native void RemoteAccessEndpointActivationSignalCallbackImpl_PerformCallback(long arg0, RemoteAccessEndpointActivationSignalCallbackImpl arg1, int arg2);

  public static final native long RemoteAccessEndpointActivationSignalCallbackImpl_SWIGUpcast(long j);

  public static final native void RemoteAccessEndpointActivationSignalCallbackImpl_director_connect(RemoteAccessEndpointActivationSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native void RemoteAccessEndpointActivationSignalCallbackImpl_change_ownership(RemoteAccessEndpointActivationSignalCallbackImpl obj, long cptr, boolean take_or_release);

  /**
   * Resolves the int by first trying it as an ordinal, accepted only when that constant's code
   * equals the int; otherwise it scans every constant for a matching code.
   */
  public static void SwigDirector_RemoteAccessEndpointActivationSignalCallbackImpl_PerformCallback(RemoteAccessEndpointActivationSignalCallbackImpl self, int errorcode) {
    EndpointActivationResponseCode arg1 ;

    arg1 = null;
    EndpointActivationResponseCode[] proxyArray;
    // For example, if the constant at ordinal 3 has code 3, errorcode 3 is taken directly. A
    // negative value, one past the array end, or one whose ordinal slot holds another code falls
    // through to the scan.
    if (errorcode < (proxyArray = EndpointActivationResponseCode.class.getEnumConstants()).length && errorcode >= 0 && proxyArray[errorcode].code == errorcode) {
      arg1 = proxyArray[errorcode];
      self.PerformCallback(arg1);
    } else {
      proxyArray = EndpointActivationResponseCode.class.getEnumConstants();
      for (int iItem = 0; iItem < proxyArray.length; iItem += 1) {
        if (proxyArray[iItem].code == errorcode) {
          arg1 = proxyArray[iItem];
          break;
        }
      }
      // When no constant carries the code, an illegal-argument error naming the value and the enum
      // class is reported, and the callback is not invoked.
      if (arg1 == null) {
        ErrorThrower2.throwIllegalArgument(MessageFormatter.formatClassMessage(errorcode, EndpointActivationResponseCode.class, "No enum ", " with value "));
        return;
      }
      self.PerformCallback(arg1);
    }
  }

  private static final native void swig_module_init();
}
