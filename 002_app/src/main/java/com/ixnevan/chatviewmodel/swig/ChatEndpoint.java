/*
 * Wraps a native chat endpoint held at the address swigCPtr, and forwards every getter, setter,
 * comparison and pack call to ChatDataSWIGJNI with that address. The swigCMemOwn flag decides
 * whether delete frees the native object. delete then sets the address to 0, so later calls do
 * nothing, and finalize calls delete as a fallback. Pack and Unpack convert an endpoint to and
 * from a BigInteger.
 */
package com.ixnevan.chatviewmodel.swig;

import java.math.BigInteger;

import app.core.ErrorThrower2;

public class ChatEndpoint {
	private transient long swigCPtr;
	/**
	 * Set only when this wrapper must free the native object; it is cleared before freeing so the
	 * native delete runs at most once.
	 */
	protected transient boolean swigCMemOwn;

	public ChatEndpoint(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(final ChatEndpoint obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Hands ownership to the caller by clearing the flag before delete, so delete sets swigCPtr to
	 * 0 without freeing and the saved address is returned. For example, an owning wrapper at
	 * address p returns p and is left holding 0. A null argument returns 0, and a non-owning one
	 * reaches the error call.
	 */
	public static long swigRelease(final ChatEndpoint obj) {
		if (obj != null) {
			if (obj.swigCMemOwn) {
				long ptr = obj.swigCPtr;
				obj.swigCMemOwn = false;
				obj.delete();
				return ptr;
			}
			ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
		}
		return 0;
	}

	@Override
	public void finalize() {
		delete();
	}

	/**
	 * synchronized so that delete and finalize on different threads cannot both see a nonzero
	 * pointer and free it twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				ChatDataSWIGJNI.delete_ChatEndpoint(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public ChatEndpoint() {
		this(ChatDataSWIGJNI.new_ChatEndpoint__SWIG_0(), true);
	}

	public ChatEndpoint(long id, SWIGTYPE_p_ChatEndpointType type) {
		this(ChatDataSWIGJNI.new_ChatEndpoint__SWIG_1(id, SWIGTYPE_p_ChatEndpointType.getCPtr(type)), true);
	}

	/**
	 * Fills the caller's existing parsedResult instead of making a new object, and returns whether
	 * parsing succeeded.
	 */
	public static boolean TryUnpack(BigInteger from, ChatEndpoint parsedResult) {
		return ChatDataSWIGJNI.ChatEndpoint_TryUnpack(from, ChatEndpoint.getCPtr(parsedResult), parsedResult);
	}

	public static ChatEndpoint Unpack(BigInteger from) {
		return new ChatEndpoint(ChatDataSWIGJNI.ChatEndpoint_Unpack(from), true);
	}

	public boolean Equal(ChatEndpoint other) {
		return ChatDataSWIGJNI.ChatEndpoint_Equal(swigCPtr, this, ChatEndpoint.getCPtr(other), other);
	}

	public boolean IsValid() {
		return ChatDataSWIGJNI.ChatEndpoint_IsValid(swigCPtr, this);
	}

	public BigInteger Pack() {
		return ChatDataSWIGJNI.ChatEndpoint_Pack(swigCPtr, this);
	}

	public long getId() {
		return ChatDataSWIGJNI.ChatEndpoint_Id_get(swigCPtr, this);
	}

	public SWIGTYPE_p_ChatEndpointType getType() {
		return new SWIGTYPE_p_ChatEndpointType(ChatDataSWIGJNI.ChatEndpoint_Type_get(swigCPtr, this), true);
	}

	public void setId(long value) {
		ChatDataSWIGJNI.ChatEndpoint_Id_set(swigCPtr, this, value);
	}

	public void setType(SWIGTYPE_p_ChatEndpointType value) {
		ChatDataSWIGJNI.ChatEndpoint_Type_set(swigCPtr, this, SWIGTYPE_p_ChatEndpointType.getCPtr(value));
	}

	public boolean IsAccount() {
		return ChatDataSWIGJNI.ChatEndpoint_IsAccount(swigCPtr, this);
	}

	public boolean IsMachine() {
		return ChatDataSWIGJNI.ChatEndpoint_IsMachine(swigCPtr, this);
	}

	public boolean IsSessionCode() {
		return ChatDataSWIGJNI.ChatEndpoint_IsSessionCode(swigCPtr, this);
	}

	public boolean LessThan(ChatEndpoint rhs) {
		return ChatDataSWIGJNI.ChatEndpoint_LessThan(swigCPtr, this, ChatEndpoint.getCPtr(rhs), rhs);
	}

	public boolean NotEqual(ChatEndpoint other) {
		return ChatDataSWIGJNI.ChatEndpoint_NotEqual(swigCPtr, this, ChatEndpoint.getCPtr(other), other);
	}

}
