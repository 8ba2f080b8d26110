/*
 * Holds the native functions for the picture callback implementation, along with the static method
 * that native code invokes to deliver a response. That method turns the raw int into a
 * TakePictureResponse before calling PerformCallback on the given instance. Loading the class runs
 * the static block, which calls the native module init.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import app.core.MessageFormatter;
import app.core.ErrorThrower2;

public class TakePictureResponseSignalCallbackImplSWIGJNI
{
  public static final native long new_TakePictureResponseSignalCallbackImpl ();
  public static final native void delete_TakePictureResponseSignalCallbackImpl (long jarg1);
  public static final native void TakePictureResponseSignalCallbackImpl_PerformCallback (long jarg1, TakePictureResponseSignalCallbackImpl jarg1_, int jarg2);
  public static final native void TakePictureResponseSignalCallbackImpl_director_connect (TakePictureResponseSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native void TakePictureResponseSignalCallbackImpl_change_ownership (TakePictureResponseSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public static final native long TakePictureResponseSignalCallbackImpl_SWIGUpcast (long jarg1);

  public static void SwigDirector_TakePictureResponseSignalCallbackImpl_PerformCallback (TakePictureResponseSignalCallbackImpl self, int response)
  {
    TakePictureResponse swig_response;
    TakePictureResponse[] swigValues = TakePictureResponse.class.getEnumConstants();
    // Fast path when a constant's position matches its value. For example, response 2 picks
    // swigValues[2], which is Denied with value 2. Otherwise every constant is scanned for a
    // matching value.
    if (response < swigValues.length && response >= 0 && swigValues[response].m_SwigValue == response)
      swig_response = swigValues[response];
    else
    {
      swig_response = null;
      for (TakePictureResponse swigEnum : swigValues)
        if (swigEnum.m_SwigValue == response)
        {
          swig_response = swigEnum;
          break;
        }
      if (swig_response == null)
      {
        // An unmatched value, such as 7, is reported, and PerformCallback is not reached.
        ErrorThrower2.reportInvalidArgument(MessageFormatter.format(response, TakePictureResponse.class, "No enum ", " with value "));
        return;
      }
    }
    self.PerformCallback(swig_response);
  }

  private static final native void swig_module_init ();
  static
  {
    swig_module_init();
  }
}
