/*
 * Maps integer codes to kinds of chat rows, from Unknown at 0 to RemoteFileMessage at 9, assigned
 * in declaration order by the counter SwigNext. swigToEnum turns a native code back into a
 * constant, or reaches the error call for any code outside those assigned.
 */
package com.ixnevan.chatviewmodel.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum ChatMessageUITypes {
	Unknown,
	RemoteMessage,
	OwnMessage,
	Event,
	Date,
	NewSeparator,
	RemoteTypingEvent,
	ReadSentState,
	OwnFileMessage,
	RemoteFileMessage;

	public final int swigValue() {
		return swigValue;
	}

	public static ChatMessageUITypes swigToEnum(int swigValue) {
		ChatMessageUITypes[] swigValues = ChatMessageUITypes.class.getEnumConstants();
		// Because codes match positions, code 6 indexes straight to RemoteTypingEvent; the loop
		// below runs only when they differ or the code is out of range.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (ChatMessageUITypes swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, ChatMessageUITypes.class, "No enum ", " with value "));
		return null;
	}

	private ChatMessageUITypes() {
		this.swigValue = SwigNext.getNext();
		SwigNext.setNext(this.swigValue+1);
	}

	private ChatMessageUITypes(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.setNext(swigValue+1);
	}

	private ChatMessageUITypes(ChatMessageUITypes swigEnum) {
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
