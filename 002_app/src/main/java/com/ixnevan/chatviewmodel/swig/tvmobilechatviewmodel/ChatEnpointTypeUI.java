/*
 * Maps chat endpoint kinds to the integer codes used across the native boundary, numbering
 * constants from a shared counter and resolving codes back to constants.
 */
package com.ixnevan.chatviewmodel.swig.tvmobilechatviewmodel;

public enum ChatEnpointTypeUI {
  Unknown,
  ComputerEndpoint,
  ContactEnpoint,
  SessionCodeEnpoint;

  public final int swigValue() {
    return swigValue;
  }

  public static ChatEnpointTypeUI swigToEnum(int swigValue) {
    ChatEnpointTypeUI[] swigValues = ChatEnpointTypeUI.class.getEnumConstants();
    // Fast path: codes normally equal ordinals, so swigToEnum(2) returns ContactEnpoint directly;
    // otherwise it scans every constant, and a code such as 7 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChatEnpointTypeUI swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChatEnpointTypeUI.class + " with value " + swigValue);
  }

  /**
   * All four constants take this path, getting 0 to 3 in order.
   */
  private ChatEnpointTypeUI() {
    this.swigValue = ChatEnpointTypeUI$SwigNext.next++;
  }

  private ChatEnpointTypeUI(int swigValue) {
    this.swigValue = swigValue;
    ChatEnpointTypeUI$SwigNext.next = swigValue+1;
  }

  private ChatEnpointTypeUI(ChatEnpointTypeUI swigEnum) {
    this.swigValue = swigEnum.swigValue;
    ChatEnpointTypeUI$SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;
}
