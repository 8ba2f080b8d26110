/*
 * JNI entry points for the native response callback director, plus the static method native code
 * calls with a response as an int. That method maps the int to the ResponseCode whose m_SwigValue
 * matches, then calls PerformCallback on the Java object. swig_module_init runs once, when the
 * class loads.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public class TrustedDeviceResponseSignalCallbackImplSWIGJNI {
  public final static native long new_TrustedDeviceResponseSignalCallbackImpl();
  public final static native void delete_TrustedDeviceResponseSignalCallbackImpl(long jarg1);
  public final static native void TrustedDeviceResponseSignalCallbackImpl_director_connect(TrustedDeviceResponseSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void TrustedDeviceResponseSignalCallbackImpl_change_ownership(TrustedDeviceResponseSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void TrustedDeviceResponseSignalCallbackImpl_PerformCallback(long jarg1, TrustedDeviceResponseSignalCallbackImpl jarg1_, int jarg2);
  public final static native long TrustedDeviceResponseSignalCallbackImpl_SWIGUpcast(long jarg1);
  static { swig_module_init(); }
  private final static native void swig_module_init();

  public static void SwigDirector_TrustedDeviceResponseSignalCallbackImpl_PerformCallback(TrustedDeviceResponseSignalCallbackImpl self, int response) {
    ResponseCode responseEnum = null;
    ResponseCode[] enumValues = ResponseCode.class.getEnumConstants();
    // Fast path when the value equals the ordinal, otherwise search all constants
    if ((response < enumValues.length) && (response >= 0) && (enumValues[response].m_SwigValue == response)) {
      responseEnum = enumValues[response];
    } else {
      for (ResponseCode item : enumValues) {
        if (item.m_SwigValue == response) {
          responseEnum = item;
          break;
        }
      }
      // An int that matches no constant is reported through throwIllegalArgument, and
      // PerformCallback is never reached.
      if (responseEnum == null) {
        ErrorThrower2.throwIllegalArgument(MessageFormatter.format(response, ResponseCode.class, "No enum ", " with value "));
        return;
      }
    }
    self.PerformCallback(responseEnum);
  }

}
