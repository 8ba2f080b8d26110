/*
 * Wraps a native licensing object, plus its nested record and enum types, for Java callers. The
 * wrapper keeps only the native address in a long and forwards every call to the static native
 * methods of ILicensingSWIGJNI, passing that address and the wrapper itself. Queries either return
 * primitives directly or wrap a returned native address in a typed pointer object. The three
 * observable properties pass false as the wrapper's second argument, while the optional, duration,
 * date and vector getters pass true. Each wrapper has an ownership flag: delete, called directly
 * or through finalize, frees the native object only when the flag is set and then zeroes the
 * address, so later calls pass 0. The three enums map Java constants to native integers through
 * swigToEnum and a per-enum SwigNext counter that numbers any constant declared without an
 * explicit value.
 */
package com.ixnevan.teamviewerlib.swig.tvclientlicensing;

import app.core.MessageFormatter;
import app.core.ErrorThrower2;

public class ILicensing {
  /**
   * Address of the native object; it is 0 once delete has run, or if the wrapper was built with 0.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object; when false, delete only drops the address and
   * leaves the native side alone.
   */
  private transient boolean swigCMemOwn;

  /**
   * Accepts an existing native address without checking it; pass true for cMemoryOwn only when no
   * other holder will free that object, because delete frees it whenever the flag is set.
   */
  public ILicensing(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps the wrapper to the raw address that native calls need, and maps a null wrapper to 0
   * instead of dereferencing it.
   */
  public static long getCPtr(ILicensing obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvclientlicensing__CoreLicenseInfo_t
      CoreLicense() {
    // The returned address is wrapped with false as the second argument, the same as in
    // RemoteAccessLicense and TeamViewerLicenseInfo.
    return new SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvclientlicensing__CoreLicenseInfo_t(
        ILicensingSWIGJNI.ILicensing_CoreLicense(swigCPtr, this), false);
  }

  public SWIGTYPE_p_std__optionalT_tvclientlicensing__ILicensing__BusinessAccountLicenseInfo_t
      GetBusinessAccountLicenseInfo() {
    return new SWIGTYPE_p_std__optionalT_tvclientlicensing__ILicensing__BusinessAccountLicenseInfo_t(
        ILicensingSWIGJNI.ILicensing_GetBusinessAccountLicenseInfo(swigCPtr, this), true);
  }

  public SWIGTYPE_p_boost__gregorian__date_duration GetCoreLicenseExpirationDuration() {
    return new SWIGTYPE_p_boost__gregorian__date_duration(
        ILicensingSWIGJNI.ILicensing_GetCoreLicenseExpirationDuration(swigCPtr, this), true);
  }

  /**
   * upcomingLicenseIndex reaches the native purposeIndex argument unchanged; the Java side does no
   * range check.
   */
  public SWIGTYPE_p_boost__gregorian__date GetExpirationDate(int upcomingLicenseIndex) {
    return new SWIGTYPE_p_boost__gregorian__date(
        ILicensingSWIGJNI.ILicensing_GetExpirationDate(swigCPtr, this, upcomingLicenseIndex), true);
  }

  public SWIGTYPE_p_std__vectorT_tvclientstatistics__LicenseInformation_t
      GetLicenseToProductMappings() {
    return new SWIGTYPE_p_std__vectorT_tvclientstatistics__LicenseInformation_t(
        ILicensingSWIGJNI.ILicensing_GetLicenseToProductMappings(swigCPtr, this), true);
  }

  /**
   * The native result is returned as a plain long count, with no wrapper object around it.
   */
  public long GetRemoteAccessAvailableEndpoints() {
    return ILicensingSWIGJNI.ILicensing_GetRemoteAccessAvailableEndpoints(swigCPtr, this);
  }

  public SWIGTYPE_p_boost__gregorian__date_duration GetRemoteAccessLicenseExpirationDuration() {
    return new SWIGTYPE_p_boost__gregorian__date_duration(
        ILicensingSWIGJNI.ILicensing_GetRemoteAccessLicenseExpirationDuration(swigCPtr, this),
        true);
  }

  public void HandleAccountLoginInProgress() {
    ILicensingSWIGJNI.ILicensing_HandleAccountLoginInProgress(swigCPtr, this);
  }

  public boolean HasAdvancedAssetManagementLicense() {
    return ILicensingSWIGJNI.ILicensing_HasAdvancedAssetManagementLicense(swigCPtr, this);
  }

  public boolean HasAnyLicenseThatAllowsMeeting() {
    return ILicensingSWIGJNI.ILicensing_HasAnyLicenseThatAllowsMeeting(swigCPtr, this);
  }

  public boolean HasBusinessAccountLicense() {
    return ILicensingSWIGJNI.ILicensing_HasBusinessAccountLicense(swigCPtr, this);
  }

  public boolean HasBusinessLicense() {
    return ILicensingSWIGJNI.ILicensing_HasBusinessLicense(swigCPtr, this);
  }

  public boolean HasDexEssentialsLicense() {
    return ILicensingSWIGJNI.ILicensing_HasDexEssentialsLicense(swigCPtr, this);
  }

  public boolean HasRemoteAccessLicense() {
    return ILicensingSWIGJNI.ILicensing_HasRemoteAccessLicense(swigCPtr, this);
  }

  public boolean HasTVOneAdvancedLicense() {
    return ILicensingSWIGJNI.ILicensing_HasTVOneAdvancedLicense(swigCPtr, this);
  }

  public boolean HasTVOneEnterpriseLicense() {
    return ILicensingSWIGJNI.ILicensing_HasTVOneEnterpriseLicense(swigCPtr, this);
  }

  public boolean HasTVOneFamilyLicense() {
    return ILicensingSWIGJNI.ILicensing_HasTVOneFamilyLicense(swigCPtr, this);
  }

  public boolean HasTensorLicense() {
    return ILicensingSWIGJNI.ILicensing_HasTensorLicense(swigCPtr, this);
  }

  public boolean HasTensorProOrUnlimitedLicense() {
    return ILicensingSWIGJNI.ILicensing_HasTensorProOrUnlimitedLicense(swigCPtr, this);
  }

  public boolean IsAccountTrialExpired() {
    return ILicensingSWIGJNI.ILicensing_IsAccountTrialExpired(swigCPtr, this);
  }

  public boolean IsAccountTrialValid() {
    return ILicensingSWIGJNI.ILicensing_IsAccountTrialValid(swigCPtr, this);
  }

  public boolean IsMarketingTrialLicense() {
    return ILicensingSWIGJNI.ILicensing_IsMarketingTrialLicense(swigCPtr, this);
  }

  public boolean IsRemoteAccessLicenseOnly() {
    return ILicensingSWIGJNI.ILicensing_IsRemoteAccessLicenseOnly(swigCPtr, this);
  }

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvclientlicensing__RemoteAccessLicenseInfo_t
      RemoteAccessLicense() {
    return new SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvclientlicensing__RemoteAccessLicenseInfo_t(
        ILicensingSWIGJNI.ILicensing_RemoteAccessLicense(swigCPtr, this), false);
  }

  public void SetLicensingAccountConnector(
      SWIGTYPE_p_tvstd__nnT_tvclientlicensing__ILicensingAccountConnectorPtr_t _accountConnector) {
    // Only the connector's raw address, obtained through its getCPtr, crosses to native code; the
    // connector wrapper itself is not passed.
    ILicensingSWIGJNI.ILicensing_SetLicensingAccountConnector(
        swigCPtr,
        this,
        SWIGTYPE_p_tvstd__nnT_tvclientlicensing__ILicensingAccountConnectorPtr_t.getCPtr(
            _accountConnector));
  }

  public void Shutdown() {
    ILicensingSWIGJNI.ILicensing_Shutdown(swigCPtr, this);
  }

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvproviderapi__LicenseData__TeamViewerLicenseInfo_t
      TeamViewerLicenseInfo() {
    return new SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvproviderapi__LicenseData__TeamViewerLicenseInfo_t(
        ILicensingSWIGJNI.ILicensing_TeamViewerLicenseInfo(swigCPtr, this), false);
  }

  /**
   * Synchronized, so an explicit call and the finalizer cannot both free the same address; the
   * flag is cleared before the native free and the address is zeroed afterwards, so a second call
   * finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILicensingSWIGJNI.delete_ILicensing(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    // Runs delete when the garbage collector finalizes the wrapper, so an owned native object is
    // still freed if delete was never called explicitly.
    delete();
  }

  /**
   * Changes who frees the native object: false leaves it to another holder, and true makes this
   * wrapper's delete free it.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Java view of a native record holding a license id, a slot count, remaining moves, a device id
   * list and an activation flag; each getter and setter reads or writes the native field directly,
   * so no value is cached in Java.
   */
  public static class BusinessAccountLicenseInfo {
    private transient long swigCPtr;
    /**
     * Protected here, unlike the private flag in the outer class, so subclasses can read or change
     * ownership.
     */
    protected transient boolean swigCMemOwn;

    public BusinessAccountLicenseInfo(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * Allocates a new native record from the given values and takes ownership of it by passing
     * true; the id and the device list are handed over as raw addresses through their getCPtr.
     */
    public BusinessAccountLicenseInfo(
        SWIGTYPE_p_boost__uuids__uuid _licenseId,
        long _numberOfSlots,
        int _remainingMoves,
        SWIGTYPE_p_std__vectorT_tvdyngateid__DyngateID_t _deviceIds,
        boolean _localDeviceActivated) {
      this(
          ILicensingSWIGJNI.new_ILicensing_BusinessAccountLicenseInfo(
              SWIGTYPE_p_boost__uuids__uuid.getCPtr(_licenseId),
              _numberOfSlots,
              _remainingMoves,
              SWIGTYPE_p_std__vectorT_tvdyngateid__DyngateID_t.getCPtr(_deviceIds),
              _localDeviceActivated),
          true);
    }

    public static long getCPtr(BusinessAccountLicenseInfo obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Hands the native address to the caller and gives up ownership. For an owning obj that holds
     * address A, the flag is cleared, delete only zeroes swigCPtr, and A is returned. A null obj
     * yields 0; a non-owning obj goes to ErrorThrower2.throwRuntime, and 0 is returned if that
     * call returns.
     */
    public static long swigRelease(BusinessAccountLicenseInfo obj) {
      if (obj != null) {
        if (obj.swigCMemOwn) {
          long ptr = obj.swigCPtr;
          // Clearing ownership before delete is what stops delete from freeing memory that the
          // caller is about to own.
          obj.swigCMemOwn = false;
          obj.delete();
          return ptr;
        }
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
      }
      return 0;
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          ILicensingSWIGJNI.delete_ILicensing_BusinessAccountLicenseInfo(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    @Override
    public void finalize() {
      delete();
    }

    public SWIGTYPE_p_std__vectorT_tvdyngateid__DyngateID_t getDeviceIds() {
      long cPtr = ILicensingSWIGJNI.ILicensing_BusinessAccountLicenseInfo_deviceIds_get(swigCPtr, this);
      // A 0 address maps to null; any other address is wrapped with false, unlike getLicenseId,
      // which passes true.
      return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_tvdyngateid__DyngateID_t(cPtr, false);
    }

    public SWIGTYPE_p_boost__uuids__uuid getLicenseId() {
      return new SWIGTYPE_p_boost__uuids__uuid(
          ILicensingSWIGJNI.ILicensing_BusinessAccountLicenseInfo_licenseId_get(swigCPtr, this), true);
    }

    public boolean getLocalDeviceActivated() {
      return ILicensingSWIGJNI.ILicensing_BusinessAccountLicenseInfo_localDeviceActivated_get(swigCPtr, this);
    }

    public long getNumberOfSlots() {
      return ILicensingSWIGJNI.ILicensing_BusinessAccountLicenseInfo_numberOfSlots_get(swigCPtr, this);
    }

    public int getRemainingMoves() {
      return ILicensingSWIGJNI.ILicensing_BusinessAccountLicenseInfo_remainingMoves_get(swigCPtr, this);
    }

    public void setDeviceIds(SWIGTYPE_p_std__vectorT_tvdyngateid__DyngateID_t value) {
      ILicensingSWIGJNI.ILicensing_BusinessAccountLicenseInfo_deviceIds_set(
          swigCPtr,
          this,
          SWIGTYPE_p_std__vectorT_tvdyngateid__DyngateID_t.getCPtr(value));
    }

    public void setLicenseId(SWIGTYPE_p_boost__uuids__uuid value) {
      ILicensingSWIGJNI.ILicensing_BusinessAccountLicenseInfo_licenseId_set(
          swigCPtr, this, SWIGTYPE_p_boost__uuids__uuid.getCPtr(value));
    }

    public void setLocalDeviceActivated(boolean value) {
      ILicensingSWIGJNI.ILicensing_BusinessAccountLicenseInfo_localDeviceActivated_set(
          swigCPtr, this, value);
    }

    public void setNumberOfSlots(long value) {
      ILicensingSWIGJNI.ILicensing_BusinessAccountLicenseInfo_numberOfSlots_set(
          swigCPtr, this, value);
    }

    public void setRemainingMoves(int value) {
      ILicensingSWIGJNI.ILicensing_BusinessAccountLicenseInfo_remainingMoves_set(
          swigCPtr, this, value);
    }
  }

  /**
   * Every constant has an explicit value from 0 to 2, so each uses the int constructor and
   * SwigNext ends at 3.
   */
  public enum LicenseUsageLimit {
    NoError(0),
    Warning(1),
    Error(2);

    private final int swigValue;

    LicenseUsageLimit(int value) {
      swigValue = value;
      // Records the next free value, so a later constant declared without a value would continue
      // numbering from here.
      SwigNext.setNext(swigValue + 1);
    }

    /**
     * Copies another constant's value for a constant declared as an alias, and moves the counter
     * past that value in the same way.
     */
    LicenseUsageLimit(LicenseUsageLimit item) {
      swigValue = item.swigValue;
      SwigNext.setNext(swigValue + 1);
    }

    LicenseUsageLimit() {
      // The counter sits in the nested SwigNext class because an enum constructor may not read a
      // non-constant static field of its own enum.
      swigValue = SwigNext.getNext();
      SwigNext.setNext(swigValue + 1);
    }

    /**
     * Maps a native integer back to its constant. The fast path assumes values follow declaration
     * order: for 2, swigValues[2] is Error with value 2 and is returned at once. Otherwise every
     * constant is scanned; if none matches, ErrorThrower2.throwIllegalArgument receives a message
     * built from the value and this class, and null is returned if that call returns.
     */
    public static LicenseUsageLimit swigToEnum(int value) {
      final LicenseUsageLimit[] swigValues = LicenseUsageLimit.class.getEnumConstants();
      // The bounds are checked before indexing, so a negative or too-large value goes to the scan
      // instead of raising an index exception.
      if (value < swigValues.length && value >= 0 && swigValues[value].swigValue == value) {
        return swigValues[value];
      }
      for (final LicenseUsageLimit swigEnum : swigValues) {
        if (swigEnum.swigValue == value) {
          return swigEnum;
        }
      }
      ErrorThrower2.throwIllegalArgument(
          MessageFormatter.format(value, LicenseUsageLimit.class, "No enum ", " with value "));
      return null;
    }

    public final int swigValue() {
      return swigValue;
    }

    public static class SwigNext {
      /**
       * The counter shared by this enum's constructors; it starts at 0 when SwigNext is first
       * touched, during construction of the first constant.
       */
      private static int next = 0;

      private SwigNext() {}

      public static int getNext() {
        return next;
      }

      public static void setNext(int next) {
        SwigNext.next = next;
      }
    }
  }

  /**
   * All three constants use the no-argument constructor, so the counter numbers them in
   * declaration order: NotAvailable 0, InstanceExists 1, NoInstanceExists 2.
   */
  public enum ServicecampIntegrationState {
    NotAvailable,
    InstanceExists,
    NoInstanceExists;

    private final int swigValue;

    ServicecampIntegrationState(int value) {
      swigValue = value;
      SwigNext.setNext(swigValue + 1);
    }

    ServicecampIntegrationState(ServicecampIntegrationState item) {
      swigValue = item.swigValue;
      SwigNext.setNext(swigValue + 1);
    }

    ServicecampIntegrationState() {
      swigValue = SwigNext.getNext();
      SwigNext.setNext(swigValue + 1);
    }

    public static ServicecampIntegrationState swigToEnum(int value) {
      final ServicecampIntegrationState[] swigValues =
          ServicecampIntegrationState.class.getEnumConstants();
      // Because the values equal the declaration positions, values 0 to 2 return by index here,
      // and any other value falls through to a scan that finds no match.
      if (value < swigValues.length && value >= 0 && swigValues[value].swigValue == value) {
        return swigValues[value];
      }
      for (final ServicecampIntegrationState swigEnum : swigValues) {
        if (swigEnum.swigValue == value) {
          return swigEnum;
        }
      }
      ErrorThrower2.throwIllegalArgument(
          MessageFormatter.format(value, ServicecampIntegrationState.class, "No enum ", " with value "));
      return null;
    }

    public final int swigValue() {
      return swigValue;
    }

    public static class SwigNext {
      private static int next = 0;

      private SwigNext() {}

      public static int getNext() {
        return next;
      }

      public static void setNext(int next) {
        SwigNext.next = next;
      }
    }
  }

  /**
   * The explicit values 0 to 3 equal the declaration positions, so swigToEnum finds each one by
   * index; for 5 the bounds check fails, the scan finds nothing and the error path runs.
   */
  public enum UnpaidLicenseState {
    Undefined(0),
    FirstDunningWarning(1),
    SecondDunningWarning(2),
    Blocked(3);

    private final int swigValue;

    UnpaidLicenseState(int value) {
      swigValue = value;
      SwigNext.setNext(swigValue + 1);
    }

    UnpaidLicenseState(UnpaidLicenseState item) {
      swigValue = item.swigValue;
      SwigNext.setNext(swigValue + 1);
    }

    UnpaidLicenseState() {
      swigValue = SwigNext.getNext();
      SwigNext.setNext(swigValue + 1);
    }

    public static UnpaidLicenseState swigToEnum(int value) {
      final UnpaidLicenseState[] swigValues = UnpaidLicenseState.class.getEnumConstants();
      if (value < swigValues.length && value >= 0 && swigValues[value].swigValue == value) {
        return swigValues[value];
      }
      for (final UnpaidLicenseState swigEnum : swigValues) {
        if (swigEnum.swigValue == value) {
          return swigEnum;
        }
      }
      ErrorThrower2.throwIllegalArgument(
          MessageFormatter.format(value, UnpaidLicenseState.class, "No enum ", " with value "));
      return null;
    }

    public final int swigValue() {
      return swigValue;
    }

    public static class SwigNext {
      private static int next = 0;

      private SwigNext() {}

      public static int getNext() {
        return next;
      }

      public static void setNext(int next) {
        SwigNext.next = next;
      }
    }
  }
}
