/*
 * Enum mirroring native chat color values: each constant carries an int swigValue, set either
 * explicitly or by counting up from the previous constant through SwigNext, and swigToEnum maps an
 * int from native code back to a constant.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public enum ParticipantChatColor {
  /**
   * Explicit 0 sets the counter to 1, so the following constants take 1, 2, 3 and so on, up to
   * PersonaRust at 25.
   */
  Undefined(0),
  AssistARAzureBlue,
  AssistARChristineOrange,
  AssistARGrey,
  RemoteControlBlue,
  RemoteControlGreen,
  PersonaLightBlue,
  PersonaBlue,
  PersonaDarkBlue,
  PersonaTeal,
  PersonaGreen,
  PersonaDarkGreen,
  PersonaLightPink,
  PersonaPink,
  PersonaMagenta,
  PersonaPurple,
  PersonaOrange,
  PersonaDarkRed,
  PersonaViolet,
  PersonaLightRed,
  PersonaGold,
  PersonaBurgundy,
  PersonaWarmGray,
  PersonaCoolGray,
  PersonaCyan,
  PersonaRust;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The fast path indexes the constants array by value, which works here because values equal
   * ordinals; otherwise it scans linearly and throws IllegalArgumentException for values such as
   * -1 or 26.
   */
  public static ParticipantChatColor swigToEnum(int swigValue) {
    ParticipantChatColor[] swigValues = ParticipantChatColor.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ParticipantChatColor swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ParticipantChatColor.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ParticipantChatColor() {
    // Takes the running counter and advances it; constants are built in declaration order, so
    // numbering follows that order.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ParticipantChatColor(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  public final int swigValue;

  // Value given to the next constant declared without an explicit one.
  public static class SwigNext {
    public static int next = 0;

    public static int get() {
      return next;
    }

    public static void set(int value) {
      next = value;
    }
  }
    /**
     * Builds a new array on each call, so changing it does not affect other callers.
     */
    public static ParticipantChatColor[] all() {
        return new ParticipantChatColor[] { Undefined,
            AssistARAzureBlue,
            AssistARChristineOrange,
            AssistARGrey,
            RemoteControlBlue,
            RemoteControlGreen,
            PersonaLightBlue,
            PersonaBlue,
            PersonaDarkBlue,
            PersonaTeal,
            PersonaGreen,
            PersonaDarkGreen,
            PersonaLightPink,
            PersonaPink,
            PersonaMagenta,
            PersonaPurple,
            PersonaOrange,
            PersonaDarkRed,
            PersonaViolet,
            PersonaLightRed,
            PersonaGold,
            PersonaBurgundy,
            PersonaWarmGray,
            PersonaCoolGray,
            PersonaCyan,
            PersonaRust };
    }
}
