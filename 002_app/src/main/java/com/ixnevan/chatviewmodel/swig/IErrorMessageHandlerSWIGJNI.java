/*
 * Holds only the release call that IErrorMessageHandler.delete makes when it owns the object.
 */
package com.ixnevan.chatviewmodel.swig;

public class IErrorMessageHandlerSWIGJNI {

  public final static native void delete_IErrorMessageHandler(long jarg1);
}
