/*
 * Declares the native entry points that the licensing wrappers call, one static method per
 * operation. Their bodies come from a native library that must already be loaded, or the JVM
 * raises UnsatisfiedLinkError on the first call. Native objects are identified by an address
 * passed as a long. Most methods also take the Java wrapper, which as an argument of a native call
 * stays reachable until the call returns, so its finalizer cannot free the object partway through.
 * Returned longs are either addresses that the callers wrap or plain values such as the endpoint
 * count.
 */
package com.ixnevan.teamviewerlib.swig.tvclientlicensing;

/**
 * Holds only static declarations and no state, so callers never need an instance of this class.
 */
public class ILicensingSWIGJNI {
  // #region BusinessAccountLicenseInfo
  public static final native long new_ILicensing_BusinessAccountLicenseInfo(
      long licenseId,
      long numberOfSlots,
      int remainingMoves,
      long deviceIds,
      boolean localDeviceActivated);

  /**
   * Returns an address that BusinessAccountLicenseInfo.getLicenseId wraps with true.
   */
  public static final native long ILicensing_BusinessAccountLicenseInfo_licenseId_get(
      long instance, ILicensing.BusinessAccountLicenseInfo receiver);

  public static final native void ILicensing_BusinessAccountLicenseInfo_licenseId_set(
      long instance, ILicensing.BusinessAccountLicenseInfo receiver, long value);

  public static final native long ILicensing_BusinessAccountLicenseInfo_numberOfSlots_get(
      long instance, ILicensing.BusinessAccountLicenseInfo receiver);

  public static final native void ILicensing_BusinessAccountLicenseInfo_numberOfSlots_set(
      long instance, ILicensing.BusinessAccountLicenseInfo receiver, long value);

  public static final native int ILicensing_BusinessAccountLicenseInfo_remainingMoves_get(
      long instance, ILicensing.BusinessAccountLicenseInfo receiver);

  public static final native void ILicensing_BusinessAccountLicenseInfo_remainingMoves_set(
      long instance, ILicensing.BusinessAccountLicenseInfo receiver, int value);

  /**
   * May return 0, which getDeviceIds turns into null.
   */
  public static final native long ILicensing_BusinessAccountLicenseInfo_deviceIds_get(
      long instance, ILicensing.BusinessAccountLicenseInfo receiver);

  public static final native void ILicensing_BusinessAccountLicenseInfo_deviceIds_set(
      long instance, ILicensing.BusinessAccountLicenseInfo receiver, long value);

  public static final native boolean ILicensing_BusinessAccountLicenseInfo_localDeviceActivated_get(
      long instance, ILicensing.BusinessAccountLicenseInfo receiver);

  public static final native void ILicensing_BusinessAccountLicenseInfo_localDeviceActivated_set(
      long instance, ILicensing.BusinessAccountLicenseInfo receiver, boolean value);

  /**
   * Takes only the address, because the wrapper calls it only for a nonzero address it owns, after
   * clearing its flag.
   */
  public static final native void delete_ILicensing_BusinessAccountLicenseInfo(long receiver);
  // #endregion

  // #region ILicensing
  public static final native long ILicensing_CoreLicense(long instance, ILicensing receiver);

  /**
   * Returns an address that ILicensing wraps with true, as it does for the duration, date and
   * vector getters that follow.
   */
  public static final native long ILicensing_GetBusinessAccountLicenseInfo(
      long instance, ILicensing receiver);

  public static final native long ILicensing_GetCoreLicenseExpirationDuration(
      long instance, ILicensing receiver);

  /**
   * purposeIndex receives ILicensing.GetExpirationDate's upcomingLicenseIndex unchanged.
   */
  public static final native long ILicensing_GetExpirationDate(
      long instance, ILicensing receiver, int purposeIndex);

  public static final native long ILicensing_GetLicenseToProductMappings(
      long instance, ILicensing receiver);

  /**
   * The result is used directly as a count, not as an address.
   */
  public static final native long ILicensing_GetRemoteAccessAvailableEndpoints(
      long instance, ILicensing receiver);

  public static final native long ILicensing_GetRemoteAccessLicenseExpirationDuration(
      long instance, ILicensing receiver);

  public static final native void ILicensing_HandleAccountLoginInProgress(
      long instance, ILicensing receiver);

  /**
   * This and the other boolean queries below return their answer straight to ILicensing, which
   * adds nothing around them.
   */
  public static final native boolean ILicensing_HasAdvancedAssetManagementLicense(
      long instance, ILicensing receiver);

  public static final native boolean ILicensing_HasAnyLicenseThatAllowsMeeting(
      long instance, ILicensing receiver);

  public static final native boolean ILicensing_HasBusinessAccountLicense(
      long instance, ILicensing receiver);

  public static final native boolean ILicensing_HasBusinessLicense(
      long instance, ILicensing receiver);

  public static final native boolean ILicensing_HasDexEssentialsLicense(
      long instance, ILicensing receiver);

  public static final native boolean ILicensing_HasRemoteAccessLicense(
      long instance, ILicensing receiver);

  public static final native boolean ILicensing_HasTVOneAdvancedLicense(
      long instance, ILicensing receiver);

  public static final native boolean ILicensing_HasTVOneEnterpriseLicense(
      long instance, ILicensing receiver);

  public static final native boolean ILicensing_HasTVOneFamilyLicense(
      long instance, ILicensing receiver);

  public static final native boolean ILicensing_HasTensorLicense(long instance, ILicensing receiver);

  public static final native boolean ILicensing_HasTensorProOrUnlimitedLicense(
      long instance, ILicensing receiver);

  public static final native boolean ILicensing_IsAccountTrialExpired(
      long instance, ILicensing receiver);

  public static final native boolean ILicensing_IsAccountTrialValid(
      long instance, ILicensing receiver);

  public static final native boolean ILicensing_IsMarketingTrialLicense(
      long instance, ILicensing receiver);

  public static final native boolean ILicensing_IsRemoteAccessLicenseOnly(
      long instance, ILicensing receiver);

  public static final native long ILicensing_RemoteAccessLicense(long instance, ILicensing receiver);

  public static final native long ILicensing_TeamViewerLicenseInfo(
      long instance, ILicensing receiver);

  /**
   * value is the connector's address, taken through its getCPtr.
   */
  public static final native void ILicensing_SetLicensingAccountConnector(
      long instance, ILicensing receiver, long value);

  public static final native void ILicensing_Shutdown(long instance, ILicensing receiver);

  /**
   * Called from ILicensing.delete only for a nonzero address that the wrapper owns.
   */
  public static final native void delete_ILicensing(long receiver);
  // #endregion
}
