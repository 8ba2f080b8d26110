/*
 * Lists the native error categories, each carrying the integer the native side uses, and maps such
 * an integer back to a constant. Every constant uses the no-argument constructor, so the SwigNext
 * counter numbers them from 0 in declaration order: UnknownErrorCategory is 0 and
 * CreateServiceCaseErrorCategory is 24.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum ErrorCategory {
  UnknownErrorCategory,
  GenericErrorCategory,
  BuddyErrorCategory,
  BoostErrorCodeCategory,
  PListConnectErrorCategory,
  AccountErrorCategory,
  WakeOnLanErrorCategory,
  PLPropertiesDialogErrorCategory,
  DeviceManagementErrorCategory,
  ItemMoveErrorCategory,
  BackupInstallationManagerCategory,
  MonitoringInstallationManagerCategory,
  MonitoringInstallationResultCategory,
  DisplayErrorMessageBoxCategory,
  AccountInvitationErrorCategory,
  BackupInstallationManagedDeviceCategory,
  AccountSignupErrorCategory,
  ContactlistErrorCategory,
  MobileWakeErrorCategory,
  RemoteAccessActivationResultCategory,
  RemoteAccessDeactivationResultCategory,
  LicenseErrorCategory,
  ContactlistAddItemErrorCategory,
  AssignmentByDeviceErrorCategory,
  CreateServiceCaseErrorCategory;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first; for example, 5 returns AccountErrorCategory directly.
   * The scan covers constants whose value differs from their position, and a value such as 25 or
   * -1 matches nothing and throws.
   */
  public static ErrorCategory swigToEnum(int swigValue) {
    ErrorCategory[] swigValues = ErrorCategory.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ErrorCategory swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, ErrorCategory.class, "No enum ", " with value "));
    return null;
  }

  @SuppressWarnings("unused")
  private ErrorCategory() {
    // The counter sits in a nested class because an enum constructor may not read the enum's own
    // non-constant static fields.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ErrorCategory(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ErrorCategory(ErrorCategory swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;
    private SwigNext() {
    }

    public static int getNext() {
      return next;
    }

    public static void setNext(int value) {
      SwigNext.next = value;
    }
  }
}
