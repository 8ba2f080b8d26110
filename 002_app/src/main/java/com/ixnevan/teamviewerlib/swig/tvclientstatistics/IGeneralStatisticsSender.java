/*
 * Wraps a native general-statistics sender by address and defines GeneralStatisticsInfoType, whose
 * constants name the settings and facts being reported, each with an int code used across JNI. No
 * constructor here allocates the native object and there is no finalizer, so its lifetime is
 * managed elsewhere. delete only clears the address, and it throws if the wrapper was marked as
 * owner.
 */
package com.ixnevan.teamviewerlib.swig.tvclientstatistics;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public class IGeneralStatisticsSender {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IGeneralStatisticsSender(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IGeneralStatisticsSender obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * On an owning wrapper this clears ownership and calls delete, which then only zeroes the
   * address before it is returned; a non-owning wrapper reaches the error path instead.
   */
  static public long swigRelease(IGeneralStatisticsSender obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  /**
   * Throws UnsupportedOperationException when called on an owning wrapper, after clearing the flag
   * but before zeroing swigCPtr, so the address stays set.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  /**
   * The constants carry no explicit values, so each takes SwigNext's counter in declaration order:
   * AutoStartAsService is 0, BlacklistUsed is 1, and LocalScreenHeight, the 47th, is 46.
   */
  public enum GeneralStatisticsInfoType {
    AutoStartAsService,
    BlacklistUsed,
    WhitelistUsed,
    BlackWhitelistAccounts,
    OptionsOnlyAdmin,
    UserIsAdministrator,
    DisplayNameUsed,
    PresAutostart,
    MultiUserSupport,
    ListenPort80Deactivated,
    OptionsPasswordSafe,
    UseOldPresentationMode,
    ChatToMachineDisabled,
    ClientTabsEnabled,
    VideoCamIsPresent,
    MonitorDriverInstalled,
    AddPartnerButtonUsed,
    CQSWithAccount,
    CQSWithDisclamer,
    BuddyListLoggedIn,
    BuddyChatUsed,
    DisableInputUsed,
    BlackScreenUsed,
    MinimizeToTray,
    RemoteAccessWizardAccountCreated,
    RemoteAccessWizardUsed,
    RemoteAccessWizardAddedComputerToAccount,
    ProxyFoundInPAC,
    PermanentPassword,
    TVLanguage,
    WindowsLanguage,
    WindowsCountry,
    DynGateID,
    VersionMajor,
    VersionMinor,
    VersionBuild,
    Edition,
    WindowsVersion,
    PasswordStrength,
    PreferredConnectionMode,
    NumberOfMonitors,
    RemoteAccessWizardAccountCreatedVia,
    AccessControlsIncoming,
    AccessControlsOutgoing,
    AndroidModel,
    LocalScreenWidth,
    LocalScreenHeight;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Because codes equal declaration positions, the index lookup always succeeds for 0 to 46; for
     * example, 5 gives UserIsAdministrator. Other values fall through the scan to the error path.
     */
    public static GeneralStatisticsInfoType swigToEnum(int swigValue) {
      GeneralStatisticsInfoType[] swigValues = GeneralStatisticsInfoType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (GeneralStatisticsInfoType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, GeneralStatisticsInfoType.class, "No enum ", " with value "));
      return null;
    }

    private GeneralStatisticsInfoType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.setNext(swigValue+1);
    }

    private GeneralStatisticsInfoType(GeneralStatisticsInfoType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.setNext(swigValue+1);
    }

    /**
     * Reads the running counter and advances it; the counter starts at 0, so the first constant
     * takes 0 and leaves next at 1.
     */
    private GeneralStatisticsInfoType() {
      this.swigValue = SwigNext.getNext();
      SwigNext.setNext(swigValue+1);
    }

    private final int swigValue;

    // Tracks the value for the next constant declared without an explicit value
    public static class SwigNext {

      private SwigNext() {}

      public static int getNext() {
        return next;
      }

      public static void setNext(int nextVal) {
        next = nextVal;
      }

      private static int next = 0;
    }
  }

}
