/*
 * Two boolean queries, two registrations that hand a VoidSignalCallback to native code as pointer
 * plus object, and the deleter used by IInAppPurchaseViewModel.release.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IInAppPurchaseViewModelSWIGJNI {
  public final static native boolean IInAppPurchaseViewModel_DoesAccountNeedALicense(long jarg1, IInAppPurchaseViewModel jarg1_);
  public final static native boolean IInAppPurchaseViewModel_IsAccountLoggedIn(long jarg1, IInAppPurchaseViewModel jarg1_);
  /**
   * Both registrations take the same callback form; only the native function differs.
   */
  public final static native void IInAppPurchaseViewModel_RegisterLicenseStateChanges(long jarg1, IInAppPurchaseViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void IInAppPurchaseViewModel_RegisterForLoginChanges(long jarg1, IInAppPurchaseViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void delete_IInAppPurchaseViewModel(long jarg1);
}
