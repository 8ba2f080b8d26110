/*
 * Toolbar button identifiers numbered by declaration order through the SwigNext counter, from
 * CloseSession at 0 to RecordScreen at 6; swigToEnum converts the native integer id delivered with
 * button state callbacks.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public enum ButtonId {
  CloseSession,
  Settings,
  RemoveLastMarker,
  ClearAllMarkers,
  AddTextToMarker,
  VideoStream,
  RecordScreen;

  /**
   * Ids 0 to 6 resolve by direct index; any other id throws IllegalArgumentException, which aborts
   * the director callback before OnCallback runs.
   */
  public static ButtonId swigToEnum(int swigValue) {
    ButtonId[] swigValues = ButtonId.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ButtonId swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ButtonId.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ButtonId() {
    this.swigValue = SwigNext.next++;
  }

  public final int swigValue;

  // Value given to the next constant declared.
  public static class SwigNext {
    public static int next = 0;

    public static int get() {
      return next;
    }

    public static void set(int value) {
      next = value;
    }
  }
    public static ButtonId[] all() {
        return new ButtonId[] { CloseSession,
            Settings,
            RemoveLastMarker,
            ClearAllMarkers,
            AddTextToMarker,
            VideoStream,
            RecordScreen };
    }
}
