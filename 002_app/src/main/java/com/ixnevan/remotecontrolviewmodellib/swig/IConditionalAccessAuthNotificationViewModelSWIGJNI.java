/*
 * Declares the native calls of the conditional-access authentication notification view model:
 * decrypting a payload given two strings and a payload signal callback, reporting an allowed or
 * denied connection request, and deleting the native object.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.swigcallbacklib.IntSignalCallback;

public abstract class IConditionalAccessAuthNotificationViewModelSWIGJNI {
  public static final native void ConditionalAccessAuthenticationNotificationViewModelNative_DecryptPayload(long jarg1, ConditionalAccessAuthenticationNotificationViewModelNative jarg1_, String jarg2, String jarg3, long jarg4, ConditionalAccessAuthenticationPayloadSignalCallback jarg4_);
  /**
   * The allow and deny calls each take a long and an IntSignalCallback, with the callback passed
   * both as a native pointer and as the Java object.
   */
  public static final native void ConditionalAccessAuthenticationNotificationViewModelNative_OnConnectionRequestAllowed(long jarg1, ConditionalAccessAuthenticationNotificationViewModelNative jarg1_, long jarg2, long jarg3, IntSignalCallback jarg3_);
  public static final native void ConditionalAccessAuthenticationNotificationViewModelNative_OnConnectionRequestDenied(long jarg1, ConditionalAccessAuthenticationNotificationViewModelNative jarg1_, long jarg2, long jarg3, IntSignalCallback jarg3_);
  public static final native void delete_ConditionalAccessAuthenticationNotificationViewModelNative(long jarg1);
}
