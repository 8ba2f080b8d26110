/*
 * Declares a native factory that takes a long and a callbacks object and returns a raw native
 * pointer.
 */
package com.ixnevan.remotecontrollib.swig;

public class RemoteSupportSessionHandlerFactorySWIGJNI {
  public final static native long RemoteSupportSessionHandlerFactory_Create(long jarg1, IRemoteSupportSessionCallbacks jarg3);
}
