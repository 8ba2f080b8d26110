/*
 * Base wrapper for native remote messages, giving the display name, account picture URL and
 * timestamp through static native calls. It holds one address and one ownership flag. Subclasses
 * build it with an upcast address and ownership true, and reach it through super.delete() after
 * releasing their own derived object.
 */
package com.ixnevan.chatviewmodel.swig;

public class IRemoteMessageUIModelBase {
  private transient long swigCPtr;
  /**
   * When true, delete() frees the native object. Subclasses pass true, and swigSetCMemOwn can
   * change it later.
   */
  private transient boolean swigCMemOwn;

  public IRemoteMessageUIModelBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IRemoteMessageUIModelBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String GetAccountPictureUrl() {
    return IRemoteMessageUIModelBaseSWIGJNI.IRemoteMessageUIModelBase_GetAccountPictureUrl(swigCPtr, this);
  }

  public String GetDisplayName() {
    return IRemoteMessageUIModelBaseSWIGJNI.IRemoteMessageUIModelBase_GetDisplayName(swigCPtr, this);
  }

  public long GetTimestamp() {
    return IRemoteMessageUIModelBaseSWIGJNI.IRemoteMessageUIModelBase_GetTimestamp(swigCPtr, this);
  }

  /**
   * Changes only this base flag. Subclasses override it to update their derived flag first.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Frees only when the pointer is non-zero and owned. The flag is cleared before the native call
   * and the pointer zeroed after, so a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IRemoteMessageUIModelBaseSWIGJNI.delete_IRemoteMessageUIModelBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

}
