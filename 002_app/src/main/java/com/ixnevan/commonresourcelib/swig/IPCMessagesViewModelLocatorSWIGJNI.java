/*
 * Declares the native functions the locator wrapper calls, each native object passed as a raw long
 * pointer, including the destructor for the view model it returns.
 */
package com.ixnevan.commonresourcelib.swig;

public class IPCMessagesViewModelLocatorSWIGJNI {
  public final static native long new_IPCMessagesViewModelLocator();
  public final static native void delete_IPCMessagesViewModelLocator(long jarg1);
  public final static native long IPCMessagesViewModelLocator_GetIIPCMessagesViewModel();
  public final static native void IPCMessagesViewModelLocator_SetLegacyUIModelFactoryAndroid(long jarg1);
  public final static native void delete_IIPCMessagesViewModel(long jarg1);
}
