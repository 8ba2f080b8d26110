/*
 * Handles the result of a monitoring alerts recheck: a failure logs one fixed message without the
 * error code, and success does nothing.
 */
package com.ixnevan.remotecontrolviewlib.fragment;

import com.ixnevan.commonviewmodel.swig.ErrorCode;

import o.RecheckCallbackBase;
import o.Logger;

public final class RecheckErrorCallback
  extends RecheckCallbackBase
{
  @Override
  public void onError(ErrorCode errorCode)
  {
    Logger.error("Monitoring Overview", "error rechecking alerts");
  }
  
  @Override
  public void onSuccess() {}
}
