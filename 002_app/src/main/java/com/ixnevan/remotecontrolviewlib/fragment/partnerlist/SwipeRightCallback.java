/*
 * Receives the result of a right-swipe action on an alert item; success and error are both
 * ignored.
 */
package com.ixnevan.remotecontrolviewlib.fragment.partnerlist;

import com.ixnevan.commonviewmodel.swig.ErrorCode;

import o.ResultCallback;

public final class SwipeRightCallback
  extends ResultCallback
{
  @Override
  public void onSuccess() {}
  
  @Override
  public void onError(ErrorCode error) {}
}
