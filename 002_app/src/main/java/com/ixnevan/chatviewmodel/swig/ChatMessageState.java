/*
 * Maps integer codes to message delivery states: NoState is 0, WasSent 1 and WasRead 2, taken in
 * declaration order from the counter SwigNext. swigToEnum converts a code back, and an unknown
 * code such as 3 reaches the error call.
 */
package com.ixnevan.chatviewmodel.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum ChatMessageState {
	NoState,
	WasSent,
	WasRead;

	public final int swigValue() {
		return swigValue;
	}

	public static ChatMessageState swigToEnum(int swigValue) {
		ChatMessageState[] swigValues = ChatMessageState.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (ChatMessageState swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, ChatMessageState.class, "No enum ", " with value "));
		return null;
	}

	private ChatMessageState() {
		this.swigValue = SwigNext.getNext();
		SwigNext.setNext(this.swigValue+1);
	}

	/**
	 * Moves the shared counter to the explicit value plus 1, so later constants without values
	 * continue from there.
	 */
	private ChatMessageState(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.setNext(swigValue+1);
	}

	private ChatMessageState(ChatMessageState swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.setNext(this.swigValue+1);
	}

	private final int swigValue;

	/**
	 * The counter lives in a nested class because Java does not let enum constructors read the
	 * enum's own non-constant static fields.
	 */
	public static class SwigNext {
		private static int next = 0;

		private SwigNext() {}

		static public int getNext() {
			return next;
		}

		static public void setNext(int next) {
			SwigNext.next = next;
		}
	}

}
