/*
 * Native entry points for IStartChatViewModelAndroid; the endpoint reaches native code as a
 * BigInteger.
 */
package com.ixnevan.chatviewmodel.swig;

import java.math.BigInteger;

public class IStartChatViewModelAndroidSWIGJNI {
  public final static native long IStartChatViewModelAndroid_RequestPrivateRoomWithEndPoint(long jarg1, IStartChatViewModelAndroid jarg1_, BigInteger jarg2);
  public final static native void delete_IStartChatViewModelAndroid(long jarg1);
}
