/*
 * Lists error categories as numeric values shared with native code. Each constructor sets
 * swigValue and moves a shared counter, so a constant declared without a value gets one more than
 * the constant before it. Here every constant takes the no-argument constructor, so the values run
 * from 0 to 16 and match the ordinals. swigToEnum maps a number back to its constant.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public enum ErrorCategory
{
  UnknownErrorCategory,
  GenericErrorCategory,
  BuddyErrorCategory,
  BoostErrorCodeCategory,
  PListConnectErrorCategory,
  AccountErrorCategory,
  WakeOnLanErrorCategory,
  PLPropertiesDialogErrorCategory,
  AntiMalwareInstallationManagerCategory,
  DeviceManagementErrorCategory,
  ItemMoveErrorCategory,
  BackupInstallationManagerCategory,
  MonitoringInstallationManagerCategory,
  DisplayErrorMessageBoxCategory,
  AccountInvitationErrorCategory,
  AntiMalwareInstallationManagedDeviceCategory,
  AntiMalwareInstallationResultCategory;

  public final int swigValue()
  {
    return swigValue;
  }

  public static ErrorCategory swigToEnum(int swigValue)
  {
    ErrorCategory[] swigValues = ErrorCategory.class.getEnumConstants();
    // The fast path indexes by ordinal and is used only when the constant at that position holds
    // the same value.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The linear scan covers constants whose values differ from their ordinals.
    for (ErrorCategory swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Numbers with no constant, such as -1 or 17 here, are rejected.
    throw new IllegalArgumentException("No enum " + ErrorCategory.class + " with value " + swigValue);
  }

  private ErrorCategory()
  {
    this.swigValue = SwigNext.next++;
  }

  private ErrorCategory(int swigValue)
  {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private ErrorCategory(ErrorCategory swigEnum)
  {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Enum constructors cannot use the enum's own non-constant static fields, so the counter lives
   * in this nested holder class.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
