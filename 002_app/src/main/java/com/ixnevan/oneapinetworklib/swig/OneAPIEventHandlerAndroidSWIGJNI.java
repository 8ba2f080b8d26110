/*
 * Declares the native functions that create and free the event handler and register a string
 * callback on it; Create treats a returned 0 as failure.
 */
package com.ixnevan.oneapinetworklib.swig;

import com.ixnevan.swigcallbacklib.StringSignalCallback;

public class OneAPIEventHandlerAndroidSWIGJNI {
  public final static native long OneAPIEventHandlerAndroid_Create();
  public final static native void delete_OneAPIEventHandlerAndroid(long jarg1);
  public final static native void OneAPIEventHandlerAndroid_RegisterForOneAPIEvents(long jarg1, OneAPIEventHandlerAndroid jarg1_, long jarg2, StringSignalCallback jarg2_);
}
