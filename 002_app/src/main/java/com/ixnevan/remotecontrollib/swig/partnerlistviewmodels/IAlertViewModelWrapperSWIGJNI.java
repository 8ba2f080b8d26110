/*
 * JNI entry points for one alert. The text getters return age, date and description. GetID and
 * IsAcknowledged read state. Acknowledge and CheckNow report through an ErrorCodeResultCallback,
 * and RegisterForAlertChanged takes a VoidSignalCallback.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IAlertViewModelWrapperSWIGJNI {
  /**
   * Acknowledge and CheckNow return void. Their outcome arrives only through the callback, passed
   * as pointer plus object.
   */
  public final static native void IAlertViewModelWrapper_Acknowledge(long jarg1, IAlertViewModelWrapper jarg1_, long jarg2, ErrorCodeResultCallback jarg2_);
  public final static native void IAlertViewModelWrapper_CheckNow(long jarg1, IAlertViewModelWrapper jarg1_, long jarg2, ErrorCodeResultCallback jarg2_);
  public final static native String IAlertViewModelWrapper_GetAge(long jarg1, IAlertViewModelWrapper jarg1_);
  public final static native String IAlertViewModelWrapper_GetDate(long jarg1, IAlertViewModelWrapper jarg1_);
  public final static native String IAlertViewModelWrapper_GetDescription(long jarg1, IAlertViewModelWrapper jarg1_);
  public final static native long IAlertViewModelWrapper_GetID(long jarg1, IAlertViewModelWrapper jarg1_);
  public final static native boolean IAlertViewModelWrapper_IsAcknowledged(long jarg1, IAlertViewModelWrapper jarg1_);
  public final static native void IAlertViewModelWrapper_RegisterForAlertChanged(long jarg1, IAlertViewModelWrapper jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void delete_IAlertViewModelWrapper(long jarg1);
}
