/*
 * Lists the update-flow events that can be reported, each tied to an integer shared with native
 * code: views of the recommended or required update prompt, clicks, APK download, and the success
 * or error screens. Declaration order sets the values from 0 for Undefined to 9 for
 * UpdateExitAppClick, because each constant's constructor takes the counter in SwigNext and
 * increases it by one.
 */
package com.ixnevan.appupdatelib.swig.statistics;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum AppUpdateStatisticsAction {
  Undefined,
  RecommendedUpdateView,
  RequiredUpdateView,
  UpdateAppClick,
  UpdateCancelClick,
  ApkDownloadComplete,
  UpdateSuccessView,
  UpdateErrorView,
  UpdateOkClick,
  UpdateExitAppClick;

  public final int swigValue() {
    return swigValue;
  }

  public static AppUpdateStatisticsAction swigToEnum(int swigValue) {
    AppUpdateStatisticsAction[] swigValues = AppUpdateStatisticsAction.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AppUpdateStatisticsAction swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // This is reached for an integer that matches no constant, for example 10 or -1, after both
    // the index check and the search fail. The message is built from the value and this enum
    // class.
    ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, AppUpdateStatisticsAction.class, "No enum ", " with value "));
    return null;
  }

  @SuppressWarnings("unused")
  private AppUpdateStatisticsAction() {
    this.swigValue = SwigNext.getNext();
    SwigNext.setNext(this.swigValue+1);
  }

  @SuppressWarnings("unused")
  private AppUpdateStatisticsAction(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.setNext(swigValue+1);
  }

  @SuppressWarnings("unused")
  private AppUpdateStatisticsAction(AppUpdateStatisticsAction swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.setNext(this.swigValue+1);
  }

  private final int swigValue;

  public static class SwigNext {

    private static int next = 0;

    private SwigNext() {
    }

    public static int getNext() {
      return next;
    }

    public static void setNext(int next) {
      SwigNext.next = next;
    }
  }
}
