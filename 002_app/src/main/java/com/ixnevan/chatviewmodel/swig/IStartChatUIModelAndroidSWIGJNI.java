/*
 * Native bindings for the start-chat wrapper. The room request returns a raw address for the
 * caller to wrap, and release takes only the address.
 */
package com.ixnevan.chatviewmodel.swig;

import java.math.BigInteger;

public class IStartChatUIModelAndroidSWIGJNI {
  public final static native long IStartChatUIModelAndroid_RequestPrivateRoomWithEndPoint(long jarg1, IStartChatUIModelAndroid jarg1_, BigInteger jarg2);
  public final static native void delete_IStartChatUIModelAndroid(long jarg1);
}
