package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.swigcallbacklib.StringSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class LicenseViewModelSWIGJNI {
  public final static native String LicenseViewModel_GetAccountLoginName(long jarg1, LicenseViewModel jarg2);
  public final static native String LicenseViewModel_GetAccountName(long jarg1, LicenseViewModel jarg2);
  public final static native String LicenseViewModel_GetLicenseSimpleName(long jarg1, LicenseViewModel jarg2);
  public final static native void LicenseViewModel_RegisterForAccountLicenseActivatedInfo(long jarg1, LicenseViewModel jarg2, long jarg3, StringSignalCallback jarg4);
  public final static native void LicenseViewModel_RegisterForChanges(long jarg1, LicenseViewModel jarg2, long jarg3, VoidSignalCallback jarg4);
  public final static native void delete_LicenseViewModel(long jarg1);
}
