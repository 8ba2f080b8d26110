/*
 * Names two wake-up service kinds with codes 0 and 1 for use across the native boundary.
 * swigToEnum first tries the code as an array index and confirms the constant there has that code.
 * It then scans all constants and throws IllegalArgumentException for anything else, such as 2.
 */
package com.ixnevan.fcm.swig;

public enum MobileWakeUpServiceType {
  WakeupManagedDevice(0),
  WakeupRemoteAccessApiDevice(1);

  public final int swigValue() {
    return swigValue;
  }

  public static MobileWakeUpServiceType swigToEnum(int swigValue) {
    MobileWakeUpServiceType[] swigValues = MobileWakeUpServiceType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MobileWakeUpServiceType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MobileWakeUpServiceType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MobileWakeUpServiceType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MobileWakeUpServiceType(int swigValue) {
    this.swigValue = swigValue;
    // Each explicit-code constructor moves the shared SwigNext counter past its code, so after
    // loading it holds 2; only the no-argument constructor reads it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MobileWakeUpServiceType(MobileWakeUpServiceType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
