/*
 * Native bindings for the remote message base: three getters taking the address and wrapper, and a
 * release taking only the address.
 */
package com.ixnevan.chatviewmodel.swig;

public class IRemoteMessageUIModelBaseSWIGJNI {
  public final static native String IRemoteMessageUIModelBase_GetAccountPictureUrl(long jarg1, IRemoteMessageUIModelBase jarg1_);
  public final static native String IRemoteMessageUIModelBase_GetDisplayName(long jarg1, IRemoteMessageUIModelBase jarg1_);
  /**
   * The timestamp comes back as a plain long.
   */
  public final static native long IRemoteMessageUIModelBase_GetTimestamp(long jarg1, IRemoteMessageUIModelBase jarg1_);
  public final static native void delete_IRemoteMessageUIModelBase(long jarg1);
}
