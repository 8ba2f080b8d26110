/*
 * Maps integer codes to endpoint kinds for the UI. Each constant takes its code from the shared
 * counter SwigNext, which starts at 0 and moves past each value used, so the constants get 0 to 3
 * in declaration order. swigToEnum turns a code back into a constant.
 */
package com.ixnevan.chatviewmodel.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum ChatEndpointTypeUI {
	Unknown,
	ComputerEndpoint,
	ContactEndpoint,
	SessionCodeEndpoint;

	public final int swigValue() {
		return swigValue;
	}

	public static ChatEndpointTypeUI swigToEnum(int swigValue) {
		ChatEndpointTypeUI[] swigValues = ChatEndpointTypeUI.class.getEnumConstants();
		// Indexing works directly when codes equal positions, as they do here; otherwise a linear
		// scan follows, and then the error call.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (ChatEndpointTypeUI swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, ChatEndpointTypeUI.class, "No enum ", " with value "));
		return null;
	}

	private ChatEndpointTypeUI() {
		this.swigValue = SwigNext.getNext();
		SwigNext.setNext(this.swigValue+1);
	}

	private ChatEndpointTypeUI(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.setNext(swigValue+1);
	}

	private ChatEndpointTypeUI(ChatEndpointTypeUI swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.setNext(this.swigValue+1);
	}

	private final int swigValue;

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
