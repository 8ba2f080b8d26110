/*
 * Forwards a login token, with its token type and client type, to native code. The native code
 * adds it to the native command identified by the nativeHandle of the given BCommandNativeImpl.
 */
package com.ixnevan.teamviewerlib.authentication;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

public class LoginHelper
{
  public static void addLoginToken(BCommandNativeImpl aSessionCommandCtx, int loginTokenType,
                                   int loginTokenClientType, String loginToken)
  {
    jniAddLoginTokenToBCommand(aSessionCommandCtx.nativeHandle, loginTokenType,
        loginTokenClientType, loginToken);
  }

  public static native void jniAddLoginTokenToBCommand(long aBCommandNative, int loginTokenType,
                                                       int loginTokenClientType, String loginToken);
}
