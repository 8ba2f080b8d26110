/*
 * Declares only the native destructor that the interface wrapper uses.
 */
package com.ixnevan.commonviewmodel.swig;

public class IBlizzAddContactErrorResultCallbackSWIGJNI
{
  public static final native void delete_IBlizzAddContactErrorResultCallback(long cPtr);
}
