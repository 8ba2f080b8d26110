/*
 * Maps toolbar button identifiers between this Java enum and native integers. No constant gives an
 * explicit value, so the no-argument constructor numbers them in declaration order from the shared
 * counter: CloseSession is 0 and RecordScreen is 6.
 */
package com.ixnevan.pilotviewerlib.swig.callbacks;

public enum ButtonId
{
	CloseSession,
	Settings,
	RemoveLastMarker,
	ClearAllMarkers,
	AddTextToMarker,
	VideoStream,
	RecordScreen;

	public final int swigValue() {
	  return this.swigValue;
	}

	/**
	 * Tries the value as an array index first, then scans every constant. For example, 3 returns
	 * ClearAllMarkers by index, while 7 or -1 fail both and throw.
	 */
	public static ButtonId swigToEnum(int swigValue) {
	  ButtonId[] swigValues = ButtonId.class.getEnumConstants();
	  if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
	    return swigValues[swigValue];
	  }

	  for (ButtonId swigEnum : swigValues) {
	    if (swigEnum.swigValue == swigValue) {
	      return swigEnum;
	    }
	  }
	  throw new IllegalArgumentException("No enum " + ButtonId.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private ButtonId() {
	  this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private ButtonId(int swigValue) {
	  this.swigValue = swigValue;
	  SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private ButtonId(ButtonId swigEnum) {
	  this.swigValue = swigEnum.swigValue;
	  SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	/**
	 * The counter lives in a nested class because enum constructors may not read the enum's own
	 * static fields.
	 */
	public static class SwigNext {
	  private static int next = 0;

	  private SwigNext() {
	  }
	}
}
