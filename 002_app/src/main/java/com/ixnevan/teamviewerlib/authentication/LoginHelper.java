package com.ixnevan.teamviewerlib.authentication;

import common.BCommand;

public class LoginHelper
{
  public static void addLoginToken(BCommand aSessionCommandCtx, int loginTokenType,
                                   int loginTokenClientType, String loginToken)
  {
    // Only the command's native pointer crosses JNI, so aSessionCommandCtx must not be null.
    jniAddLoginTokenToBCommand(aSessionCommandCtx.getNativePointer(), loginTokenType,
        loginTokenClientType, loginToken);
  }

  public static native void jniAddLoginTokenToBCommand(long aBCommandNative, int loginTokenType,
                                                       int loginTokenClientType, String loginToken);
}
