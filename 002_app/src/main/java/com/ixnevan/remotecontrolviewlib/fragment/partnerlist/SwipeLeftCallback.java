/*
 * Receives the result of a left-swipe action on an alert item; success and error are both ignored.
 */
package com.ixnevan.remotecontrolviewlib.fragment.partnerlist;

import com.ixnevan.commonviewmodel.swig.ErrorCode;

import o.ResultCallback;

public final class SwipeLeftCallback
  extends ResultCallback
{
  @Override
  public void onSuccess() {}
  
  @Override
  public void onError(ErrorCode error) {}
}
