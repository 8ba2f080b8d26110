/*
 * Declares the native entry points behind IRemoteMessageViewModelBase: each getter takes the raw
 * address plus the wrapper, and delete takes only the address.
 */
package com.ixnevan.chatviewmodel.swig;

public class IRemoteMessageViewModelBaseSWIGJNI {
  public final static native String IRemoteMessageViewModelBase_GetAccountPictureUrl(long jarg1, IRemoteMessageViewModelBase jarg1_);
  public final static native String IRemoteMessageViewModelBase_GetDisplayName(long jarg1, IRemoteMessageViewModelBase jarg1_);
  public final static native long IRemoteMessageViewModelBase_GetTimestamp(long jarg1, IRemoteMessageViewModelBase jarg1_);
  public final static native void delete_IRemoteMessageViewModelBase(long jarg1);
}
