/*
 * Declares the static native methods that BackendContainerAndroid calls. Each returns a native
 * pointer as a long, and the wrapper reads 0 as no object.
 */
package com.ixnevan.teamviewerlib.swig.tvbackendcontainer;

public class BackendContainerAndroidSWIGJNI {
  /**
   * Takes no arguments. GetInstance wraps its result in a wrapper that owns the pointer.
   */
  public final static native long BackendContainerAndroid_GetInstance();
  /**
   * BackendContainerAndroid.delete calls this at most once per owning wrapper.
   */
  public final static native void delete_BackendContainerAndroid(long jarg1);
  /**
   * jarg1 is the container pointer and jarg1_ is its Java wrapper, and each getter below follows
   * this pattern.
   */
  public final static native long BackendContainerAndroid_GetAccount(long jarg1, BackendContainerAndroid jarg1_);
  public final static native long BackendContainerAndroid_GetClientConnector(long jarg1, BackendContainerAndroid jarg1_);
  public final static native long BackendContainerAndroid_GetCompanyAddressBook(long jarg1, BackendContainerAndroid jarg1_);
  public final static native long BackendContainerAndroid_GetFrontendDispatcher(long jarg1, BackendContainerAndroid jarg1_);
  public final static native long BackendContainerAndroid_GetLicensing(long jarg1, BackendContainerAndroid jarg1_);
  public final static native long BackendContainerAndroid_GetPLStartConnectionFactory(long jarg1, BackendContainerAndroid jarg1_);
  public final static native long BackendContainerAndroid_GetPartnerlistClientConnector(long jarg1, BackendContainerAndroid jarg1_);
  public final static native long BackendContainerAndroid_GetStatisticsConfiguration(long jarg1, BackendContainerAndroid jarg1_);
  public final static native long BackendContainerAndroid_GetWorkingProxy(long jarg1, BackendContainerAndroid jarg1_);
}
