/*
 * Wraps a native backend container, held as a raw pointer in swigCPtr, and returns wrappers for
 * its account, connectors, licensing and other services. GetInstance gets the pointer from native
 * code. Each getter passes swigCPtr and this to a static native method in
 * BackendContainerAndroidSWIGJNI and wraps the pointer that comes back. Getters returning named
 * classes give null for a zero pointer, while the SWIGTYPE getters wrap any value. delete releases
 * native memory only when this wrapper owns it, and finalize calls delete as a fallback.
 */
package com.ixnevan.teamviewerlib.swig.tvbackendcontainer;

import com.ixnevan.teamviewerlib.swig.tvaccount.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvclientlicensing.ILicensing;
import com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection.ClientConnectorAndroid;
import com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection.IPListClientConnector;

public class BackendContainerAndroid {
  /**
   * Address of the native object. It becomes 0 after delete, and any getter called later passes 0
   * to native code.
   */
  private transient long swigCPtr;
  /**
   * True when delete must free the native object. GetInstance always sets this to true.
   */
  private transient boolean swigCMemOwn;

  public BackendContainerAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Turns a wrapper into its raw address for native calls, and turns null into 0.
   */
  public static long getCPtr(BackendContainerAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Being synchronized keeps delete and finalize from both freeing the pointer. A second call sees
   * swigCPtr as 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native delete runs. If that call throws, swigCPtr stays set but a
        // later delete will not free the object again.
        swigCMemOwn = false;
        BackendContainerAndroidSWIGJNI.delete_BackendContainerAndroid(swigCPtr);
      }
      // A wrapper that does not own the object also drops its pointer here, which leaves the
      // native object alive for whoever owns it.
      swigCPtr = 0;
    }
  }

  /**
   * Decides whether a later delete frees the native object. Setting it to false hands that duty
   * elsewhere.
   */
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
  }

  public static BackendContainerAndroid GetInstance() {
    long cPtr = BackendContainerAndroidSWIGJNI.BackendContainerAndroid_GetInstance();
    // Returns null when native code reports no instance. Otherwise the new wrapper owns the
    // pointer, so its delete calls the native delete.
    return (cPtr == 0) ? null : new BackendContainerAndroid(cPtr, true);
  }

  public IAccountAndroid GetAccount() {
    // Passing this along with the pointer keeps the wrapper reachable while the native call runs.
    long cPtr = BackendContainerAndroidSWIGJNI.BackendContainerAndroid_GetAccount(swigCPtr, this);
    return (cPtr == 0) ? null : new IAccountAndroid(cPtr, true);
  }

  public ClientConnectorAndroid GetClientConnector() {
    long cPtr = BackendContainerAndroidSWIGJNI.BackendContainerAndroid_GetClientConnector(swigCPtr, this);
    return (cPtr == 0) ? null : new ClientConnectorAndroid(cPtr, true);
  }

  public SWIGTYPE_p_tvaddressbook__ICompanyAddressBookPtr GetCompanyAddressBook() {
    // Unlike GetAccount, there is no zero check here, so a zero pointer still yields a non-null
    // wrapper that holds 0.
    return new SWIGTYPE_p_tvaddressbook__ICompanyAddressBookPtr(BackendContainerAndroidSWIGJNI.BackendContainerAndroid_GetCompanyAddressBook(swigCPtr, this), true);
  }

  public SWIGTYPE_p_tvstd__IDispatcherPtr GetFrontendDispatcher() {
    return new SWIGTYPE_p_tvstd__IDispatcherPtr(BackendContainerAndroidSWIGJNI.BackendContainerAndroid_GetFrontendDispatcher(swigCPtr, this), true);
  }

  public ILicensing GetLicensing() {
    long cPtr = BackendContainerAndroidSWIGJNI.BackendContainerAndroid_GetLicensing(swigCPtr, this);
    return (cPtr == 0) ? null : new ILicensing(cPtr, true);
  }

  public SWIGTYPE_p_tvpartnerlistconnection__IPLStartConnectionFactoryPtr GetPLStartConnectionFactory() {
    return new SWIGTYPE_p_tvpartnerlistconnection__IPLStartConnectionFactoryPtr(BackendContainerAndroidSWIGJNI.BackendContainerAndroid_GetPLStartConnectionFactory(swigCPtr, this), true);
  }

  public IPListClientConnector GetPartnerlistClientConnector() {
    long cPtr = BackendContainerAndroidSWIGJNI.BackendContainerAndroid_GetPartnerlistClientConnector(swigCPtr, this);
    return (cPtr == 0) ? null : new IPListClientConnector(cPtr, true);
  }

  public SWIGTYPE_p_tvclientstatistics__IClientStatisticsConfigurationPtr GetStatisticsConfiguration() {
    return new SWIGTYPE_p_tvclientstatistics__IClientStatisticsConfigurationPtr(BackendContainerAndroidSWIGJNI.BackendContainerAndroid_GetStatisticsConfiguration(swigCPtr, this), true);
  }

  public SWIGTYPE_p_tvinterprocessbase__IWorkingProxyPtr GetWorkingProxy() {
    return new SWIGTYPE_p_tvinterprocessbase__IWorkingProxyPtr(BackendContainerAndroidSWIGJNI.BackendContainerAndroid_GetWorkingProxy(swigCPtr, this), true);
  }

}
