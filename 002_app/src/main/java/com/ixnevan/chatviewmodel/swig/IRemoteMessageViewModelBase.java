/*
 * Holds a native message view model address, and forwards each getter to a native method along
 * with that address and this object. delete() frees the native object only when this wrapper owns
 * it, then zeroes the address so later calls do nothing.
 */
package com.ixnevan.chatviewmodel.swig;

public class IRemoteMessageViewModelBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IRemoteMessageViewModelBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IRemoteMessageViewModelBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String GetAccountPictureUrl() {
    return IRemoteMessageViewModelBaseSWIGJNI.IRemoteMessageViewModelBase_GetAccountPictureUrl(
        swigCPtr, this);
  }

  public String GetDisplayName() {
    return IRemoteMessageViewModelBaseSWIGJNI.IRemoteMessageViewModelBase_GetDisplayName(
        swigCPtr, this);
  }

  public long GetTimestamp() {
    return IRemoteMessageViewModelBaseSWIGJNI.IRemoteMessageViewModelBase_GetTimestamp(
        swigCPtr, this);
  }

  /**
   * Synchronized, and it clears ownership before freeing, so a second call, even one from
   * finalize, cannot free the object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IRemoteMessageViewModelBaseSWIGJNI.delete_IRemoteMessageViewModelBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }
}
