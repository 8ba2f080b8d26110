package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.swigcallbacklib.IntSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class NativeSessionHandlerFactorySWIGJNI {
  public final static native long NativeSessionHandlerFactory_CreateNativeSessionHandler(long jarg1, IntSignalCallback jarg2, long jarg3, VoidSignalCallback jarg4);
}
