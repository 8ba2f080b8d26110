/*
 * Maps integer codes to a fixed set of participant colors and back, each constant keeping the
 * integer it was built with. swigToEnum first tries the value as an array index. That lookup hits
 * directly here because the codes run 0 to 8 in declaration order. Otherwise it scans every
 * constant and throws IllegalArgumentException when none matches.
 */
package com.ixnevan.arsessioncommonlib.swig.callbacks;

public enum ParticipantColor {
	Undefined(0),
	PilotServer(1),
	PilotClient(2),
	Blue(3),
	Red(4),
	Purple(5),
	Orange(6),
	Green(7),
	Turquoise(8);

	public final int swigValue() {
		return swigValue;
	}

	public static ParticipantColor swigToEnum(int swigValue) {
		ParticipantColor[] swigValues = ParticipantColor.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (ParticipantColor swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + ParticipantColor.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private ParticipantColor() {
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private ParticipantColor(int swigValue) {
		this.swigValue = swigValue;
		// Each explicit value moves the shared counter past itself, so a constant declared without
		// a value would take the next integer.
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private ParticipantColor(ParticipantColor swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	public static class SwigNext {
		private static int next = 0;

		private SwigNext() {}

		public static int getNext() {
			return next;
		}

		public static void setNext(int value) {
			next = value;
		}
	}
}
