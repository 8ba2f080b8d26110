/*
 * Maps picture-request outcomes between this enum and native integers. The values are explicit, 0
 * to 3, and each int constructor sets the counter to value plus one. Because each index equals its
 * value, swigToEnum(2) returns Denied without scanning.
 */
package com.ixnevan.pilotviewerlib.swig.callbacks;

public enum TakePictureResponse
{
	None(0),
	Accepted(1),
	Denied(2),
	Error(3);

	public final int swigValue() {
	  return this.swigValue;
	}

	/**
	 * A value outside 0 to 3 fails both the index check and the scan, so for example 4 throws
	 * IllegalArgumentException.
	 */
	public static TakePictureResponse swigToEnum(int swigValue) {
	  TakePictureResponse[] swigValues = TakePictureResponse.class.getEnumConstants();
	  if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
	    return swigValues[swigValue];
	  }

	  for (TakePictureResponse swigEnum : swigValues) {
	    if (swigEnum.swigValue == swigValue) {
	      return swigEnum;
	    }
	  }
	  throw new IllegalArgumentException("No enum " + TakePictureResponse.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private TakePictureResponse() {
	  this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private TakePictureResponse(int swigValue) {
	  this.swigValue = swigValue;
	  SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private TakePictureResponse(TakePictureResponse swigEnum) {
	  this.swigValue = swigEnum.swigValue;
	  SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	/**
	 * Nested so that enum constructors can update the counter, which they may not do with the
	 * enum's own static fields.
	 */
	public static class SwigNext {
	  private static int next = 0;

	  private SwigNext() {
	  }
	}
}
